package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionProperty;

/**
 * <p>
 * 地店属性信息表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionPropertyService extends IService<BcrmInstitutionProperty> {

}
