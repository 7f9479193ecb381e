/*
 * Stores an administrative-area tree of District nodes into the area table, one live row per
 * adcode, and asks the mapper to recompute street counts. handleGdMapDistricts walks the tree
 * depth first. It saves each node before its children and records the parent's adcode as the
 * parent code. The recursion is self-invocation inside the outer transactional call, so the whole
 * tree is written in one transaction and rolled back on any exception.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.dao.mapper.BcrmSysAreaMapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaService;
import com.garneno.hys.task.api.resp.District;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 行政区域表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmSysAreaServiceImpl extends ServiceImpl<BcrmSysAreaMapper, BcrmSysArea> implements BcrmSysAreaService {

    /**
     * Stores the district under its adcode, updating the live row of that code when there is one,
     * then each child district with this one as parent, down the whole tree.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void handleGdMapDistricts(District mapDistrict, District parent) {
        // Reusing the live row with the same code makes a repeated import update rows instead of
        // adding duplicates; two live rows with one code would make selectOne throw.
        BcrmSysArea area = baseMapper.selectOne(new QueryWrapper<BcrmSysArea>()
                .eq("code", mapDistrict.getAdcode())
                .eq("del", 0));
        // Only a new row gets its code and Contants.del; an existing row keeps both.
        if (area == null) {
            area = new BcrmSysArea();
            area.setCode(mapDistrict.getAdcode());
            area.setDel(Contants.del);
        }
        area.setName(mapDistrict.getName());
        area.setLevel(mapDistrict.getLevel());
        area.setCenter(mapDistrict.getCenter());
        // A null parent marks a root, which is stored with a null parent code.
        area.setParentCode(parent == null ? null : parent.getAdcode());
        // saveOrUpdate inserts a row without an id and updates a row that has one, which is why
        // the looked-up row is changed in place.
        saveOrUpdate(area);
        // A null or empty child list ends this branch of the walk.
        if (CollUtil.isNotEmpty(mapDistrict.getDistricts())) {
            mapDistrict.getDistricts().forEach(child -> handleGdMapDistricts(child, mapDistrict));
        }
    }

    @Override
    public void updateAreaStreetCount() {
        baseMapper.updateAreaStreetCount();
    }
}
