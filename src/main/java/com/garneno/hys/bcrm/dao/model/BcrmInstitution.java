/*
 * Institution row; its location and status columns feed VisitedBo, and its streetCode is what
 * countByStreetCode and InstitutionQueryBo work with.
 */
package com.garneno.hys.bcrm.dao.model;

import java.util.Date;

import lombok.Data;

/**
 * 机构信息表
 */
@Data
public class BcrmInstitution {

    private Long id;
    private String name;
    /**
     * BcrmInstitutionContractRelation carries a field of the same name beside its contractId.
     */
    private String businessLicenseCode;
    /**
     * Same name as the key that manual institutions and their business systems are joined on.
     */
    private String districustId;
    private Long parentId;
    private Integer institutionType;
    private String ziyCode;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String streetCode;
    private Integer targetStreetType;
    private Integer joinSignStatus;
    private Integer businessLicenseStatus;
    private Integer marginStatus;
    private Integer erpStoreStatus;
    private Date onlineDate;
    private Integer fourUnifiedStatus;
    private Integer o2oOnlineStatus;
    private Integer o2oAgentOnlineStatus;
    private Integer jhCooperationStatus;
    private Long del;
}
