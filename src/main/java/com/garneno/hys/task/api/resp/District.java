/*
 * A node in an administrative-area tree whose districts list holds child nodes of the same type.
 */
package com.garneno.hys.task.api.resp;

import java.util.List;

import lombok.Data;

/**
 * 地图服务行政区树的节点
 */
@Data
public class District {

    private String adcode;
    private String name;
    private String level;
    private String center;
    private List<District> districts;
}
