/*
 * Business-system row for a manual institution; selectDetailPage returns it with the institution's
 * fields added as BusinessSystemDetailBo.
 */
package com.garneno.hys.bcrm.dao.model;

import lombok.Data;

/**
 * 手工机构业务系统表，按 districustId 关联手工机构
 */
@Data
public class BcrmHandInstitutionBusinessSystem {

    private Long id;
    private String districustId;
    private String businessSystem;
    private Integer status;
    private String name;
    private Long del;
}
