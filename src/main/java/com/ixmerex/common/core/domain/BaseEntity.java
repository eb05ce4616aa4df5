/*
 * Common base for entities such as the card record classes. It carries audit fields plus extra
 * query fields: station ids, level, and LIMIT offset and count. It is a plain JavaBean with no
 * logic of its own.
 */
package com.ixmerex.common.core.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Entity基类
 */
public class BaseEntity implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 创建者 */
    private String createBy;

    /** 创建时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /** 更新者 */
    private String updateBy;

    /** 更新时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    /** 油站id集合 */
    private List<String> stationIdList;

    /** 查询的部门层级 */
    private Long levelId;

    /** LIMIT 的偏移量 */
    private Integer pageNumLimit;

    /** LIMIT 的条数 */
    private Integer pageSizeLimit;

    public String getCreateBy()
    {
        return createBy;
    }

    public void setCreateBy(String createBy)
    {
        this.createBy = createBy;
    }

    /**
     * createTime and updateTime are written to JSON as yyyy-MM-dd HH:mm:ss text by their
     * JsonFormat annotation, so a time of 09:05 shows as 09:05:00. No time zone is named, so the
     * mapper's configured zone applies.
     */
    public Date getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    public String getUpdateBy()
    {
        return updateBy;
    }

    public void setUpdateBy(String updateBy)
    {
        this.updateBy = updateBy;
    }

    public Date getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this entity's filter.
     */
    public List<String> getStationIdList()
    {
        return stationIdList;
    }

    public void setStationIdList(List<String> stationIdList)
    {
        this.stationIdList = stationIdList;
    }

    public Long getLevelId()
    {
        return levelId;
    }

    public void setLevelId(Long levelId)
    {
        this.levelId = levelId;
    }

    /**
     * pageNumLimit and pageSizeLimit stay null until a caller sets them. This class does not
     * derive them from the request pageNum and pageSize that TableSupport reads.
     */
    public Integer getPageNumLimit()
    {
        return pageNumLimit;
    }

    public void setPageNumLimit(Integer pageNumLimit)
    {
        this.pageNumLimit = pageNumLimit;
    }

    public Integer getPageSizeLimit()
    {
        return pageSizeLimit;
    }

    public void setPageSizeLimit(Integer pageSizeLimit)
    {
        this.pageSizeLimit = pageSizeLimit;
    }
}
