/*
 * Holds paging values and an optional visit time window; VisitQueryBo repeats these four fields
 * for the mapper layer.
 */
package com.garneno.hys.bcrm.api.req;

import java.util.Date;

import lombok.Data;

/**
 * 拜访统计查询请求，pageIndex 从 1 开始；拜访时间范围可选
 */
@Data
public class VisitQueryDto {

    private Long pageIndex;
    private Long pageSize;
    private Date visitStartTime;
    private Date visitEndTime;
}
