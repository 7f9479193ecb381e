/*
 * Visit statistics for callers, field for field the same as VisitStatisticsBo; one type serves
 * both a page row and the single summary result.
 */
package com.garneno.hys.bcrm.api.resp;

import lombok.Data;

/**
 * 拜访统计（按经理一行，或汇总）
 */
@Data
public class VisitStatisticsVo {

    private String managerName;
    private String regionName;
    private Integer visitManagerNum;
    private Integer visitTotal;
    private Integer intentionalNum;
    private Integer unIntentionalNum;
    private Integer signNum;
    private Integer o2oSignNum;
}
