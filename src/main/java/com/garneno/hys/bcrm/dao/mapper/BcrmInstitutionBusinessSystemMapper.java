/*
 * Plain BaseMapper CRUD for institution business-system links, with no custom queries.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;

public interface BcrmInstitutionBusinessSystemMapper extends BaseMapper<BcrmInstitutionBusinessSystem> {
}
