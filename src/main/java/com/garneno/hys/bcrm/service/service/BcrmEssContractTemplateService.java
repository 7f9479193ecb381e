package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmEssContractTemplate;

/**
 * <p>
 * 模板表 服务类
 * </p>
 *
 */
public interface BcrmEssContractTemplateService extends IService<BcrmEssContractTemplate> {

}
