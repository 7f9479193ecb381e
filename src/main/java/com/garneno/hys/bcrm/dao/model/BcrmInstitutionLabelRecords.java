/*
 * One label change for an institution, keeping the before and after detail ids as Strings;
 * getLabelRecordPageById lists these newest first.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 机构标签变更记录表
 */
@Data
public class BcrmInstitutionLabelRecords {

    private Long id;
    private Long institutionId;
    private String oldLabelDetailIds;
    private String newLabelDetailIds;
    private Long del;
    private String createBy;
    private String updateBy;
    private Date createAt;
    private Date updateAt;
}
