/*
 * Maps the KPI statistics row with only id and del.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * ads医药销售部工作量统计日维度表
 */
@Data
public class BcrmAdsHysOrgKpiStandardDd {

    private Long id;
    private Long del;
}
