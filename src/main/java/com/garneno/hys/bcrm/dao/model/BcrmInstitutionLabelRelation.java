/*
 * Links one institution to one label detail; the label queries read only rows with del = 0 here.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 机构标签关联表
 */
@Data
public class BcrmInstitutionLabelRelation {

    private Long id;
    private Long institutionId;
    private Long businessLabelDetailId;
    private Long del;
    private String createBy;
    private String updateBy;
    private Date createAt;
    private Date updateAt;
}
