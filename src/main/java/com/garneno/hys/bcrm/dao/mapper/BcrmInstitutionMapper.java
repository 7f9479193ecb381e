/*
 * Institution CRUD plus countByStreetCode, which selects street_code with COUNT(*) over the rows
 * the caller's wrapper picks. The SQL itself has no GROUP BY, so one row per street code only
 * comes back when the wrapper adds a groupBy on street_code.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface BcrmInstitutionMapper extends BaseMapper<BcrmInstitution> {

    /**
     * 按条件统计机构数，每个乡镇编码一行
     */
    @Select("SELECT street_code, COUNT(*) AS hys_store_count FROM bcrm_institution ${ew.customSqlSegment}")
    List<InstitutionStoreCountBo> countByStreetCode(@Param(Constants.WRAPPER) Wrapper<BcrmInstitution> wrapper);
}
