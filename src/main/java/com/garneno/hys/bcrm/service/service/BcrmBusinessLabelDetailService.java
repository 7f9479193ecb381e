/*
 * Label detail operations on top of MyBatis-Plus IService's generic CRUD: updating an
 * institution's details with an operator, listing them by institution id, and turning a list of
 * ids into one String.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;

import java.util.List;

/**
 * <p>
 * 业务标签明细表 服务类
 * </p>
 *
 */
public interface BcrmBusinessLabelDetailService extends IService<BcrmBusinessLabelDetail> {

    void updateLabelDetail(List<InstitutionLabelDto.LabelDetail> labelDetails, Long institutionId, String operator);

    List<BcrmBusinessLabelDetail> getDetailById(Long institutionId);

    String getLabelNameByIds(List<Long> labelDetailIds);
}
