/*
 * Contract service that finds one contract with del = 0 by contract code and status through a
 * query wrapper.
 */
package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmEssContractMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;
import com.garneno.hys.bcrm.service.service.BcrmEssContractService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmEssContractServiceImpl extends ServiceImpl<BcrmEssContractMapper, BcrmEssContract> implements BcrmEssContractService {

    @Override
    public BcrmEssContract getContractByIdAndStatus(String contractCode, Integer code) {
        // The parameter named code is compared with status, not contract_code; when no row
        // matches, selectOne returns null.
        return baseMapper.selectOne(new QueryWrapper<BcrmEssContract>()
                .eq("contract_code", contractCode)
                .eq("status", code)
                .eq("del", 0));
    }
}
