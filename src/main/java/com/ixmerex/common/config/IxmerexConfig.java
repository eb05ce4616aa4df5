/*
 * Keeps the Excel download directory in a static field, so static code such as ExcelUtil can read
 * it without injection.
 */
package com.ixmerex.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 读取项目相关配置
 */
@Component
public class IxmerexConfig
{
    /** Excel 文件的下载目录 */
    private static String downloadPath;

    public static String getDownloadPath()
    {
        return downloadPath;
    }

    /**
     * Spring calls this once when it creates the bean; static reads before that see null.
     */
    @Value("${ixmerex.download-path}")
    public void setDownloadPath(String downloadPath)
    {
        IxmerexConfig.downloadPath = downloadPath;
    }
}
