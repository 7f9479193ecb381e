package com.garneno.hys.bcrm.api.constants;

/**
 * 公共常量
 */
public class Contants {

    /**
     * 未删除标记；软删除的行 del = id
     */
    public static final Long del = 0L;
}
