package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmRegionManagerRelation;

/**
 * <p>
 * 熟客大区经理绑定城市记录表 服务类
 * </p>
 *
 */
public interface BcrmRegionManagerRelationService extends IService<BcrmRegionManagerRelation> {

}
