/*
 * Plain BaseMapper CRUD for region manager city bindings, with no custom queries.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmRegionManagerRelation;

public interface BcrmRegionManagerRelationMapper extends BaseMapper<BcrmRegionManagerRelation> {
}
