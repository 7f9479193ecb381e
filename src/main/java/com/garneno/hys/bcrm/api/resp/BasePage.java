/*
 * Generic page of results whose only constructor takes position, size and total, so records stays
 * null until setRecords is called.
 */
package com.garneno.hys.bcrm.api.resp;

import java.util.List;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class BasePage<T> {

    private Long current;
    private Long size;
    private Long total;
    private List<T> records;

    public BasePage(Long current, Long size, Long total) {
        this.current = current;
        this.size = size;
        this.total = total;
    }
}
