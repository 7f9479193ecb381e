/*
 * Service over MyBatis-Plus IService for label call records. getLabelRecordPageById returns one
 * IPage selected by an InstitutionLabelRecordsQueryDto.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;

/**
 * <p>
 * 机构标签调用记录表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionLabelRecordsService extends IService<BcrmInstitutionLabelRecords> {

    IPage<BcrmInstitutionLabelRecords> getLabelRecordPageById(InstitutionLabelRecordsQueryDto dto);
}
