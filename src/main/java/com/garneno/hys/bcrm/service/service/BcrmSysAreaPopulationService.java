package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;

/**
 * @desc   区域人口表 服务
 **/
public interface BcrmSysAreaPopulationService extends IService<BcrmSysAreaPopulation> {

    /**
     * 目标区县和目标乡镇区分保存
     * @param targetCountiesAndTownshipsBo 条件参数
     */
    void updateTargetCountiesAndTownships(TargetCountiesAndTownshipsBo targetCountiesAndTownshipsBo);
}
