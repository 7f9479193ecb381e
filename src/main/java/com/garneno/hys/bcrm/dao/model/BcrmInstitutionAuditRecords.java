/*
 * Audit record row mapping only an id and the del marker.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 客户信息审核记录表
 */
@Data
public class BcrmInstitutionAuditRecords {

    private Long id;
    private Long del;
}
