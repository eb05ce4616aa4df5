/*
 * Tests the grade-setting endpoints under /customer/setting. setting inserts rows with a chosen
 * del_flag, so live ("0") and deleted ("1") rows can be mixed. list and gradeList are expected to
 * cover the user's dept and the depts under it, while listByLogin covers the user's own dept only.
 * Delete is soft: the row leaves every list and the export but stays readable by id with delFlag
 * "1".
 */
package com.ixmerex.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTestSupport;

import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerGradeSettingControllerTest extends ApiTestSupport
{
    /**
     * Inserts with del_flag given as "0" for live or "1" for deleted, without going through the
     * controller.
     */
    private long setting(long stationId, String grade, String delFlag)
    {
        return insert("customer_grade_setting", "id", Map.of("grade", grade, "station_id", stationId, "del_flag", delFlag));
    }

    @Test
    void listsHoldTheLiveSettingsOfTheUserDeptAndTheDeptsUnderIt() throws Exception
    {
        long company = dept(null, "公司");
        long station = dept(company, "油站");
        // The user belongs to the company. The station sits under it, and the outside dept does
        // not.
        RequestPostProcessor user = stationUser(company);
        setting(company, "金卡", "0");
        setting(station, "银卡", "0");
        setting(company, "旧卡", "1");
        setting(dept(null, "外部"), "外部", "0");

        // Live rows are 金卡 (company) and 银卡 (station); the deleted 旧卡 and the outside row are left
        // out, giving total 2.
        mvc.perform(get("/customer/setting/list?pageNum=1&pageSize=1").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(1));
        // gradeList is expected to list the company row before the station row.
        mvc.perform(get("/customer/setting/gradeList").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[1].grade").value("银卡"));
        // listByLogin drops the child station's row, leaving only the company's 金卡.
        mvc.perform(get("/customer/setting/listByLogin").with(user))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].grade").value("金卡"));
    }

    @Test
    void addedSettingIsEditedAndSoftDeletedOutOfTheListsButStillRead() throws Exception
    {
        long station = dept(null, "油站");
        RequestPostProcessor user = stationUser(station);
        // No station in the body. The query below finds the row by the user's station, so the add
        // takes it from the user.
        mvc.perform(post("/customer/setting").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"grade\":\"金卡\",\"oilName\":\"92#\",\"discountAmt\":\"0.30\"}")).andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select id from customer_grade_setting where station_id = ?", Long.class, station);
        // discountAmt travels as a string and comes back as "0.35" unchanged.
        mvc.perform(put("/customer/setting").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"discountAmt\":\"0.35\"}"));
        mvc.perform(get("/customer/setting/" + id).with(user))
            .andExpect(jsonPath("$.data.discountAmt").value("0.35")).andExpect(jsonPath("$.data.delFlag").value("0"))
            .andExpect(jsonPath("$.data.createTime").isNotEmpty());

        // The delete only marks the row, so both lists drop to 0 while the read below still shows
        // the grade with delFlag "1".
        mvc.perform(delete("/customer/setting/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/customer/setting/gradeList").with(user)).andExpect(jsonPath("$.total").value(0));
        mvc.perform(get("/customer/setting/list").with(user)).andExpect(jsonPath("$.total").value(0));
        mvc.perform(get("/customer/setting/" + id).with(user))
            .andExpect(jsonPath("$.data.delFlag").value("1")).andExpect(jsonPath("$.data.grade").value("金卡"));
        long other = setting(dept(null, "外部"), "外部", "0");
        // Deleting another dept's setting fails with 500 and leaves it live.
        mvc.perform(delete("/customer/setting/" + other).with(user)).andExpect(jsonPath("$.code").value(500));
        mvc.perform(get("/customer/setting/" + other).with(user)).andExpect(jsonPath("$.data.delFlag").value("0"));
    }

    @Test
    void exportWritesTheLiveSettings() throws Exception
    {
        long station = dept(null, "油站");
        setting(station, "金卡", "0");
        setting(station, "旧卡", "1");
        Sheet sheet = exported(get("/customer/setting/export").with(stationUser(station)));
        // Cell 0 of the header row carries the title "油品名称". Last row index 1 means only the live
        // setting is written, not the deleted 旧卡.
        assertEquals("油品名称", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals(1, sheet.getLastRowNum());
    }
}
