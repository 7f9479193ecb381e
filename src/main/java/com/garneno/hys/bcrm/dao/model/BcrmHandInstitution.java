/*
 * Manual institution row; selectDetailPage joins business-system rows to it on districustId and
 * reads its name and managerCityId.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 手工机构表
 */
@Data
public class BcrmHandInstitution {

    private Long id;
    private String name;
    private String districustId;
    private Integer managerCityId;
    private Long del;
}
