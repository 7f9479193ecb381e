/*
 * Reads undeleted hand-institution rows for a set of manager cities one page at a time, and
 * defines PAGE_SIZE, which the attribute and business-system services also use.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmHandInstitutionMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 手工机构表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmHandInstitutionServiceImpl extends ServiceImpl<BcrmHandInstitutionMapper, BcrmHandInstitution> implements BcrmHandInstitutionService {

    /**
     * 手工机构相关分页查询的每页条数
     */
    public static final int PAGE_SIZE = 100;

    /**
     * pageNo starts at 1; rows come in id order so the pages do not overlap.
     */
    @Override
    public List<BcrmHandInstitution> getInstitutionList(int pageNo, List<Integer> managerCityId) {
        // With no count query, the only sign that paging is done is a page shorter than PAGE_SIZE.
        // With 101 rows in cities 1 and 2, page 1 returns 100 rows and page 2 returns 1.
        return page(new Page<>(pageNo, PAGE_SIZE, false), new QueryWrapper<BcrmHandInstitution>()
                .in("manager_city_id", managerCityId)
                .eq("del", 0)
                .orderByAsc("id")).getRecords();
    }
}
