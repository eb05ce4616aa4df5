/*
 * Plain record of an issue method with a string id and a name, which CouponIssueMapper loads by
 * id. toString prints one field per line.
 */
package com.ixmerex.coupon.domain;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 优惠券发放方式对象 coupon_issue
 */
public class CouponIssue
{
    /** 发放方式id */
    private String id;

    /** 发放方式名称 */
    private String name;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        // Null fields print as <null>.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("name", getName())
            .toString();
    }
}
