/*
 * Holds paging values and the institution whose label change history is listed.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

/**
 * 机构标签变更记录分页查询请求，pageIndex 从 1 开始
 */
@Data
public class InstitutionLabelRecordsQueryDto {

    private Long pageIndex;
    private Long pageSize;
    private Long institutionId;
}
