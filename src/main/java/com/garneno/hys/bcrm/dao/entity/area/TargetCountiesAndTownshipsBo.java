/*
 * Single argument of all three BcrmSysAreaPopulationMapper update methods: chosen area codes,
 * target type and operator name.
 */
package com.garneno.hys.bcrm.dao.entity.area;

import java.util.List;

import lombok.Data;

/**
 * 目标区县/乡镇设置：选中的区域编码、目标类型、操作人
 */
@Data
public class TargetCountiesAndTownshipsBo {

    private List<String> areaCodes;
    private Integer targetType;
    private String userName;
}
