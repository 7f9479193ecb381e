/*
 * Reads and soft-deletes the licence rows of one hosted institution. A row is live while del = 0,
 * and deletion writes each row's own id into del.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionLicenceMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLicenceService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 托管机构证照表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionLicenceServiceImpl extends ServiceImpl<BcrmInstitutionLicenceMapper, BcrmInstitutionLicence> implements BcrmInstitutionLicenceService {

    @Override
    @Transactional
    public void delByInstitutionId(Long institutionId, String author) {
        // A single UPDATE covers all of the institution's licences, including already-deleted
        // ones. Those keep their del value while updateBy and updateAt are refreshed. An
        // institution with no licences changes nothing.
        baseMapper.update(null, new LambdaUpdateWrapper<BcrmInstitutionLicence>()
            .eq(BcrmInstitutionLicence::getInstitutionId, institutionId)
            .set(BcrmInstitutionLicence::getUpdateBy, author)
            .set(BcrmInstitutionLicence::getUpdateAt, new Date())
            .setSql("del = id")
        );
    }

    @Override
    public List<BcrmInstitutionLicence> getInstitutionLicenceById(Long institutionId) {
        // An institution with no live licences gives an empty list, and no order is applied.
        return baseMapper.selectList(new QueryWrapper<BcrmInstitutionLicence>()
                .eq("institution_id",institutionId)
                .eq("del",0));
    }
}
