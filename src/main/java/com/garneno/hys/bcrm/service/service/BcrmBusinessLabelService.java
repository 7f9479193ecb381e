/*
 * Service over MyBatis-Plus IService that adds a paged label list filtered by task id, with
 * explicit current and size, and a paged detail query driven by LabelDetailQueryDto.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;

/**
 * <p>
 * 业务标签表 服务类
 * </p>
 *
 */
public interface BcrmBusinessLabelService extends IService<BcrmBusinessLabel> {

    IPage<BcrmBusinessLabel> getLabelPage(String taskId, Long current, Long size);

    IPage<BcrmBusinessLabelDetailBo> getLabelDetail(LabelDetailQueryDto queryDto);
}
