/*
 * Service over MyBatis-Plus IService for institution licence rows. It adds a delete by institution
 * id that takes a userName, and a list by institution id.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;

import java.util.List;

/**
 * <p>
 * 机构证照信息表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionLicenceService extends IService<BcrmInstitutionLicence> {

    void delByInstitutionId(Long institutionId, String userName);

    List<BcrmInstitutionLicence> getInstitutionLicenceById(Long institutionId);
}
