/*
 * Plain BaseMapper CRUD for manual institution rows, with no custom queries.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;

public interface BcrmHandInstitutionMapper extends BaseMapper<BcrmHandInstitution> {
}
