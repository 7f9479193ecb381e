package com.garneno.hys.bcrm.service.business;

import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;

/**
 * 拜访查询业务服务
 */
public interface VisitQueryBusinessService {

    /**
     * 分页查询经理拜访统计
     */
    BasePage<VisitStatisticsVo> getVisitStatisticsPage(VisitQueryDto requestReq);

    /**
     * 查询拜访统计汇总
     */
    VisitStatisticsVo getVisitStatisticsSummary(VisitQueryDto requestReq);

    /**
     * 分页查询已拜访机构
     */
    BasePage<VisitedVo> getVisitedPage(VisitQueryDto requestReq);

    /**
     * 分页查询机构的拜访记录及附件
     */
    BasePage<VisitRecordVo> getVisitByInstitutionId(VisitRecordsQueryDto requestReq);
}
