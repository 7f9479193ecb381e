/*
 * Label CRUD plus a paged label-detail query returning BcrmBusinessLabelDetailBo rows.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;

public interface BcrmBusinessLabelMapper extends BaseMapper<BcrmBusinessLabel> {

    /**
     * The pagination interceptor limits and counts the query through the page argument, which
     * BcrmBusinessLabelServiceImpl builds from the same DTO's pageIndex and pageSize.
     */
    IPage<BcrmBusinessLabelDetailBo> getLabelDetail(IPage<BcrmBusinessLabelDetailBo> page, LabelDetailQueryDto q);
}
