/*
 * Region manager city binding row mapping only an id and del.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 熟客大区经理绑定城市记录表
 */
@Data
public class BcrmRegionManagerRelation {

    private Long id;
    private Long del;
}
