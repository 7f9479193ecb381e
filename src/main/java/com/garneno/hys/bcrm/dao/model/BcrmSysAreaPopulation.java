/*
 * Population row keyed by areaCode and areaLevel, with a targetType like the one
 * TargetCountiesAndTownshipsBo carries.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 区域人口表；areaLevel 为 county_city、district 或 street
 */
@Data
public class BcrmSysAreaPopulation {

    private Long id;
    private String areaCode;
    private String areaLevel;
    private Integer targetType;
    private String updateBy;
    private Long del;
}
