/*
 * Attribute row tied to one institution by institutionId, recording who updated it and when.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 机构业务特征表
 */
@Data
public class BcrmInstitutionBusinessAttr {

    private Long id;
    private Long institutionId;
    private Long del;
    private String updateBy;
    private Date updateAt;
}
