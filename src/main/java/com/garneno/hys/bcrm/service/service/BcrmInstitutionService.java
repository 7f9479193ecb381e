/*
 * Institution service over MyBatis-Plus IService. It offers single lookups by business license
 * code, districust id or parent id, and list lookups by lists of those keys or by name. It also
 * offers paged and unpaged queries from InstitutionQueryBo, a child-institution page, parent-id
 * clearing and store counts per street code.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;

import java.util.List;

/**
 * <p>
 * 机构信息表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionService extends IService<BcrmInstitution> {

    BcrmInstitution getInfoByBusinessLicenseCode(String businessLicenseCode);

    BcrmInstitution getInfoByDistricustId(String districustId);

    IPage<BcrmInstitution> queryPage(InstitutionQueryBo query);

    IPage<BcrmInstitution> getChildInstitutionPage(ChildInstitutionQueryDto dto);

    BcrmInstitution getParentInstitutionById(Long parentId);

    List<BcrmInstitution> getInfoListByDistricustIds(List<String> districustIds);

    List<BcrmInstitution> getInfoByBusinessLicenseCodes(List<String> businessLicenseCodes);

    List<BcrmInstitution> getInfoByName(String name);

    void updateClearParentId(Long parentId);

    List<BcrmInstitution> queryListByParam(InstitutionQueryBo query);

    /**
     * One call returns counts for a whole page of street codes. VisitQueryBusinessServiceImpl
     * indexes the result by street code with toMap, so it needs at most one entry per code.
     */
    List<InstitutionStoreCountBo> queryHysStoreCountByStreetCodes(List<String> streetCodes);
}
