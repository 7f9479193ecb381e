/*
 * One visit attachment as returned to callers, carrying BcrmVisitRecordsFile's file fields without
 * its ids or del.
 */
package com.garneno.hys.bcrm.api.resp;

import lombok.Data;

/**
 * 拜访记录附件
 */
@Data
public class BcrmVisitFileVo {

    private String fileName;
    private String fileUrl;
    private Integer fileType;
    private Integer businessType;
}
