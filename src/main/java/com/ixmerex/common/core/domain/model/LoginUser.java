/*
 * Adapts a SysUser to Spring Security's UserDetails. The name and password come from the wrapped
 * user, permissions are a separate string set, and no granted authorities are exposed.
 */
package com.ixmerex.common.core.domain.model;

import com.ixmerex.common.core.domain.entity.SysUser;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 登录用户身份权限
 */
public class LoginUser implements UserDetails
{
    private static final long serialVersionUID = 1L;

    /** 用户信息 */
    private final SysUser user;

    /** 权限列表 */
    private final Set<String> permissions;

    /**
     * Keeps the given set itself, not a copy.
     */
    public LoginUser(SysUser user, Set<String> permissions)
    {
        this.user = user;
        this.permissions = permissions;
    }

    public SysUser getUser()
    {
        return user;
    }

    public Set<String> getPermissions()
    {
        return permissions;
    }

    @Override
    public String getPassword()
    {
        return user.getPassword();
    }

    @Override
    public String getUsername()
    {
        return user.getUserName();
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities()
    {
        // Always empty, so checks based on Spring Security authorities see nothing; permission
        // strings are reachable only through getPermissions.
        return Collections.emptyList();
    }
}
