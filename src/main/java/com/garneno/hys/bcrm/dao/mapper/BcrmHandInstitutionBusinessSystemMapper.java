/*
 * Manual-institution business-system CRUD plus selectDetailPage, which inner-joins
 * bcrm_hand_institution on districust_id and takes all filtering and ordering from the caller's
 * wrapper.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * h.name is aliased to institution_name so it does not collide with the business-system row's own
 * name; a wrapper condition on a column both tables share, such as districust_id, needs its s. or
 * h. prefix.
 */
public interface BcrmHandInstitutionBusinessSystemMapper extends BaseMapper<BcrmHandInstitutionBusinessSystem> {

    /**
     * 业务系统行（s）按 districust_id 关联其手工机构（h）
     */
    @Select("SELECT s.*, h.name AS institution_name, h.manager_city_id FROM bcrm_hand_institution_business_system s"
            + " JOIN bcrm_hand_institution h ON h.districust_id = s.districust_id ${ew.customSqlSegment}")
    IPage<BusinessSystemDetailBo> selectDetailPage(IPage<BusinessSystemDetailBo> page, @Param(Constants.WRAPPER) Wrapper<?> wrapper);
}
