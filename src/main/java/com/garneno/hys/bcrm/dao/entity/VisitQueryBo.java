/*
 * Mapper-side copy of VisitQueryDto, taken by the visit statistics page, summary and
 * visited-institution queries.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.util.Date;

import lombok.Data;

/**
 * 拜访统计查询条件，属性与 VisitQueryDto 一致
 */
@Data
public class VisitQueryBo {

    private Long pageIndex;
    private Long pageSize;
    private Date visitStartTime;
    private Date visitEndTime;
}
