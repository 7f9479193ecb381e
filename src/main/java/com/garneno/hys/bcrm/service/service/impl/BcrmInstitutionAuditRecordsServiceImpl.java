package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionAuditRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionAuditRecords;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionAuditRecordsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户信息审核记录表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionAuditRecordsServiceImpl extends ServiceImpl<BcrmInstitutionAuditRecordsMapper, BcrmInstitutionAuditRecords> implements BcrmInstitutionAuditRecordsService {
}
