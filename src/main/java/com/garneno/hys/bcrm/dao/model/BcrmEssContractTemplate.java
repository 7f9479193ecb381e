/*
 * Contract template row mapping only an id and the del marker.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 模板表
 */
@Data
public class BcrmEssContractTemplate {

    private Long id;
    private Long del;
}
