/*
 * Tests the customer endpoints under /customer/manage. customer inserts customers straight into
 * customer_manage for a given station. The listing tests expect only customers of the user's dept
 * and the depts below it, and levelId narrows that to one station. The last test adds a customer
 * through the API and checks that the user's station is filled in. It then edits one field and
 * expects the other fields to survive, and finally deletes the customer.
 */
package com.ixmerex.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixmerex.ApiTestSupport;

import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerManageControllerTest extends ApiTestSupport
{
    /**
     * Sets only name and station, leaving every other column to the table's defaults.
     */
    private long customer(long stationId, String name)
    {
        return insert("customer_manage", "id", Map.of("customer_name", name, "station_id", stationId));
    }

    @Test
    void listPagesTheCustomersOfTheStationsUnderTheLevelOnly() throws Exception
    {
        long company = dept(null, "公司");
        long station = dept(company, "油站");
        long outside = dept(null, "外部");
        // The user belongs to the company, so its child station's customers count and the outside
        // dept's do not.
        RequestPostProcessor user = stationUser(company);
        long first = customer(company, "甲");
        long second = customer(station, "乙");
        customer(outside, "丙");

        // Pages of one row each, read as JsonNode so the ids can be compared with the inserted
        // ones.
        JsonNode page1 = json(get("/customer/manage/list?pageNum=1&pageSize=1").with(user));
        JsonNode page2 = json(get("/customer/manage/list?pageNum=2&pageSize=1").with(user));
        assertEquals(2, page1.get("total").asInt());
        // The customer inserted later (second) is on page 1 and first on page 2, so the list is
        // expected newest first. The outside 丙 is never counted.
        assertEquals(second, page1.get("rows").get(0).get("id").asLong());
        assertEquals(first, page2.get("rows").get(0).get("id").asLong());
        // levelId narrows the list to the station, leaving 乙 alone.
        mvc.perform(get("/customer/manage/list?levelId=" + station).with(user))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].customerName").value("乙"));
    }

    @Test
    void exportWritesTheHeadersAndOneRowPerCustomer() throws Exception
    {
        long station = dept(null, "油站");
        customer(station, "甲");
        customer(station, "乙");
        Sheet sheet = exported(get("/customer/manage/export").with(stationUser(station)));
        // Cell 0 of the header row is titled "会员卡id". Last row index 2 means one row for each of
        // the two customers.
        assertEquals("会员卡id", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals(2, sheet.getLastRowNum());
    }

    @Test
    void addedCustomerTakesTheUserStationAndCanBeReadEditedAndDeleted() throws Exception
    {
        long station = dept(null, "一号站");
        RequestPostProcessor user = stationUser(station);
        // A unique phone number lets the new row be found by phone_number.
        String phone = unique("138");
        mvc.perform(post("/customer/manage").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"customerName\":\"张三\",\"phoneNumber\":\"" + phone + "\",\"balance\":10.5}")).andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select id from customer_manage where phone_number = ?", Long.class, phone);
        mvc.perform(get("/customer/manage/" + id).with(user))
            .andExpect(jsonPath("$.data.stationId").value(station)).andExpect(jsonPath("$.data.stationName").value("一号站"));

        // Sends carNumber only. The read below shows customerName still set, so fields left out of
        // the body are kept.
        mvc.perform(put("/customer/manage").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"carNumber\":\"粤A1\"}"));
        mvc.perform(get("/customer/manage/" + id).with(user))
            .andExpect(jsonPath("$.data.carNumber").value("粤A1")).andExpect(jsonPath("$.data.customerName").value("张三"));

        mvc.perform(delete("/customer/manage/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        // After the delete, a read by id returns no data.
        mvc.perform(get("/customer/manage/" + id).with(user)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
