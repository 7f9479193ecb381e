package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;

import java.util.List;

/**
 * 拜访记录附件表服务类
 */
public interface BcrmVisitRecordsFileService extends IService<BcrmVisitRecordsFile> {

    /**
     * 根据拜访id查询附件
     * @param recordIds 拜访记录id
     */
    List<BcrmVisitRecordsFile> queryListByRecordIds(List<Long> recordIds);
}
