/*
 * Label service that pages one task's labels with del = 0 through a query wrapper and hands the
 * label-detail page to the mapper's custom query.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmBusinessLabelMapper;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务标签表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmBusinessLabelServiceImpl extends ServiceImpl<BcrmBusinessLabelMapper, BcrmBusinessLabel> implements BcrmBusinessLabelService {

    @Override
    public IPage<BcrmBusinessLabel> getLabelPage(String taskId, Long current, Long size) {
        // Page takes current as given, so it is 1-based; a null taskId becomes task_id = NULL in
        // SQL and matches no rows.
        return baseMapper.selectPage(new Page<>(current, size), new QueryWrapper<BcrmBusinessLabel>()
                .eq("task_id", taskId)
                .eq("del", 0));
    }

    /**
     * Live label details with their label's name; the label filter is applied only when given.
     */
    @Override
    public IPage<BcrmBusinessLabelDetailBo> getLabelDetail(LabelDetailQueryDto queryDto) {
        // Page position and size come from the DTO, which also goes to the mapper whole for
        // labelId; e.g. pageIndex 2, pageSize 10 asks for rows 11 to 20.
        return baseMapper.getLabelDetail(new Page<>(queryDto.getPageIndex(), queryDto.getPageSize()), queryDto);
    }
}
