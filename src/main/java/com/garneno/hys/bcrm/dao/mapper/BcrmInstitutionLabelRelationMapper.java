/*
 * Institution–label link CRUD plus getLabelByInstitutionId, which walks link, detail and label to
 * return each linked detail with its label's name, ordered by detail id. Only the link's del is
 * checked, unlike getDetailByInstitutionId, so details or labels with nonzero del still appear.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface BcrmInstitutionLabelRelationMapper extends BaseMapper<BcrmInstitutionLabelRelation> {

    /**
     * 机构未删除的标签关联及其标签明细
     */
    @Select("SELECT d.id, d.label_id, d.name, l.name AS label_name FROM bcrm_institution_label_relation r"
            + " JOIN bcrm_business_label_detail d ON d.id = r.business_label_detail_id JOIN bcrm_business_label l ON l.id = d.label_id"
            + " WHERE r.institution_id = #{institutionId} AND r.del = 0 ORDER BY d.id")
    List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(Long institutionId);
}
