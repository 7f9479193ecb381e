/*
 * Area CRUD plus updateAreaStreetCount, which rewrites street_count on every area row at once;
 * IFNULL turns having no live street children into 0, and a county with 3 such children gets 3.
 */
package com.garneno.hys.bcrm.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;

import org.apache.ibatis.annotations.Update;

public interface BcrmSysAreaMapper extends BaseMapper<BcrmSysArea> {

    /**
     * 每个区域的乡镇数：其下级中级别为 street 的未删除区域数
     */
    @Update("UPDATE bcrm_sys_area a LEFT JOIN (SELECT parent_code, COUNT(*) AS n FROM bcrm_sys_area WHERE level = 'street' AND del = 0"
            + " GROUP BY parent_code) s ON s.parent_code = a.code SET a.street_count = IFNULL(s.n, 0)")
    void updateAreaStreetCount();
}
