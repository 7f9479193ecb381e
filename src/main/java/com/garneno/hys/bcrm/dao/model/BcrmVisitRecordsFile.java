/*
 * Attachment row referencing its visit through visitRecordId; the file fields reappear in
 * BcrmVisitFileVo.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 拜访记录附件表
 */
@Data
public class BcrmVisitRecordsFile {

    private Long id;
    private Long visitRecordId;
    private String fileName;
    private String fileUrl;
    private Integer fileType;
    private Integer businessType;
    private Long del;
}
