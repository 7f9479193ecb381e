package com.garneno.hys.bcrm.service.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.hys.bcrm.dao.mapper.BcrmEssContractTemplateMapper;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;
import com.garneno.hys.bcrm.service.service.BcrmEssContractTemplateService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 模板表 服务实现类
 * </p>
 *
 */
@Service
public class BcrmEssContractTemplateServiceImpl extends ServiceImpl<BcrmEssContractTemplateMapper, BcrmEssContractTemplate> implements BcrmEssContractTemplateService {
}
