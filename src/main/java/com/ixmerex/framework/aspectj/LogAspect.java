/*
 * Wraps calls to methods annotated with Log and runs them. It writes one log line with the title,
 * business type, current user, and either the result's msg or the exception message. Exceptions
 * are rethrown unchanged.
 */
package com.ixmerex.framework.aspectj;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.utils.SecurityUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 操作日志记录处理：每个 @Log 方法写一行应用日志
 */
@Aspect
@Component
public class LogAspect
{
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    @Around("@annotation(controllerLog)")
    public Object around(ProceedingJoinPoint joinPoint, Log controllerLog) throws Throwable
    {
        // Read before proceeding, so the call needs an authenticated LoginUser; without one the
        // method body never runs.
        String userName = SecurityUtils.getLoginUser().getUsername();
        try
        {
            Object result = joinPoint.proceed();
            // Returns other than AjaxResult, such as TableDataInfo, log a fixed completion text
            // instead of a message.
            Object outcome = result instanceof AjaxResult ? ((AjaxResult) result).get(AjaxResult.MSG_TAG) : "完成";
            log.info("操作日志 {} {} 用户={} 结果={}", controllerLog.title(), controllerLog.businessType(), userName, outcome);
            return result;
        }
        catch (Throwable e)
        {
            log.warn("操作日志 {} {} 用户={} 异常={}", controllerLog.title(), controllerLog.businessType(), userName, e.getMessage());
            throw e;
        }
    }
}
