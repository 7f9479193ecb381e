/*
 * Pages through business-system rows joined to their hand institutions through the mapper's
 * selectDetailPage, and overwrites status and name by districust id. The query's h and s prefixes
 * only work with the aliases that the mapper's join declares. The page size comes from
 * BcrmHandInstitutionServiceImpl.PAGE_SIZE.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmHandInstitutionBusinessSystemMapper;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessSystemService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 手工机构业务系统表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmHandInstitutionBusinessSystemServiceImpl extends ServiceImpl<BcrmHandInstitutionBusinessSystemMapper, BcrmHandInstitutionBusinessSystem> implements BcrmHandInstitutionBusinessSystemService {

    /**
     * Live system rows of live hand institutions in the given manager cities, in id order.
     */
    @Override
    public List<BusinessSystemDetailBo> getInstitutionBusinessSystem(int pageNum, List<Integer> managerCityId) {
        // A row appears only when both h.del and s.del are 0, so a live system row under a deleted
        // institution is skipped. The false flag skips the count query, so the page total is left
        // unset.
        return baseMapper.selectDetailPage(new Page<>(pageNum, BcrmHandInstitutionServiceImpl.PAGE_SIZE, false), new QueryWrapper<>()
                .in("h.manager_city_id", managerCityId)
                .eq("h.del", 0)
                .eq("s.del", 0)
                .orderByAsc("s.id")).getRecords();
    }

    @Override
    public void updateByDistricustId(String districustId, Integer status, String name) {
        // Because the entity is null, the SET clause comes only from the wrapper's set calls.
        // Every row with that districust id is changed, because this wrapper adds no del filter. A
        // null status or name writes NULL.
        baseMapper.update(null, new UpdateWrapper<BcrmHandInstitutionBusinessSystem>()
                .eq("districust_id", districustId)
                .set("status", status)
                .set("name", name));
    }
}
