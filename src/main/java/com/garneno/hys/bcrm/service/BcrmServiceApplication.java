/*
 * Boots the Spring application, registers the interfaces in the mapper package as MyBatis mappers,
 * and supplies the interceptor that turns IPage arguments into paged SQL.
 */
package com.garneno.hys.bcrm.service;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 启动类：扫描服务与 Mapper，注册分页插件
 */
@SpringBootApplication
@MapperScan("com.garneno.hys.bcrm.dao.mapper")
public class BcrmServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(BcrmServiceApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The MariaDB dialect sets the LIMIT syntax and count query; without this interceptor
        // selectPage and the custom IPage queries would return every row and leave total unfilled.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
