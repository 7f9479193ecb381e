/*
 * Replaces an institution's whole label set and keeps a history of each change. updateLabel reads
 * the live relations and soft-deletes all of the institution's relation rows by writing each row's
 * id into del. It then inserts one new row per requested label and saves a history row holding the
 * old and new label ids as comma-joined strings, all in one transaction. getLabelByInstitutionId
 * leaves the label lookup to the mapper.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionLabelRelationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 机构-标签关系表,每次新增删除记录； 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionLabelRelationServiceImpl extends ServiceImpl<BcrmInstitutionLabelRelationMapper, BcrmInstitutionLabelRelation> implements BcrmInstitutionLabelRelationService {

    /**
     * This service writes the history row. Its save joins updateLabel's transaction, so a failed
     * history insert also rolls back the label change; by default Spring rolls back only on
     * unchecked exceptions.
     */
    @Autowired
    BcrmInstitutionLabelRecordsService bcrmInstitutionLabelRecordsService;

    /**
     * 托管机构标签更新
     * @param institutionId
     * @param labelIds
     * @param author
     */
    @Override
    @Transactional
    public void updateLabel(Long institutionId, List<Long> labelIds, String author) {
        // The old set must be read before the soft delete below. Afterwards no row of this
        // institution has del = 0, and the history would show no old labels.
        List<BcrmInstitutionLabelRelation> relations = baseMapper.selectList(new QueryWrapper<BcrmInstitutionLabelRelation>()
                .eq("institution_id", institutionId)
                .eq("del", 0));
        // Example: live rows with label detail ids 3 and 5 and labelIds [5, 7] give oldLabel "3,5"
        // and newLabel "5,7". Label 5 is not kept in place; its row is deleted and inserted again
        // with a new id.
        String oldLabel = relations.stream().map(BcrmInstitutionLabelRelation::getBusinessLabelDetailId).map(String::valueOf).collect(Collectors.joining(","));
        // A null labelIds throws NullPointerException here, before anything is written.
        String newLabel = labelIds.stream().map(String::valueOf).collect(Collectors.joining(","));
        // Every requested label becomes a new row, so a duplicate id in labelIds gives duplicate
        // relation rows.
        List<BcrmInstitutionLabelRelation> list = labelIds.stream().map(labelId -> {
            BcrmInstitutionLabelRelation label = new BcrmInstitutionLabelRelation();
            label.setId(IdWorker.getId());
            label.setInstitutionId(institutionId);
            label.setBusinessLabelDetailId(labelId);
            label.setDel(Contants.del);
            label.setCreateBy(author);
            label.setUpdateBy(author);
            label.setCreateAt(new Date());
            label.setUpdateAt(new Date());
            return label;
        }).collect(Collectors.toList());
        //删除
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionLabelRelation>()
                .eq(BcrmInstitutionLabelRelation::getInstitutionId,institutionId)
                .set(BcrmInstitutionLabelRelation::getUpdateBy,author)
                .set(BcrmInstitutionLabelRelation::getUpdateAt,new Date())
                .setSql("del = id")
        );
        //新增
        saveBatch(list);
        //记录留底
        BcrmInstitutionLabelRecords records = new BcrmInstitutionLabelRecords();
        records.setId(IdWorker.getId());
        records.setInstitutionId(institutionId);
        records.setOldLabelDetailIds(oldLabel);
        records.setNewLabelDetailIds(newLabel);
        records.setDel(Contants.del);
        records.setCreateBy(author);
        records.setUpdateBy(author);
        records.setCreateAt(new Date());
        records.setUpdateAt(new Date());
        bcrmInstitutionLabelRecordsService.save(records);
    }

    /**
     * 获取机构标签
     * @param institutionId
     * @return
     */
    @Override
    public List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(Long institutionId) {
        return baseMapper.getLabelByInstitutionId(institutionId);
    }
}
