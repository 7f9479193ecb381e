/*
 * Holds paging values and an optional labelId; the label service passes the whole object to the
 * mapper.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

/**
 * 标签明细分页查询请求，pageIndex 从 1 开始；labelId 为空时不过滤
 */
@Data
public class LabelDetailQueryDto {

    private Long pageIndex;
    private Long pageSize;
    private Long labelId;
}
