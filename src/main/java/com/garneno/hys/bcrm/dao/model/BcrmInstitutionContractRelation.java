/*
 * Links a business licence code to a contract id, both Strings, plus del.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 机构合同关系表
 */
@Data
public class BcrmInstitutionContractRelation {

    private Long id;
    private String businessLicenseCode;
    private String contractId;
    private Long del;
}
