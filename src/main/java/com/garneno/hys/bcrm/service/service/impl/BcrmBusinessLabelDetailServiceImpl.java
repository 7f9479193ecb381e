/*
 * Label-detail service on MyBatis-Plus ServiceImpl that turns a request's chosen details into ids
 * for the relation service, reads an institution's live details through the custom join, and joins
 * detail names into one comma-separated string.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.dao.mapper.BcrmBusinessLabelDetailMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelDetailService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务标签明细表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmBusinessLabelDetailServiceImpl extends ServiceImpl<BcrmBusinessLabelDetailMapper, BcrmBusinessLabelDetail> implements BcrmBusinessLabelDetailService {

    @Autowired
    BcrmInstitutionLabelRelationService bcrmInstitutionLabelRelationService;

    /**
     * The institution's links are replaced and the history record written by updateLabel.
     */
    @Override
    public void updateLabelDetail(List<InstitutionLabelDto.LabelDetail> labelDetails, Long institutionId, String operator) {
        // A null labelDetails throws here before anything is written; an empty list passes an
        // empty id list on.
        List<Long> labelDetailIds = labelDetails.stream().map(InstitutionLabelDto.LabelDetail::getLabelDetailId).collect(Collectors.toList());
        bcrmInstitutionLabelRelationService.updateLabel(institutionId, labelDetailIds, operator);
    }

    @Override
    public List<BcrmBusinessLabelDetail> getDetailById(Long institutionId) {
        return baseMapper.getDetailByInstitutionId(institutionId);
    }

    @Override
    public String getLabelNameByIds(List<Long> labelDetailIds) {
        // listByIds is an IN query, so names follow database order rather than labelDetailIds
        // order and ids with no row are skipped; e.g. ids [7, 3] for details named B and A can
        // give "A,B".
        return listByIds(labelDetailIds).stream().map(BcrmBusinessLabelDetail::getName).collect(Collectors.joining(","));
    }
}
