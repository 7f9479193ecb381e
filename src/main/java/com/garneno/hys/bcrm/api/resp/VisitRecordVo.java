/*
 * One visit as returned to callers, with the fields of VisitRecordBo except recordId, plus the
 * visit's attachments.
 */
package com.garneno.hys.bcrm.api.resp;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 拜访记录
 */
@Data
public class VisitRecordVo {

    private Date visitTime;
    private Integer intentionalType;
    private String managerName;
    private String unintentionalReasons;
    private String note;
    private Integer noIntentionalType;
    private Integer contractSignStatus;
    private Integer hasIntentionalType;
    private Integer o2oOperationType;
    /**
     * VisitRecordBo has no matching field, so this list is filled apart from the mapped visit
     * columns.
     */
    private List<BcrmVisitFileVo> files;
}
