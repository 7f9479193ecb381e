/*
 * Selects one institution's business-system links, optionally narrowed to several systems at once
 * through the list and to a single status value.
 */
package com.garneno.hys.bcrm.api.req;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;

import java.util.List;

import lombok.Data;

/**
 * 机构业务系统查询请求；businessSystem、status 为空时不过滤
 */
@Data
public class InstitutionBusinessSystemQueryDto {

    private Long institutionId;
    private List<BusinessSystemEnum> businessSystem;
    private Integer status;
}
