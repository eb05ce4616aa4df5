/*
 * Holds one label rule's id and name as a plain bean with getters, setters and a multi-line
 * toString.
 */
package com.ixmerex.label.domain;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 标签规则对象 label_rule
 */
public class LabelRule
{
    /** 标签id */
    private Integer id;

    /** 标签名称 */
    private String name;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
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

    /**
     * Prints each field on its own line in commons-lang MULTI_LINE_STYLE, and a null field shows
     * as <null>.
     */
    @Override
    public String toString()
    {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("name", getName())
            .toString();
    }
}
