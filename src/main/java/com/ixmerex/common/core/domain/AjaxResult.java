/*
 * Response body built as a map with the keys code, msg and optionally data, so it serializes as a
 * plain JSON object. success builds code 200 and error builds code 500.
 */
package com.ixmerex.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    /** 状态码 */
    public static final String CODE_TAG = "code";

    /** 返回内容 */
    public static final String MSG_TAG = "msg";

    /** 数据对象 */
    public static final String DATA_TAG = "data";

    public AjaxResult(int code, String msg, Object data)
    {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
        // A null data leaves the data key out entirely rather than writing a null value.
        if (data != null)
        {
            super.put(DATA_TAG, data);
        }
    }

    public static AjaxResult success()
    {
        return AjaxResult.success("操作成功");
    }

    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }

    /**
     * A String argument binds to this overload, so it becomes msg, not data; cast it to Object to
     * send text as data.
     */
    public static AjaxResult success(String msg)
    {
        return new AjaxResult(200, msg, null);
    }

    public static AjaxResult error()
    {
        return AjaxResult.error("操作失败");
    }

    public static AjaxResult error(String msg)
    {
        return new AjaxResult(500, msg, null);
    }
}
