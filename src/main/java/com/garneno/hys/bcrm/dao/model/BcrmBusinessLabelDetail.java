/*
 * Detail row that belongs to a label through labelId, with del.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 业务标签明细表
 */
@Data
public class BcrmBusinessLabelDetail {

    private Long id;
    private Long labelId;
    private String name;
    private Long del;
}
