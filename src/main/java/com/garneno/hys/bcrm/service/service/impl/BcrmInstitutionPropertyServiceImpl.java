package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmInstitutionPropertyMapper;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionProperty;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionPropertyService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 地址相关信息表（查询字典表） 服务实现类
 * </p>
 *
 */
@Service
public class BcrmInstitutionPropertyServiceImpl extends ServiceImpl<BcrmInstitutionPropertyMapper, BcrmInstitutionProperty> implements BcrmInstitutionPropertyService {
}
