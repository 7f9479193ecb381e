/*
 * Names the two business systems a request can target, each holding a lowercase code string.
 */
package com.garneno.hys.bcrm.api.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 业务系统
 */
@Getter
@AllArgsConstructor
public enum BusinessSystemEnum {

    ERP("erp"),
    O2O("o2o");

    private final String code;
}
