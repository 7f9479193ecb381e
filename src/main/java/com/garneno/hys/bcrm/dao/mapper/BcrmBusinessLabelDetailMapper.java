/*
 * Label-detail CRUD plus getDetailByInstitutionId, which joins through
 * bcrm_institution_label_relation and keeps a detail only when both the link row and the detail
 * row have del = 0, ordered by detail id; BcrmBusinessLabelDetailServiceImpl.getDetailById calls
 * it.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface BcrmBusinessLabelDetailMapper extends BaseMapper<BcrmBusinessLabelDetail> {

    /**
     * 机构当前关联的未删除标签明细
     */
    @Select("SELECT d.* FROM bcrm_business_label_detail d JOIN bcrm_institution_label_relation r ON r.business_label_detail_id = d.id"
            + " WHERE r.institution_id = #{institutionId} AND r.del = 0 AND d.del = 0 ORDER BY d.id")
    List<BcrmBusinessLabelDetail> getDetailByInstitutionId(Long institutionId);
}
