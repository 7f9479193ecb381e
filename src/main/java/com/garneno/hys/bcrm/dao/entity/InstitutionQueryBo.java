/*
 * Paging values plus optional name and streetCode filters for listing institutions.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

/**
 * 机构查询条件，pageIndex 从 1 开始；name（模糊）、streetCode 为空时不过滤
 */
@Data
public class InstitutionQueryBo {

    private Long pageIndex;
    private Long pageSize;
    private String name;
    private String streetCode;
}
