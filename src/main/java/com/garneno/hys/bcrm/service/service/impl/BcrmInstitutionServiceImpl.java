/*
 * Answers lookups, pages and lists over the institution table, and each read is built on live(),
 * the del = 0 filter. byParam adds the optional name and street filters shared by the paged and
 * unpaged searches. Clearing a parent link is the one write, and it is not limited by del. Results
 * come directly from BaseMapper calls or from the mapper's countByStreetCode.
 */
package com.garneno.hys.bcrm.service.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构信息表 服务实现类，只查未删除（del = 0）的机构
 * </p>
 *
 */
@Service
public class BcrmInstitutionServiceImpl extends ServiceImpl<BcrmInstitutionMapper, BcrmInstitution> implements BcrmInstitutionService {

    @Override
    public BcrmInstitution getInfoByBusinessLicenseCode(String businessLicenseCode) {
        // selectOne expects at most one live row per licence code: MyBatis-Plus throws when
        // several match and returns null when none do.
        return baseMapper.selectOne(live().eq("business_license_code", businessLicenseCode));
    }

    @Override
    public BcrmInstitution getInfoByDistricustId(String districustId) {
        // Deleted rows with the same districust id are ignored, so a code whose only rows are
        // deleted gives null.
        return baseMapper.selectOne(live().eq("districust_id", districustId));
    }

    @Override
    public IPage<BcrmInstitution> queryPage(InstitutionQueryBo query) {
        // This Page keeps its count query, so getTotal counts every match even when the page size
        // is 1.
        return baseMapper.selectPage(new Page<>(query.getPageIndex(), query.getPageSize()), byParam(query));
    }

    @Override
    public IPage<BcrmInstitution> getChildInstitutionPage(ChildInstitutionQueryDto dto) {
        // Counts only live children whose parent_id equals the given id; the del value of the
        // parent itself is not checked.
        return baseMapper.selectPage(new Page<>(dto.getPageIndex(), dto.getPageSize()), live().eq("parent_id", dto.getParentId()));
    }

    @Override
    public BcrmInstitution getParentInstitutionById(Long parentId) {
        // The lookup is by primary key but still goes through live(), so a deleted parent gives
        // null.
        return baseMapper.selectOne(live().eq("id", parentId));
    }

    @Override
    public List<BcrmInstitution> getInfoListByDistricustIds(List<String> districustIds) {
        // Ids that have no live row add nothing to the result, and the wrapper sets no order.
        return baseMapper.selectList(live().in("districust_id", districustIds));
    }

    @Override
    public List<BcrmInstitution> getInfoByBusinessLicenseCodes(List<String> businessLicenseCodes) {
        return baseMapper.selectList(live().in("business_license_code", businessLicenseCodes));
    }

    @Override
    public List<BcrmInstitution> getInfoByName(String name) {
        // Matches the name exactly, unlike the LIKE used in byParam.
        return baseMapper.selectList(live().eq("name", name));
    }

    @Override
    public void updateClearParentId(Long parentId) {
        // live() is not applied here, so parent_id becomes NULL on every row that points at
        // parentId, deleted rows included.
        baseMapper.update(null, new UpdateWrapper<BcrmInstitution>()
                .eq("parent_id", parentId)
                .set("parent_id", null));
    }

    @Override
    public List<BcrmInstitution> queryListByParam(InstitutionQueryBo query) {
        // Uses the same filters as queryPage but with no paging, so every match comes back at
        // once.
        return baseMapper.selectList(byParam(query));
    }

    @Override
    public List<InstitutionStoreCountBo> queryHysStoreCountByStreetCodes(List<String> streetCodes) {
        // The wrapper groups live rows by street_code, so the mapper's count works on one group
        // per street that has live rows; streets with none are absent.
        return baseMapper.countByStreetCode(live().in("street_code", streetCodes).groupBy("street_code"));
    }

    private QueryWrapper<BcrmInstitution> live() {
        // Each call builds a new wrapper, so conditions added by one method never leak into
        // another, and every further condition is ANDed after del = 0.
        return new QueryWrapper<BcrmInstitution>().eq("del", 0);
    }

    /**
     * name 模糊匹配，streetCode 精确匹配，为空的条件不加
     */
    private QueryWrapper<BcrmInstitution> byParam(InstitutionQueryBo query) {
        // The leading boolean decides whether a condition is added at all, so a blank name or
        // street code adds nothing; like wraps the name in % on both sides.
        return live()
                .like(StrUtil.isNotBlank(query.getName()), "name", query.getName())
                .eq(StrUtil.isNotBlank(query.getStreetCode()), "street_code", query.getStreetCode());
    }
}
