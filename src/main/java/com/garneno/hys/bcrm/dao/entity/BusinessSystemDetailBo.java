/*
 * Row shape of selectDetailPage: the business-system row's columns plus institutionName and
 * managerCityId from the joined manual institution.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

/**
 * 手工机构业务系统及其机构
 */
@Data
public class BusinessSystemDetailBo {

    private Long id;
    private String districustId;
    private String businessSystem;
    private Integer status;
    private String name;
    private String institutionName;
    private Integer managerCityId;
}
