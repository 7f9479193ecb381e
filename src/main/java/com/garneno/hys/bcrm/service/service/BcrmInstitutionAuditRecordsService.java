package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;

/**
 * <p>
 * 客户信息审核记录表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionAuditRecordsService extends IService<BcrmInstitutionAuditRecords> {

}
