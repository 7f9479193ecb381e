/*
 * Link from an institution to its own record in a business system; businessSystem is stored as a
 * String, while CreateBusinessSystemDto carries the enum whose codes are erp and o2o.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 机构业务系统关系表
 */
@Data
public class BcrmInstitutionBusinessSystem {

    private Long id;
    private Long institutionId;
    private String businessSystem;
    private String businessSystemInstitutionId;
    private String businessSystemInstitutionName;
    private Integer status;
    private Date openTime;
    private Long del;
    private String createBy;
    private String updateBy;
    private Date createAt;
    private Date updateAt;
}
