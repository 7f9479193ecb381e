/*
 * Row shape of the visit statistics page and summary queries, matching VisitStatisticsVo one field
 * for one.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

/**
 * 拜访统计查询结果
 */
@Data
public class VisitStatisticsBo {

    private String managerName;
    private String regionName;
    private Integer visitManagerNum;
    private Integer visitTotal;
    private Integer intentionalNum;
    private Integer unIntentionalNum;
    private Integer signNum;
    private Integer o2oSignNum;
}
