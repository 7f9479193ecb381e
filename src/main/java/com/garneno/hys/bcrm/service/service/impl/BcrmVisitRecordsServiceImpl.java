/*
 * Serves the visit statistics, the statistics summary, the visited-institution list and the
 * per-record list. Each method builds a MyBatis-Plus Page from the query's page index and size and
 * passes it with the query object to its own custom mapper query. The summary is the one call
 * without a Page.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmVisitRecordsMapper;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 拜访记录表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmVisitRecordsServiceImpl extends ServiceImpl<BcrmVisitRecordsMapper, BcrmVisitRecords> implements BcrmVisitRecordsService {

    /**
     * One row per manager and region over the query's visit-time range.
     */
    @Override
    public IPage<VisitStatisticsBo> getVisitStatisticsPage(VisitQueryBo visitQueryBo) {
        // The count query stays on here, so getTotal is the number of manager and region groups;
        // two managers give a total of 2.
        return baseMapper.getVisitStatisticsPage(new Page<>(visitQueryBo.getPageIndex(), visitQueryBo.getPageSize()), visitQueryBo);
    }

    @Override
    public VisitStatisticsBo getVisitStatisticsSummary(VisitQueryBo visitQueryBo) {
        // Passes no Page, so the mapper returns one VisitStatisticsBo covering the whole filter.
        return baseMapper.getVisitStatisticsSummary(visitQueryBo);
    }

    /**
     * One row per visited institution; the visit fields come from its latest visit in the range.
     */
    @Override
    public IPage<VisitedBo> getVisitedPage(VisitQueryBo visitQueryBo) {
        // The count behind getTotal is taken per institution, not per visit.
        return baseMapper.getVisitedPage(new Page<>(visitQueryBo.getPageIndex(), visitQueryBo.getPageSize()), visitQueryBo);
    }

    @Override
    public IPage<VisitRecordBo> getVisitRecordPage(VisitRecordQueryBo queryBo) {
        // Filtered by VisitRecordQueryBo, which is a different query type from the one the
        // statistics use.
        return baseMapper.getVisitRecordPage(new Page<>(queryBo.getPageIndex(), queryBo.getPageSize()), queryBo);
    }
}
