/*
 * Manages the links between an institution and its records in outside business systems.
 * saveBusinessSystem inserts a link, and the lookups read live links (del = 0) by institution,
 * system code or outside institution id. delByInstitutionId soft-deletes links by writing each
 * row's id into del. System codes come from BusinessSystemEnum.getCode on the way in and are
 * compared as plain strings afterwards.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.constants.Contants;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionBusinessSystemMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 机构-业务系统关系表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionBusinessSystemServiceImpl extends ServiceImpl<BcrmInstitutionBusinessSystemMapper, BcrmInstitutionBusinessSystem> implements BcrmInstitutionBusinessSystemService {

    @Override
    @Transactional
    public void  saveBusinessSystem(CreateBusinessSystemDto dto) {
        // Each link is created open, with status 1 and openTime set to now. A null businessSystem
        // in the dto throws NullPointerException at getCode before anything is inserted.
        BcrmInstitutionBusinessSystem bibs = new BcrmInstitutionBusinessSystem();
        // The id is taken from IdWorker here instead of being left to the database, and a later
        // soft delete copies this id into del.
        bibs.setId(IdWorker.getId());
        bibs.setInstitutionId(dto.getInstitutionId());
        bibs.setBusinessSystem(dto.getBusinessSystem().getCode());
        bibs.setBusinessSystemInstitutionId(dto.getBusinessSystemInstitutionId());
        bibs.setBusinessSystemInstitutionName(dto.getBusinessSystemInstitutionName());
        bibs.setStatus(1);
        bibs.setOpenTime(new Date());
        bibs.setDel(Contants.del);
        bibs.setCreateBy(dto.getAuthor());
        bibs.setUpdateBy(dto.getAuthor());
        bibs.setCreateAt(new Date());
        bibs.setUpdateAt(new Date());
        baseMapper.insert(bibs);
    }

    @Override
    public List<BcrmInstitutionBusinessSystem> queryPage(InstitutionBusinessSystemQueryDto dto) {
        // Enum values are turned into string codes because the business_system column holds codes.
        // A null or empty list leaves businessList empty, which drops the IN condition below so
        // that every system matches.
        List<String> businessList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(dto.getBusinessSystem())){
            businessList = dto.getBusinessSystem().stream().map(BusinessSystemEnum::getCode).collect(Collectors.toList());
        }
        // Only the institutionId condition is always applied. For example, two enums and a null
        // status give del = 0 AND institution_id = ? AND business_system IN (code1, code2), with
        // no status filter. Despite the method name, no paging is done and every match is
        // returned.
        LambdaQueryWrapper<BcrmInstitutionBusinessSystem> wrapper = new LambdaQueryWrapper<BcrmInstitutionBusinessSystem>()
            .select()
            .eq(BcrmInstitutionBusinessSystem::getDel,0L)
            .eq(BcrmInstitutionBusinessSystem::getInstitutionId,dto.getInstitutionId())
            .in(CollUtil.isNotEmpty(businessList),BcrmInstitutionBusinessSystem::getBusinessSystem,businessList)
            .eq(ObjectUtil.isNotEmpty(dto.getStatus()),BcrmInstitutionBusinessSystem::getStatus,dto.getStatus());
        return baseMapper.selectList(wrapper);
    }

    @Override
    public BcrmInstitutionBusinessSystem getInfoBySystemAndId(String code, String businessSystemId) {
        // selectOne expects at most one live row per system code and outside institution id, and
        // it throws if several match. Unlike getInfoByServiceLine, status is not checked here.
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitutionBusinessSystem>()
                .eq("business_system",code)
                .eq("business_system_institution_id",businessSystemId)
                .eq("del",0));
    }

    @Override
    public List<BcrmInstitutionBusinessSystem> getBusinessSystemBySystem(Long id, List<String> businessSystemCodes) {
        return baseMapper.selectList(new QueryWrapper<BcrmInstitutionBusinessSystem>()
                .eq("institution_id",id)
                .in("business_system",businessSystemCodes)
                .eq("del",0));
    }

    /**
     * Soft deletes the institution's relations whose system code is in systemList. An empty or
     * null systemList deletes none.
     */
    @Override
    public void delByInstitutionId(Long institutionId, String author, List<String> systemList) {
        // Returning early keeps the update below from running with an empty IN list.
        if (CollUtil.isEmpty(systemList)) {
            return;
        }
        // There is no del = 0 condition, so rows already deleted are matched again. Their del
        // value stays the same, but updateBy and updateAt are refreshed.
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionBusinessSystem>()
            .eq(BcrmInstitutionBusinessSystem::getInstitutionId, institutionId)
            .in(BcrmInstitutionBusinessSystem::getBusinessSystem, systemList)
            .set(BcrmInstitutionBusinessSystem::getUpdateBy, author)
            .set(BcrmInstitutionBusinessSystem::getUpdateAt, new Date())
            .setSql("del = id")
        );
    }

    @Override
    public BcrmInstitutionBusinessSystem getInfoByServiceLine(String code, String serviceLineId) {
        // This is the same lookup as getInfoBySystemAndId with status = 1 added, so a link that
        // exists but has another status yields null here.
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitutionBusinessSystem>()
            .eq("status", 1)
            .eq("business_system",code)
            .eq("business_system_institution_id",serviceLineId)
            .eq("del",0));
    }
}
