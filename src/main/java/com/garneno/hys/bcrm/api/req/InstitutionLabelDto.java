/*
 * Wraps the nested LabelDetail type, whose one field is a chosen label detail id.
 */
package com.garneno.hys.bcrm.api.req;

import lombok.Data;

/**
 * 机构标签请求
 */
public class InstitutionLabelDto {

    /**
     * 选中的标签明细
     */
    @Data
    public static class LabelDetail {

        private Long labelDetailId;
    }
}
