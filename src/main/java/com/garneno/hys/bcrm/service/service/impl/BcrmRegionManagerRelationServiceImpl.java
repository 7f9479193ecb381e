package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmRegionManagerRelationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmRegionManagerRelation;
import com.garneno.hys.bcrm.service.service.BcrmRegionManagerRelationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 熟客大区经理绑定城市记录表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmRegionManagerRelationServiceImpl extends ServiceImpl<BcrmRegionManagerRelationMapper, BcrmRegionManagerRelation> implements BcrmRegionManagerRelationService {
}
