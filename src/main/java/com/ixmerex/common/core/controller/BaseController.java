/*
 * Base for web controllers. startPage turns request paging parameters into a PageHelper page for
 * the next query. getDataTable or getTable wrap the returned list and a total into a success
 * TableDataInfo. toAjax maps an affected-row count to success or error.
 */
package com.ixmerex.common.core.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.page.PageDomain;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.core.page.TableSupport;
import com.ixmerex.common.utils.StringUtils;

import java.util.List;

/**
 * web层通用数据处理
 */
public class BaseController
{
    /**
     * 设置请求分页数据
     */
    protected void startPage()
    {
        PageDomain pageDomain = TableSupport.buildPageRequest();
        // Paging starts only when both pageNum and pageSize are present; otherwise the next query
        // returns all rows.
        if (StringUtils.isNotNull(pageDomain.getPageNum()) && StringUtils.isNotNull(pageDomain.getPageSize()))
        {
            PageHelper.startPage(pageDomain.getPageNum(), pageDomain.getPageSize());
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        // For a list from a PageHelper-paged query, PageInfo reports the full match count; for any
        // other list it reports the list size.
        return table(list, new PageInfo<>(list).getTotal());
    }

    /**
     * 响应不分页的列表数据
     */
    protected TableDataInfo getTable(List<?> list)
    {
        return table(list, list.size());
    }

    private TableDataInfo table(List<?> list, long total)
    {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        rspData.setTotal(total);
        return rspData;
    }

    /**
     * 响应返回结果
     *
     * @param rows 影响行数
     */
    protected AjaxResult toAjax(int rows)
    {
        // Zero or negative counts, such as an update that matched no row, give the error result.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error();
    }
}
