/*
 * Fetches the live attachment rows for a batch of visit records in one query; each row keeps its
 * visit_record_id so it can be matched back to its record.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmVisitRecordsFileMapper;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsFileService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 拜访记录附件表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmVisitRecordsFileServiceImpl extends ServiceImpl<BcrmVisitRecordsFileMapper, BcrmVisitRecordsFile> implements BcrmVisitRecordsFileService {

    @Override
    public List<BcrmVisitRecordsFile> queryListByRecordIds(List<Long> recordIds) {
        // Records without live files add no rows, and the query sets no order on the list.
        return baseMapper.selectList(new QueryWrapper<BcrmVisitRecordsFile>()
                .in("visit_record_id", recordIds)
                .eq("del", 0));
    }
}
