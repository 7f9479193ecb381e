package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;

import java.util.List;

public interface BcrmInstitutionLabelRelationMapper extends BaseMapper<BcrmInstitutionLabelRelation> {

    /**
     * 机构未删除的标签关联及其标签明细
     */
    List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(Long institutionId);
}
