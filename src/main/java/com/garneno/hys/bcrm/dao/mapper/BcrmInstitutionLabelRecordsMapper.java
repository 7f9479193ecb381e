/*
 * Label change record CRUD plus a paged, newest-first list of one institution's records with del =
 * 0; id DESC breaks ties on equal create_at so rows do not shift between pages.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;

import org.apache.ibatis.annotations.Select;

public interface BcrmInstitutionLabelRecordsMapper extends BaseMapper<BcrmInstitutionLabelRecords> {

    /**
     * 机构未删除的标签变更记录，新的在前
     */
    @Select("SELECT * FROM bcrm_institution_label_records WHERE institution_id = #{institutionId} AND del = 0 ORDER BY create_at DESC, id DESC")
    IPage<BcrmInstitutionLabelRecords> getLabelRecordPageById(IPage<BcrmInstitutionLabelRecords> page, Long institutionId);
}
