/*
 * Contract row that getContractByIdAndStatus finds by contractCode, status and del = 0.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 合同表
 */
@Data
public class BcrmEssContract {

    private Long id;
    private String contractCode;
    private Integer status;
    private Long del;
}
