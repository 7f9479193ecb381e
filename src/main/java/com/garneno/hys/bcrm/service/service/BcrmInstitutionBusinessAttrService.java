/*
 * Service over MyBatis-Plus IService for institution business attributes. It adds a list by
 * institution id and a delete by institution id that also receives a userName.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;

import java.util.List;

/**
 * <p>
 * 机构业务特征表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionBusinessAttrService extends IService<BcrmInstitutionBusinessAttr> {

    List<BcrmInstitutionBusinessAttr> getInstitutionAttrById(Long institutionId);

    void delByInstitutionId(Long institutionId, String userName);
}
