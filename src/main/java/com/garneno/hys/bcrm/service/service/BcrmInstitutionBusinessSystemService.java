/*
 * Service over MyBatis-Plus IService for institution business systems. It adds saving from a
 * CreateBusinessSystemDto and a list query from InstitutionBusinessSystemQueryDto. It also adds
 * single-row lookups by system plus districust id, or by system code plus service line.
 */
package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;

import java.util.List;

/**
 * <p>
 * 机构业务系统表 服务类
 * </p>
 *
 */
public interface BcrmInstitutionBusinessSystemService extends IService<BcrmInstitutionBusinessSystem> {

    void saveBusinessSystem(CreateBusinessSystemDto dto);

    /**
     * Named queryPage but returns a plain List rather than an IPage, so callers get no total or
     * page metadata.
     */
    List<BcrmInstitutionBusinessSystem> queryPage(InstitutionBusinessSystemQueryDto dto);

    /**
     * Looks up a single row by business system plus districust id.
     */
    BcrmInstitutionBusinessSystem getInfoBySystemAndId(String businessSystem, String districustId);

    /**
     * Narrows one institution's rows to the given business system codes.
     */
    List<BcrmInstitutionBusinessSystem> getBusinessSystemBySystem(Long institutionId, List<String> businessSystemCodes);

    void delByInstitutionId(Long institutionId, String userName, List<String> systemList);

    BcrmInstitutionBusinessSystem getInfoByServiceLine(String businessSystemCode, String serviceLine);
}
