/*
 * Row shape of BcrmInstitutionLabelRelationMapper.getLabelByInstitutionId: detail id, label id,
 * detail name and the joined label's name.
 */
package com.garneno.hys.bcrm.dao.entity;

import lombok.Data;

/**
 * 标签明细及其标签名称
 */
@Data
public class BcrmBusinessLabelDetailBo {

    private Long id;
    private Long labelId;
    private String name;
    private String labelName;
}
