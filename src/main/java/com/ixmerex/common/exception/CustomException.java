/*
 * Unchecked exception carrying a caller-facing message, thrown for example by ExcelUtil when an
 * export fails.
 */
package com.ixmerex.common.exception;

/**
 * 自定义异常，其消息返回给调用方
 */
public class CustomException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public CustomException(String message)
    {
        super(message);
    }
}
