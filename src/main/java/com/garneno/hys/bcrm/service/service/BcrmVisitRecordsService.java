package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;

/**
 * <p>
 * 已拜访机构表 服务类
 * </p>
 *
 */
public interface BcrmVisitRecordsService extends IService<BcrmVisitRecords> {

    /**
     * 分页查询集团已拜访信息
     * @param visitQueryBo
     * @return
     */
    IPage<VisitStatisticsBo> getVisitStatisticsPage(VisitQueryBo visitQueryBo);

    /**
     * 查询拜访统计汇总信息
     * @param visitQueryBo
     * @return
     */
    VisitStatisticsBo getVisitStatisticsSummary(VisitQueryBo visitQueryBo);


    /**
     * 已拜访机构查询接口（托管机构及零售配送客户）
     * @param visitQueryBo
     * @return
     */
    IPage<VisitedBo> getVisitedPage(VisitQueryBo visitQueryBo);

    /**
     * 拜访记录查询
     * @param queryBo
     * @return
     */
    IPage<VisitRecordBo> getVisitRecordPage(VisitRecordQueryBo queryBo);

}
