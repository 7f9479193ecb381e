/*
 * Licence row tied to one institution by institutionId, recording who updated it and when.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 机构证照信息表
 */
@Data
public class BcrmInstitutionLicence {

    private Long id;
    private Long institutionId;
    private Long del;
    private String updateBy;
    private Date updateAt;
}
