/*
 * Area row linked to its parent through parentCode, matching another row's code;
 * updateAreaStreetCount fills streetCount.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 行政区域表
 */
@Data
public class BcrmSysArea {

    private Long id;
    private String code;
    private String name;
    private String level;
    private String center;
    private String parentCode;
    private Integer streetCount;
    private Long del;
}
