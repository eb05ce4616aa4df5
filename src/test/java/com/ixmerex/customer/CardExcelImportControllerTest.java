/*
 * Exercises the card import endpoints against real tables. Each test gets a fresh root station
 * with a full-permission user and seeds card_excel_import rows directly. It calls list, get,
 * template, file and JSON import, batch grade, label and coupon updates, edit and delete, and then
 * checks the stored columns. The helpers row, column and stored find rows by phone number, and
 * unique keeps phones distinct so rows from other tests do not match.
 */
package com.ixmerex.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTestSupport;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CardExcelImportControllerTest extends ApiTestSupport
{
    private long station;

    private RequestPostProcessor user;

    /**
     * Runs before each test, so every test sees only its own station; the list totals below depend
     * on that.
     */
    @BeforeEach
    void station()
    {
        station = dept(null, "导入油站");
        user = stationUser(station);
    }

    private long row(String phone, String delFlag)
    {
        // A HashMap is used because phone may be null, and Map.of rejects null values.
        Map<String, Object> values = new HashMap<>(Map.of("station_id", station, "del_flag", delFlag));
        values.put("phone_number", phone);
        return insert("card_excel_import", "excel_id", values);
    }

    /**
     * The column text is pasted into the SQL, so callers can pass an expression such as concat_ws.
     * The value is read as a string, so numbers come back as text such as "100.50".
     */
    private String column(String column, String phone)
    {
        return jdbc.queryForObject("select " + column + " from card_excel_import where phone_number = ?", String.class, phone);
    }

    private int stored(String phone)
    {
        return jdbc.queryForObject("select count(*) from card_excel_import where phone_number = ?", Integer.class, phone);
    }

    private String importJson(String json) throws Exception
    {
        return json(post("/customer/cardImport/importCardExcel").with(user).contentType(MediaType.APPLICATION_JSON).content(json)).get("msg").asText();
    }

    private String updateCardList(String type, String id, String... phones) throws Exception
    {
        // Builds, for example, {"type":"0","id":"5","phoneArr":["1371","1372"]}. A null id leaves
        // out the key, while "" sends "id":"". The code is returned as text, such as "200" or
        // "500".
        String body = "{\"type\":\"" + type + "\"," + (id == null ? "" : "\"id\":\"" + id + "\",") + "\"phoneArr\":[\"" + String.join("\",\"", phones) + "\"]}";
        return json(post("/customer/cardImport/updateCardList").with(user).contentType(MediaType.APPLICATION_JSON).content(body)).get("code").asText();
    }

    @Test
    void listAndGetShowTheStationLiveRowsWithTheStationName() throws Exception
    {
        // There are two live rows and one with del_flag 1. A total of 2 shows that deleted rows
        // are left out, and pageSize 1 caps the page at one row.
        long live = row(unique("137"), "0");
        row(unique("137"), "0");
        row(unique("137"), "1");
        mvc.perform(get("/customer/cardImport/list?pageNum=1&pageSize=1").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(1));
        // The station name comes from the department created in setup, not from the import row.
        mvc.perform(get("/customer/cardImport/" + live).with(user)).andExpect(jsonPath("$.data.stationName").value("导入油站"));
    }

    @Test
    void importTemplateHoldsTheExcelHeaders() throws Exception
    {
        Row header = exported(get("/customer/cardImport/importTemplate").with(user)).getRow(0);
        assertEquals("可用的余额", header.getCell(0).getStringCellValue());
        assertEquals("发放方式的id", header.getCell(7).getStringCellValue());
    }

    @Test
    void importFileInsertsTheValidRowsAndListsEachFailure() throws Exception
    {
        // Real grade, label and coupon ids make the first data row valid. Grade and label 999999
        // and coupon 0 are taken as absent, so each of the last three rows fails one lookup.
        String grade = String.valueOf(insert("customer_grade_setting", "id", Map.of("grade", "金卡", "station_id", station)));
        String label = String.valueOf(insert("label_rule", "id", Map.of("name", "大客户")));
        String coupon = String.valueOf(insert("coupon_issue", "id", Map.of("name", "新客")));
        String good = unique("137"), existing = unique("137"), badCoupon = unique("137"), badLabel = unique("137"), badGrade = unique("137");
        // Stored beforehand so that the second data row hits the duplicate-phone check.
        row(existing, "0");
        String[][] rows = {
            {"可用的余额", "积分余额", "用户手机号", "会员等级", "标签的id", "发放方式的id"},
            {"100.5", "10", good, grade, label, coupon},
            {"1", "0", existing, "", "", ""},
            {"1", "0", badCoupon, "", "", "0"},
            {"1", "0", badLabel, "", "999999", ""},
            {"1", "0", badGrade, "999999", "", ""}};
        XSSFWorkbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        for (int r = 0; r < rows.length; r++)
        {
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++)
            {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);

        String msg = json(multipart("/customer/cardImport/importFile").file(new MockMultipartFile("file", "a.xlsx", null, out.toByteArray())).with(user)).get("msg").asText();
        // 共 4 条 matches the four failing rows. The message text, including its double and triple
        // spaces, is matched literally.
        assertEquals(true, msg.contains("共 4 条") && msg.contains(existing + "  的手机号数据已存在") && msg.contains(badCoupon + "  发放方式不存在")
            && msg.contains(badLabel + "  标签不存在") && msg.contains(badGrade + "   客户等级不存在"), msg);
        assertEquals(label, column("label_id", good));
        // The balance 100.5 is stored with two decimals and reads back as 100.50.
        assertEquals("100.50", column("balance", good));
        // Rows that fail a lookup are not stored at all.
        assertEquals(0, stored(badCoupon) + stored(badLabel) + stored(badGrade));
    }

    @Test
    void importCardExcelInsertsTheListAndRefusesAnEmptyOne() throws Exception
    {
        String phone = unique("137");
        // The row carries no stationId, so the stored station_id shows that the server fills in
        // the caller's department.
        assertEquals(true, importJson("[{\"phoneNumber\":\"" + phone + "\",\"balance\":8}]").startsWith("恭喜您，数据已全部导入成功！共 1 条"));
        assertEquals(String.valueOf(station), column("station_id", phone));
        // 服务器以 server.error.include-message 把消息写进错误响应；MockMvc 不做错误转发，这里看抛出的异常
        Exception e = assertThrows(Exception.class, () -> importJson("[]"));
        assertEquals("导入数据不能为空！", e.getCause().getMessage());
    }

    @Test
    void twoRowsWithOnePhoneInOneUploadStoreOneRow() throws Exception
    {
        String phone = unique("137");
        // Both rows arrive in one request; the first is stored and the second is reported as a
        // duplicate, leaving one row.
        String msg = importJson("[{\"phoneNumber\":\"" + phone + "\"},{\"phoneNumber\":\"" + phone + "\"}]");
        assertEquals(true, msg.contains(phone + "  的手机号数据已存在"), msg);
        assertEquals(1, stored(phone));
    }

    @Test
    void storedRowWithoutPhoneDoesNotFailTheImportOfAnother() throws Exception
    {
        // A stored row whose phone_number is NULL must not make the duplicate check fail a new
        // phone.
        row(null, "0");
        String phone = unique("137");
        assertEquals(true, importJson("[{\"phoneNumber\":\"" + phone + "\"}]").startsWith("恭喜您"));
        assertEquals(1, stored(phone));
    }

    @Test
    void updateCardListSetsAndClearsTheGradeOfEachPhone() throws Exception
    {
        String grade = String.valueOf(insert("customer_grade_setting", "id", Map.of("grade", "金卡", "station_id", station)));
        String first = unique("137"), second = unique("137");
        row(first, "0");
        row(second, "0");
        // Type 0 sets member_grade for each listed phone. An unknown grade id or an empty phoneArr
        // gives 500. A missing id clears the grade of only the listed phone, and the second phone
        // keeps its grade.
        assertEquals("200", updateCardList("0", grade, first, second));
        assertEquals(grade, column("member_grade", second));
        assertEquals("500", updateCardList("0", "999999", first));
        assertEquals("500", json(post("/customer/cardImport/updateCardList").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"type\":\"0\",\"id\":\"" + grade + "\",\"phoneArr\":[]}")).get("code").asText());
        assertEquals("200", updateCardList("0", null, first));
        assertEquals(null, column("member_grade", first));
        assertEquals(grade, column("member_grade", second));
    }

    @Test
    void updateCardListWithAnEmptyIdClearsGradeLabelAndCoupon() throws Exception
    {
        String phone = unique("137");
        // Starts with grade 5, label 6 and coupon 7 all set, one for each update type.
        insert("card_excel_import", "excel_id", Map.of("station_id", station, "phone_number", phone, "member_grade", "5", "label_id", 6, "coupon_issue_id", "7"));
        // Type 0 is the grade and type 1 the label (see the next test); after types 0, 1 and 2,
        // all three columns are cleared.
        for (String type : new String[] {"0", "1", "2"})
        {
            assertEquals("200", updateCardList(type, "", phone));
        }
        // concat_ws skips NULLs, so an empty result means all three columns are NULL; empty
        // strings would give ",," instead.
        assertEquals("", column("concat_ws(',', member_grade, label_id, coupon_issue_id)", phone));
    }

    @Test
    void gradeOrLabelBatchWithAPhoneWithoutRowLeavesTheEarlierPhoneUnchanged() throws Exception
    {
        String label = String.valueOf(insert("label_rule", "id", Map.of("name", "大客户")));
        String grade = String.valueOf(insert("customer_grade_setting", "id", Map.of("grade", "金卡", "station_id", station)));
        String first = unique("137");
        row(first, "0");
        // The second phone has no stored row, so the call returns 500 and the first phone's label
        // stays NULL: the batch is applied all or nothing.
        assertEquals("500", updateCardList("1", label, first, unique("137")));
        assertEquals(null, column("label_id", first));
        assertEquals("500", updateCardList("0", grade, first, unique("137")));
        assertEquals(null, column("member_grade", first));
    }

    @Test
    void addedRowIsEditedAndRefusesAPhoneAnotherLiveRowHolds() throws Exception
    {
        String phone = unique("137"), taken = unique("137");
        row(taken, "0");
        // Sent as form parameters, not JSON, unlike the edits below.
        mvc.perform(post("/customer/cardImport").with(user).param("phoneNumber", phone).param("stationId", String.valueOf(station)))
            .andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select excel_id from card_excel_import where phone_number = ?", Long.class, phone);
        mvc.perform(put("/customer/cardImport").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"excelId\":" + id + ",\"phoneNumber\":\"" + phone + "\",\"cardType\":\"2\"}")).andExpect(jsonPath("$.code").value(200));
        assertEquals("2", column("card_type", phone));
        // Changing to a phone that another live row holds is refused with 手机号重复, while re-saving
        // the row's own phone above succeeds.
        mvc.perform(put("/customer/cardImport").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"excelId\":" + id + ",\"phoneNumber\":\"" + taken + "\"}")).andExpect(jsonPath("$.msg").value("手机号重复"));
    }

    @Test
    void deleteIdsFlagsAllOrNone() throws Exception
    {
        String first = unique("137"), second = unique("137");
        long a = row(first, "0"), b = row(second, "0");
        // 2147483000 is taken as an id with no row; one unknown id fails the whole call and leaves
        // the known row's del_flag at 0.
        mvc.perform(post("/customer/cardImport/deleteIds").with(user).contentType(MediaType.APPLICATION_JSON).content("[" + a + ", 2147483000]"))
            .andExpect(jsonPath("$.msg").value("删除失败"));
        assertEquals("0", column("del_flag", first));
        mvc.perform(post("/customer/cardImport/deleteIds").with(user).contentType(MediaType.APPLICATION_JSON).content("[" + a + "," + b + "]"))
            .andExpect(jsonPath("$.code").value(200));
        // Deletion sets del_flag to 1 rather than removing the row.
        assertEquals("1", column("del_flag", first));
        assertEquals("1", column("del_flag", second));
    }
}
