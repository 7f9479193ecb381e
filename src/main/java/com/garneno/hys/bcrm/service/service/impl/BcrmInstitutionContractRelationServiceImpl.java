/*
 * Looks up an institution's live (del = 0) contract links by its business license code. It returns
 * either all of them or the single link for a given contract id.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionContractRelationMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionContractRelationService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 机构-合同关系表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionContractRelationServiceImpl extends ServiceImpl<BcrmInstitutionContractRelationMapper, BcrmInstitutionContractRelation> implements BcrmInstitutionContractRelationService {

    @Override
    public List<BcrmInstitutionContractRelation> getContractByBusinessLicenseCode(String businessLicenseCode){
        return baseMapper.selectList(new QueryWrapper<BcrmInstitutionContractRelation>().eq("business_license_code",businessLicenseCode).eq("del",0L));
    }

    @Override
    public BcrmInstitutionContractRelation getContractByHysBusinessCode(String hysBusinessCode, String contractId) {
        // The hysBusinessCode argument is compared against the business_license_code column, so it
        // must hold a license code. selectOne returns null when nothing matches and throws when
        // more than one live row shares the contract id and code.
        return baseMapper.selectOne(new QueryWrapper<BcrmInstitutionContractRelation>()
                .eq("contract_id",contractId)
                .eq("business_license_code",hysBusinessCode)
                .eq("del",0L));
    }
}
