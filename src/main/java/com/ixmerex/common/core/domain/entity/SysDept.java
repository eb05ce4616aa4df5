/*
 * Department record carrying only an id, a name and the electronic card flag. Its toString prints
 * each field on its own line through ToStringBuilder's multi-line style.
 */
package com.ixmerex.common.core.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 部门表 sys_dept（集团、公司或油站，油站id即部门id）
 */
public class SysDept implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 部门ID */
    private Long deptId;

    /** 部门名称 */
    private String deptName;

    /** 电子卡是否启用：0，否；1，是 */
    private String cardEnabledFlag;

    public Long getDeptId()
    {
        return deptId;
    }

    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public String getCardEnabledFlag()
    {
        return cardEnabledFlag;
    }

    /**
     * Stored as the text codes 0 or 1 rather than a boolean, so compare it with equals on the
     * string.
     */
    public void setCardEnabledFlag(String cardEnabledFlag)
    {
        this.cardEnabledFlag = cardEnabledFlag;
    }

    @Override
    public String toString()
    {
        // Includes all three fields in declaration order.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("deptId", getDeptId())
            .append("deptName", getDeptName())
            .append("cardEnabledFlag", getCardEnabledFlag())
            .toString();
    }
}
