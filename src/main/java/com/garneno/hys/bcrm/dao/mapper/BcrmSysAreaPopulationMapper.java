/*
 * Area population CRUD plus three void updates sharing one TargetCountiesAndTownshipsBo argument;
 * their names follow the county_city, district and street levels the model lists.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;

public interface BcrmSysAreaPopulationMapper extends BaseMapper<BcrmSysAreaPopulation> {

    void updateTargetCountyLevelCity(TargetCountiesAndTownshipsBo bo);

    void updateTargetDistrict(TargetCountiesAndTownshipsBo bo);

    void updateTargetStreet(TargetCountiesAndTownshipsBo bo);
}
