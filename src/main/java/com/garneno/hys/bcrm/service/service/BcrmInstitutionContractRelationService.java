/*
 * Service over MyBatis-Plus IService that adds a list lookup by business license code and a single
 * lookup by hys business code plus contract code.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;

import java.util.List;

/**
 * <p>
 * 地店合同共用关系子表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionContractRelationService extends IService<BcrmInstitutionContractRelation> {

    List<BcrmInstitutionContractRelation> getContractByBusinessLicenseCode(String businessLicenseCode);

    BcrmInstitutionContractRelation getContractByHysBusinessCode(String hysBusinessCode, String contractCode);
}
