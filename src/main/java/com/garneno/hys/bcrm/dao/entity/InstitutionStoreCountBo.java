/*
 * One result row of countByStreetCode: a street code and its institution count.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

/**
 * 乡镇开通门店数
 */
@Data
public class InstitutionStoreCountBo {

    private String streetCode;
    private Integer hysStoreCount;
}
