/*
 * Store property row mapping only an id and the del marker.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 地店属性信息表
 */
@Data
public class BcrmInstitutionProperty {

    private Long id;
    private Long del;
}
