/*
 * Mapper-side copy of VisitRecordsQueryDto, taken by getVisitRecordPage.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

/**
 * 机构拜访记录查询条件，属性与 VisitRecordsQueryDto 一致
 */
@Data
public class VisitRecordQueryBo {

    private Long pageIndex;
    private Long pageSize;
    private Long institutionId;
}
