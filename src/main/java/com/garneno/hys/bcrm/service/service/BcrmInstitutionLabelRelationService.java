/*
 * Service over MyBatis-Plus IService for institution-label links. updateLabel receives an
 * institution id, label detail ids and a userName. getLabelByInstitutionId returns the linked
 * details as BcrmBusinessLabelDetailBo.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRelation;

import java.util.List;

/**
 * <p>
 * 机构标签关联表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionLabelRelationService extends IService<BcrmInstitutionLabelRelation> {

    void updateLabel(Long institutionId, List<Long> labelDetailIdList, String userName);

    List<BcrmBusinessLabelDetailBo> getLabelByInstitutionId(Long institutionId);
}
