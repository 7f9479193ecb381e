/*
 * Reads and soft-deletes the business attribute rows of one hosted institution through the
 * inherited mapper. A row counts as live while its del column is 0. Deleting writes the row's own
 * id into del instead of removing the row.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionBusinessAttrMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessAttrService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 托管机构的业务属性表（高值/慢病/零售） 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionBusinessAttrServiceImpl extends ServiceImpl<BcrmInstitutionBusinessAttrMapper, BcrmInstitutionBusinessAttr> implements BcrmInstitutionBusinessAttrService {

    @Override
    public List<BcrmInstitutionBusinessAttr> getInstitutionAttrById(Long institutionId) {
        // No order is set, so rows come back in whatever order the database gives them. An
        // institution with no live attributes gives an empty list.
        return baseMapper.selectList(new QueryWrapper<BcrmInstitutionBusinessAttr>()
            .eq("institution_id",institutionId)
            .eq("del",0));
    }

    @Override
    public void delByInstitutionId(Long institutionId, String author) {
        // This matches every row of the institution, including rows already deleted. Those keep
        // the same del value, because it is set to their own id again, but they get a fresh
        // updateBy and updateAt.
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionBusinessAttr>()
            .eq(BcrmInstitutionBusinessAttr::getInstitutionId,institutionId)
            .set(BcrmInstitutionBusinessAttr::getUpdateBy,author)
            .set(BcrmInstitutionBusinessAttr::getUpdateAt,new Date())
            .setSql("del = id")
        );
    }
}
