/*
 * Boots the Spring application and registers interfaces in any package named mapper below
 * com.ixmerex as MyBatis mappers.
 */
package com.ixmerex;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动程序
 */
@SpringBootApplication
@MapperScan("com.ixmerex.**.mapper")
public class IxmerexApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(IxmerexApplication.class, args);
    }
}
