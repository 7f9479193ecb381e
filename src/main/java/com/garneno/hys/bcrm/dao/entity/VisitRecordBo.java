/*
 * Row shape of getVisitRecordPage: one visit's fields with its recordId.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.util.Date;

import lombok.Data;

/**
 * 拜访记录查询结果
 */
@Data
public class VisitRecordBo {

    /**
     * The one field VisitRecordVo lacks; every other field carries over under the same name.
     */
    private Long recordId;
    private Date visitTime;
    private Integer intentionalType;
    private String managerName;
    private String unintentionalReasons;
    private String note;
    private Integer noIntentionalType;
    private Integer contractSignStatus;
    private Integer hasIntentionalType;
    private Integer o2oOperationType;
}
