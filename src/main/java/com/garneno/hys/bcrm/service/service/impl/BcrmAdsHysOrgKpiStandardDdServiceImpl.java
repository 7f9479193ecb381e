package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmAdsHysOrgKpiStandardDdMapper;
import com.garneno.hys.bcrm.dao.model.BcrmAdsHysOrgKpiStandardDd;
import com.garneno.hys.bcrm.service.service.BcrmAdsHysOrgKpiStandardDdService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ads医药销售部工作量统计日维度表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmAdsHysOrgKpiStandardDdServiceImpl extends ServiceImpl<BcrmAdsHysOrgKpiStandardDdMapper, BcrmAdsHysOrgKpiStandardDd> implements BcrmAdsHysOrgKpiStandardDdService {
}
