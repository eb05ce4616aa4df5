/*
 * Reads the current user from Spring Security's context. The authenticated principal must be a
 * LoginUser, or the cast fails.
 */
package com.ixmerex.common.utils;

import com.ixmerex.common.core.domain.model.LoginUser;

import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 安全服务工具类
 */
public class SecurityUtils
{
    /**
     * 获取当前请求的登录用户
     */
    public static LoginUser getLoginUser()
    {
        return (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
    }
}
