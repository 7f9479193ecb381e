/*
 * Service over MyBatis-Plus IService that adds a single-contract lookup by contractCode and an
 * Integer code.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;

/**
 * <p>
 * 合同表 服务类
 * </p>
 *
 */
public interface BcrmEssContractService extends IService<BcrmEssContract> {

    BcrmEssContract getContractByIdAndStatus(String contractCode, Integer code);

}
