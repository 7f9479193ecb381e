/*
 * Label row: a name under a taskId plus del, the two columns getLabelPage filters on.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 业务标签表
 */
@Data
public class BcrmBusinessLabel {

    private Long id;
    private String taskId;
    private String name;
    private Long del;
}
