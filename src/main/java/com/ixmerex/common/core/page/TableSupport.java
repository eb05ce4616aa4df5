/*
 * Reads pageNum and pageSize from the current servlet request through Spring's thread-bound
 * request holder, so it works only on a request-handling thread.
 */
package com.ixmerex.common.core.page;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 表格数据处理
 */
public class TableSupport
{
    /**
     * 从当前请求读取 pageNum 和 pageSize
     */
    public static PageDomain buildPageRequest()
    {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        PageDomain pageDomain = new PageDomain();
        pageDomain.setPageNum(toInteger(request.getParameter("pageNum")));
        pageDomain.setPageSize(toInteger(request.getParameter("pageSize")));
        return pageDomain;
    }

    private static Integer toInteger(String value)
    {
        // Null or blank gives null, which skips paging. " 20 " trims to 20, while non-numeric text
        // throws NumberFormatException.
        return value == null || value.isBlank() ? null : Integer.valueOf(value.trim());
    }
}
