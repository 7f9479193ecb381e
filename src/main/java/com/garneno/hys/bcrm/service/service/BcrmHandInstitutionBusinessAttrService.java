/*
 * Service over MyBatis-Plus IService for BcrmHandInstitutionBusinessAttr rows. It adds a list
 * query that takes a page number and a list of manager city ids.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;

import java.util.List;

/**
 * <p>
 * 手工机构业务特征表 服务类
 * </p>
 *
 */
public interface BcrmHandInstitutionBusinessAttrService extends IService<BcrmHandInstitutionBusinessAttr> {

    List<BcrmHandInstitutionBusinessAttr> getInstitutionBusinessAttrList(int pageNum, List<Integer> managerCityId);
}
