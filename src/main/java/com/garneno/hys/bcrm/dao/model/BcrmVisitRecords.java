/*
 * Visit row with institution, manager and region, time, outcome codes, free-text reasons, note and
 * del; VisitRecordBo and VisitedBo reuse these names for their visit-side fields.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 拜访记录表：经理对机构的每次拜访一行
 */
@Data
public class BcrmVisitRecords {

    private Long id;
    private Long institutionId;
    private String managerName;
    private String regionName;
    private Date visitTime;
    private Integer intentionalType;
    private Integer hasIntentionalType;
    private String hasIntentionalReasons;
    private Integer noIntentionalType;
    private String unintentionalReasons;
    private Integer contractSignStatus;
    private Integer o2oOperationType;
    private String note;
    private Long del;
}
