/*
 * Service over MyBatis-Plus IService for BcrmHandInstitution rows. getInstitutionList takes a page
 * number and manager city ids and returns a plain List, not an IPage.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;

import java.util.List;

/**
 * <p>
 * 手工机构表 服务类
 * </p>
 *
 */
public interface BcrmHandInstitutionService extends IService<BcrmHandInstitution> {

    List<BcrmHandInstitution> getInstitutionList(int pageNo, List<Integer> managerCityId);
}
