/*
 * Holds paging values and the institution whose visit records are listed.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

/**
 * 机构拜访记录查询请求，pageIndex 从 1 开始
 */
@Data
public class VisitRecordsQueryDto {

    private Long pageIndex;
    private Long pageSize;
    private Long institutionId;
}
