/*
 * Exports and imports lists of one entity type through spreadsheets, using only the entity's own
 * fields marked with Excel, which the constructor collects once. exportExcel writes a header row
 * of their names and one row per item, then saves an .xlsx file under the configured download
 * directory. importExcel matches header cells to those names and builds one entity per non-blank
 * row. formatValue and convert do the per-cell text conversion in each direction.
 */
package com.ixmerex.common.utils.poi;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.config.IxmerexConfig;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.exception.CustomException;
import com.ixmerex.common.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel相关处理：按 @Excel 注解的字段导出和导入
 */
public class ExcelUtil<T>
{
    /** 实体对象 */
    private final Class<T> clazz;

    /** 带 @Excel 注解的字段，按声明顺序 */
    private final List<Field> fields;

    public ExcelUtil(Class<T> clazz)
    {
        this.clazz = clazz;
        // getDeclaredFields skips inherited fields, so BaseEntity fields such as createTime never
        // become columns. Column order follows the order that call returns.
        this.fields = Arrays.stream(clazz.getDeclaredFields()).filter(field -> field.isAnnotationPresent(Excel.class)).toList();
        // Lets reflection read and write private fields during export and import.
        this.fields.forEach(field -> field.setAccessible(true));
    }

    /**
     * 对list数据源将其里面的数据导入到excel表单
     *
     * @param list 导出数据集合
     * @param sheetName 工作表的名称
     * @return 结果，msg 为文件名
     */
    public AjaxResult exportExcel(List<T> list, String sheetName)
    {
        try (Workbook wb = new XSSFWorkbook())
        {
            Sheet sheet = wb.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int column = 0; column < fields.size(); column++)
            {
                Excel excel = fields.get(column).getAnnotation(Excel.class);
                header.createCell(column).setCellValue(excel.name());
                // POI widths are in 1/256 of a character, so the default width 16 gives (16 +
                // 0.72) * 256 = 4280.
                sheet.setColumnWidth(column, (int) ((excel.width() + 0.72) * 256));
            }
            for (int rowNum = 0; rowNum < list.size(); rowNum++)
            {
                // Data rows start at index 1 because row 0 holds the header.
                Row row = sheet.createRow(rowNum + 1);
                for (int column = 0; column < fields.size(); column++)
                {
                    Field field = fields.get(column);
                    row.createCell(column).setCellValue(formatValue(field.get(list.get(rowNum)), field.getAnnotation(Excel.class)));
                }
            }
            // The random UUID prefix keeps repeated exports with the same sheet name from
            // overwriting each other.
            String fileName = UUID.randomUUID() + "_" + sheetName + ".xlsx";
            File file = new File(IxmerexConfig.getDownloadPath(), fileName);
            // Creates the directory on first use; a failure here shows up when the stream opens.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file))
            {
                wb.write(out);
            }
            // A String argument selects AjaxResult.success(String), so the file name comes back as
            // msg, not data.
            return AjaxResult.success(fileName);
        }
        catch (Exception e)
        {
            // Any failure, including reflection and IO errors, becomes a CustomException whose
            // message carries the cause text.
            throw new CustomException("导出Excel失败：" + e.getMessage());
        }
    }

    /**
     * 对list数据源将其里面的数据导入到excel表单（只有表头的导入模板）
     *
     * @param sheetName 工作表的名称
     * @return 结果，msg 为文件名
     */
    public AjaxResult importTemplateExcel(String sheetName)
    {
        // An empty list yields a file with only the header row, usable as an import template.
        return exportExcel(Collections.emptyList(), sheetName);
    }

    /**
     * 对excel表单第一个sheet按表头名称转换成list
     *
     * @param is 输入流
     * @return 转换后集合
     */
    public List<T> importExcel(InputStream is) throws Exception
    {
        List<T> list = new ArrayList<T>();
        DataFormatter formatter = new DataFormatter();
        // WorkbookFactory detects the format from the stream, so both .xls and .xlsx are read;
        // only the first sheet is used.
        try (Workbook wb = WorkbookFactory.create(is))
        {
            Sheet sheet = wb.getSheetAt(0);
            // The first physically present row is taken as the header.
            Row header = sheet.getRow(sheet.getFirstRowNum());
            Map<Integer, Field> columns = new HashMap<Integer, Field>();
            for (Cell cell : header)
            {
                String name = formatter.formatCellValue(cell).trim();
                // A header cell maps to the first field whose Excel name equals its trimmed text.
                // Unmatched headers are ignored, and two cells with the same name both write that
                // field.
                fields.stream().filter(field -> field.getAnnotation(Excel.class).name().equals(name)).findFirst()
                    .ifPresent(field -> columns.put(cell.getColumnIndex(), field));
            }
            for (int rowNum = header.getRowNum() + 1; rowNum <= sheet.getLastRowNum(); rowNum++)
            {
                Row row = sheet.getRow(rowNum);
                if (row == null)
                {
                    continue;
                }
                // The entity is created lazily, so a row whose mapped cells are all blank is
                // skipped rather than added as an empty object.
                T entity = null;
                for (Map.Entry<Integer, Field> column : columns.entrySet())
                {
                    Cell cell = row.getCell(column.getKey());
                    String text = cell == null ? "" : formatter.formatCellValue(cell).trim();
                    if (text.isEmpty())
                    {
                        continue;
                    }
                    if (entity == null)
                    {
                        // Requires a no-argument constructor on the entity type.
                        entity = clazz.getDeclaredConstructor().newInstance();
                    }
                    Field field = column.getValue();
                    // A conversion error, such as text in a number column, ends the whole import
                    // with that exception.
                    field.set(entity, convert(cell, text, field));
                }
                if (entity != null)
                {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    /**
     * 导出时的单元格文本：日期按 dateFormat，值按 readConverterExp 转换
     */
    private String formatValue(Object value, Excel excel)
    {
        if (value == null)
        {
            return "";
        }
        // A Date with no dateFormat falls through to Date.toString.
        if (value instanceof Date && StringUtils.isNotEmpty(excel.dateFormat()))
        {
            return new SimpleDateFormat(excel.dateFormat()).format((Date) value);
        }
        // toPlainString avoids exponent form, so a BigDecimal of 1E+3 exports as 1000.
        String text = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        // With readConverterExp "0=no,1=yes", the text "1" exports as yes. Unmatched text, and the
        // default empty expression, leave the value unchanged. The split limit of 2 keeps any
        // further = inside the label.
        for (String item : excel.readConverterExp().split(","))
        {
            String[] pair = item.split("=", 2);
            if (pair.length == 2 && pair[0].equals(text))
            {
                return pair[1];
            }
        }
        return text;
    }

    /**
     * 导入时把单元格文本转换成字段的类型
     */
    private Object convert(Cell cell, String text, Field field) throws Exception
    {
        Class<?> type = field.getType();
        if (type == Integer.class)
        {
            // Parsing through BigDecimal accepts decimals, so "12.0" and "12.7" both give 12
            // because intValue truncates.
            return new BigDecimal(text).intValue();
        }
        if (type == Long.class)
        {
            return new BigDecimal(text).longValue();
        }
        if (type == BigDecimal.class)
        {
            return new BigDecimal(text);
        }
        if (type == Date.class)
        {
            // A true date cell is read directly, so its display format does not matter.
            if (cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell))
            {
                return cell.getDateCellValue();
            }
            String pattern = field.getAnnotation(Excel.class).dateFormat();
            // Text dates parse with the field's dateFormat, or yyyy-MM-dd when none is set;
            // unparseable text throws ParseException.
            return new SimpleDateFormat(StringUtils.isNotEmpty(pattern) ? pattern : "yyyy-MM-dd").parse(text);
        }
        // Fields of any other type must be String, since the text is set unchanged.
        return text;
    }
}
