package com.garneno.hys.bcrm.service.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.task.api.resp.District;

/**
 * @desc   行政区域表 服务
 **/
public interface BcrmSysAreaService extends IService<BcrmSysArea> {

    /**
     * 高德地图返回结果存入业务库
     * @param mapDistrict  高德地图返回结果
     * @param parent       父级
     */
    void handleGdMapDistricts(District mapDistrict, District parent);

    /**
     * 更新行政区的乡镇数量
     */
    void updateAreaStreetCount();
}
