/*
 * Pages through one institution's label change history, with the query itself done by the mapper's
 * getLabelRecordPageById.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionLabelRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 标签变更记录表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionLabelRecordsServiceImpl extends ServiceImpl<BcrmInstitutionLabelRecordsMapper, BcrmInstitutionLabelRecords> implements BcrmInstitutionLabelRecordsService {

    @Override
    public IPage<BcrmInstitutionLabelRecords> getLabelRecordPageById(InstitutionLabelRecordsQueryDto dto) {
        // Page takes the current page first and the size second, and pages count from 1. For
        // example, pageIndex 2 and pageSize 10 ask for rows 11 to 20.
        Page<BcrmInstitutionLabelRecords> page = new Page<>(dto.getPageIndex(),dto.getPageSize());
        return baseMapper.getLabelRecordPageById(page,dto.getInstitutionId());
    }
}
