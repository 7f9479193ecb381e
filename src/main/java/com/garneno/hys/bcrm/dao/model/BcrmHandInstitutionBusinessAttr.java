/*
 * Manual institution attribute row mapping only id, managerCityId and del.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 手工机构业务特征表
 */
@Data
public class BcrmHandInstitutionBusinessAttr {

    private Long id;
    private Integer managerCityId;
    private Long del;
}
