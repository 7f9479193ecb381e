/*
 * Applies one TargetCountiesAndTownshipsBo to the area population data at three area levels
 * through three mapper updates.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaPopulationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaPopulationService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 区县人口统计表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmSysAreaPopulationServiceImpl extends
    ServiceImpl<BcrmSysAreaPopulationMapper, BcrmSysAreaPopulation> implements
    BcrmSysAreaPopulationService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTargetCountiesAndTownships(TargetCountiesAndTownshipsBo paramReq) {
        // The county-level city, district and street updates run in this order in one transaction.
        // That transaction rolls back on any Exception, checked ones included, so either all three
        // levels change or none do.
        baseMapper.updateTargetCountyLevelCity(paramReq);
        baseMapper.updateTargetDistrict(paramReq);
        baseMapper.updateTargetStreet(paramReq);
    }
}
