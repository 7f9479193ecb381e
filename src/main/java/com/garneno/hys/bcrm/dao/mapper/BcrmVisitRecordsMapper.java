/*
 * Visit record CRUD plus four reads: paged statistics rows, one statistics summary, paged visited
 * institutions and one institution's paged visit records.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;

import org.apache.ibatis.annotations.Param;

public interface BcrmVisitRecordsMapper extends BaseMapper<BcrmVisitRecords> {

    IPage<VisitStatisticsBo> getVisitStatisticsPage(IPage<VisitStatisticsBo> page, VisitQueryBo q);

    /**
     * The only read that returns a single row instead of a page, and the only one whose argument
     * is bound by the explicit name q.
     */
    VisitStatisticsBo getVisitStatisticsSummary(@Param("q") VisitQueryBo q);

    IPage<VisitedBo> getVisitedPage(IPage<VisitedBo> page, VisitQueryBo q);

    IPage<VisitRecordBo> getVisitRecordPage(IPage<VisitRecordBo> page, VisitRecordQueryBo q);
}
