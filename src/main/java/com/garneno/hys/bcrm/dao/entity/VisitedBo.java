/*
 * Row shape of getVisitedPage; the institution-side fields carry BcrmInstitution's names and the
 * visit-side ones BcrmVisitRecords', and all but streetCode reappear in VisitedVo.
 */
package com.garneno.hys.bcrm.dao.entity;

import java.util.Date;

import lombok.Data;

/**
 * 已拜访机构查询结果：拜访字段取自最近一次拜访，其余取自机构
 */
@Data
public class VisitedBo {

    private Long institutionId;
    private String regionName;
    private String customerName;
    private String managerName;
    private Integer visitNum;
    private Date lastTimeVisit;
    private Integer institutionType;
    private String ziyCode;
    private String unintentionalReasons;
    private String hasIntentionalReasons;
    private Integer intentionalType;
    private String note;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String streetName;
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
    /**
     * The one field VisitedVo lacks; it matches the street_code column that countByStreetCode
     * returns alongside each hysStoreCount.
     */
    private String streetCode;
}
