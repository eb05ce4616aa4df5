/*
 * Checks that the consumption record endpoints scope data by department tree. Setup builds a
 * company, a station under it, a shop under the station and an unrelated outside root, then signs
 * in a company user. It inserts one record in each department with amounts 50, 30, 70 (status 0),
 * 5 and 999. The counts and sums asserted hold only if the user's department and those below it
 * are included and the outside one is not.
 */
package com.ixmerex.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTestSupport;

import java.time.LocalDateTime;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerCardRecordConsumptionControllerTest extends ApiTestSupport
{
    private long company;

    private long station;

    private long shop;

    private long outside;

    private RequestPostProcessor user;

    /** 公司下有油站，油站下有便利店；另有一个外部公司 */
    @BeforeEach
    void depts()
    {
        company = dept(null, "公司");
        station = dept(company, "油站");
        shop = dept(station, "便利店");
        outside = dept(null, "外部");
        user = stationUser(company);
        record(company, 50, "1");
        record(station, 30, "1");
        record(station, 70, "0");
        record(shop, 5, "1");
        record(outside, 999, "1");
    }

    private void record(long stationId, int amt, String status)
    {
        insert("customer_card_record_consumption", "id", Map.of("station_id", stationId, "station_name", "站" + stationId,
            "amt", amt, "status", status, "create_time", LocalDateTime.now()));
    }

    @Test
    void listAndTotalsCoverTheUserDeptAndTheDeptsUnderIt() throws Exception
    {
        // Four records are in scope (50, 30, 70 and 5), and the outside 999 is left out.
        mvc.perform(get("/customer/consumption/list?pageNum=1&pageSize=3").with(user))
            .andExpect(jsonPath("$.total").value(4)).andExpect(jsonPath("$.rows.length()").value(3));
        // 155.00 = 50 + 30 + 70 + 5, so this sum counts the status 0 record too.
        mvc.perform(get("/customer/consumption/xfAmtQuery").with(user)).andExpect(jsonPath("$.data.xfAmt").value("155.00"));
        // listXdata drops the status 0 record, which leaves 3.
        mvc.perform(get("/customer/consumption/listXdata").with(user))
            .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.rows[?(@.status == '0')]").isEmpty());
        // Grouped per station into rows for the company, the station and the shop. The station's
        // row sums 30 + 70 = 100.00, so the grouping keeps status 0.
        mvc.perform(get("/customer/consumption/listQydataXF").with(user))
            .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.rows[1].stationId").value(station))
            .andExpect(jsonPath("$.rows[1].xfAmt").value("100.00"));
    }

    @Test
    void stationInsideTheScopeNarrowsToItsSubtreeAndOneOutsideIsIgnored() throws Exception
    {
        // A station filter narrows the data to that station and its shop: 30 + 70 + 5 = 105.00,
        // and listXdata keeps 30 and 5.
        mvc.perform(get("/customer/consumption/xfAmtQuery?stationId=" + station).with(user)).andExpect(jsonPath("$.data.xfAmt").value("105.00"));
        mvc.perform(get("/customer/consumption/listXdata?stationId=" + station).with(user)).andExpect(jsonPath("$.total").value(2));
        mvc.perform(get("/customer/consumption/listQydataXF?stationId=" + shop).with(user))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].xfAmt").value("5.00"));
        // A stationId outside the user's tree is ignored, so the results fall back to the full
        // scope: 155.00, 3 and 4.
        mvc.perform(get("/customer/consumption/xfAmtQuery?stationId=" + outside).with(user)).andExpect(jsonPath("$.data.xfAmt").value("155.00"));
        mvc.perform(get("/customer/consumption/listXdata?stationId=" + outside).with(user)).andExpect(jsonPath("$.total").value(3));
        mvc.perform(get("/customer/consumption/list?stationId=" + outside).with(user)).andExpect(jsonPath("$.total").value(4));
    }

    @Test
    void addedRecordTakesTheUserStationAndIsReadEditedExportedAndDeleted() throws Exception
    {
        String orderNo = unique("X");
        // No stationId is sent, and the later read shows the record takes the user's department,
        // the company, and its name.
        mvc.perform(post("/customer/consumption").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"orderNo\":\"" + orderNo + "\",\"amt\":20,\"status\":\"1\"}")).andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select id from customer_card_record_consumption where order_no = ?", Long.class, orderNo);
        // The edit's response is not checked; the read that follows confirms that balance became
        // 100.
        mvc.perform(put("/customer/consumption").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"balance\":100}"));
        mvc.perform(get("/customer/consumption/" + id).with(user))
            .andExpect(jsonPath("$.data.balance").value(100.0)).andExpect(jsonPath("$.data.stationId").value(company))
            .andExpect(jsonPath("$.data.stationName").value("公司")).andExpect(jsonPath("$.data.createTime").isNotEmpty());
        // getLastRowNum is zero-based, so 5 means a header plus five records: the four seeded in
        // scope and the one just added.
        assertEquals(5, exported(get("/customer/consumption/export").with(user)).getLastRowNum());
        mvc.perform(delete("/customer/consumption/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/customer/consumption/" + id).with(user)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
