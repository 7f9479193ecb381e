/*
 * Asks to link one institution to its record in one business system, giving that system's own id
 * and name for it plus the author.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import lombok.Data;

/**
 * 新增机构业务系统关系请求
 */
@Data
public class CreateBusinessSystemDto {

    private Long institutionId;
    private BusinessSystemEnum businessSystem;
    private String businessSystemInstitutionId;
    private String businessSystemInstitutionName;
    private String author;
}
