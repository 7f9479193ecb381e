/*
 * Reads one page of undeleted hand-institution business attribute rows for a set of manager
 * cities, using the page size defined in BcrmHandInstitutionServiceImpl so these lists page the
 * same way as the institution list.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmHandInstitutionBusinessAttrMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessAttrService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 手工机构业务特征表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmHandInstitutionBusinessAttrServiceImpl extends ServiceImpl<BcrmHandInstitutionBusinessAttrMapper, BcrmHandInstitutionBusinessAttr> implements BcrmHandInstitutionBusinessAttrService {

    @Override
    public List<BcrmHandInstitutionBusinessAttr> getInstitutionBusinessAttrList(int pageNum, List<Integer> managerCityId) {
        // Sorting by id keeps page numbers stable: with 101 matching rows, page 1 holds the first
        // 100 and page 2 holds the one with the highest id. The false flag turns off
        // MyBatis-Plus's count query, so only getRecords() carries data.
        return page(new Page<>(pageNum, BcrmHandInstitutionServiceImpl.PAGE_SIZE, false), new QueryWrapper<BcrmHandInstitutionBusinessAttr>()
                .in("manager_city_id", managerCityId)
                .eq("del", 0)
                .orderByAsc("id")).getRecords();
    }
}
