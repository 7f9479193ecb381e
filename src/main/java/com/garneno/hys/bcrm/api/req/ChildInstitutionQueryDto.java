/*
 * Holds paging values and the parent id that picks which child institutions to list.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

/**
 * 子机构分页查询请求，pageIndex 从 1 开始
 */
@Data
public class ChildInstitutionQueryDto {

    private Long pageIndex;
    private Long pageSize;
    private Long parentId;
}
