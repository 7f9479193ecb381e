/*
 * Plain BaseMapper CRUD for contract rows, used by the contract service's selectOne lookup.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;

public interface BcrmEssContractMapper extends BaseMapper<BcrmEssContract> {
}
