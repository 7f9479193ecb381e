package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmAdsHysOrgKpiStandardDd;

/**
 * <p>
 * ads醫藥销售部工作量统计日维度服务类
 * </p>
 *
 */
public interface BcrmAdsHysOrgKpiStandardDdService extends IService<BcrmAdsHysOrgKpiStandardDd> {

}
