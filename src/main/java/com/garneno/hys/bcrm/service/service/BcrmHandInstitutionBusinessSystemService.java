package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;

import java.util.List;

/**
 * <p>
 * 手工机构业务系统表 服务类
 * </p>
 *
 */
public interface BcrmHandInstitutionBusinessSystemService extends IService<BcrmHandInstitutionBusinessSystem> {

    /**
     * Returns one page of business system details for the given manager cities.
     */
    List<BusinessSystemDetailBo> getInstitutionBusinessSystem(int pageNum, List<Integer> managerCityId);

    /**
     * Sets status and name on the business system rows matched by districust id.
     */
    void updateByDistricustId(String districustId, Integer status, String name);
}
