/*
 * User record linking a login name and a BCrypt password hash to a department, both by id and
 * through an optional nested SysDept. LoginUser wraps it for Spring Security.
 */
package com.ixmerex.common.core.domain.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * 用户对象 sys_user
 */
public class SysUser implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private Long userId;

    /** 部门ID */
    private Long deptId;

    /** 部门对象 */
    private SysDept dept;

    /** 用户账号 */
    private String userName;

    /** 密码（BCrypt） */
    @JsonIgnore
    private String password;

    public Long getUserId()
    {
        return userId;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public Long getDeptId()
    {
        return deptId;
    }

    /**
     * deptId and the nested dept are set independently; nothing here keeps them consistent.
     */
    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public SysDept getDept()
    {
        return dept;
    }

    public void setDept(SysDept dept)
    {
        this.dept = dept;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * JsonIgnore on the field keeps the hash out of JSON responses, yet this getter still serves
     * LoginUser.getPassword for password checks.
     */
    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }
}
