/*
 * Checks the recharge record endpoints over a company with one station under it and an unrelated
 * root. Company customer C1 recharges 200 with 20 given. Station customer C3 recharges 300/30 and
 * 50/5 with status 1, and 100 with status 0. The outside customer C9 recharges 999. The sums and
 * counts show which endpoints cover the user's tree, which split per station or per customer, and
 * which keep only status 1.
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

class CustomerCardRecordRechargeControllerTest extends ApiTestSupport
{
    private long company;

    private long station;

    private RequestPostProcessor user;

    @BeforeEach
    void depts()
    {
        company = dept(null, "公司");
        station = dept(company, "油站");
        user = stationUser(company);
        record(company, "C1", 200, 20, "1");
        record(station, "C3", 300, 30, "1");
        record(station, "C3", 50, 5, "1");
        record(station, "C3", 100, 0, "0");
        record(dept(null, "外部"), "C9", 999, 0, "1");
    }

    private void record(long stationId, String customerNo, int amt, int presentAmt, String status)
    {
        insert("customer_card_record_recharge", "id", Map.of("station_id", stationId, "customer_no", customerNo, "amt", amt,
            "present_amt", presentAmt, "status", status, "create_time", LocalDateTime.now()));
    }

    @Test
    void listAndTotalsCoverTheUserDeptAndTheDeptsUnderIt() throws Exception
    {
        // Four records are in scope, and C9's 999 is left out.
        mvc.perform(get("/customer/recharge/list?pageNum=1&pageSize=3").with(user))
            .andExpect(jsonPath("$.total").value(4)).andExpect(jsonPath("$.rows.length()").value(3));
        // The station filter keeps C3's three records and drops the company's one.
        mvc.perform(get("/customer/recharge/list?stationId=" + station).with(user)).andExpect(jsonPath("$.total").value(3));
        // 650.00 = 200 + 300 + 50 + 100, so this sum includes status 0.
        mvc.perform(get("/customer/recharge/czAmtQuery").with(user)).andExpect(jsonPath("$.data.czAmt").value("650.00"));
        // There are two groups, company and station; the station's 450.00 = 300 + 50 + 100.
        mvc.perform(get("/customer/recharge/listQydataCZ").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[1].czAmt").value("450.00"));
        // Only status 1 counts here: 200 + 300 + 50 = 550.00, and the amounts given are 20 + 30 +
        // 5 = 55.
        mvc.perform(get("/customer/recharge/listCZData").with(user))
            .andExpect(jsonPath("$.data.czAmt").value("550.00")).andExpect(jsonPath("$.data.presentAmt").value(55.0));
    }

    @Test
    void selectCardDetailGivesThePageOfHoldersAndTheTotalOfAll() throws Exception
    {
        // With status=1 there are two holders, C1 and C3, so the total is 2. C3's row sums 300 +
        // 50 = 350.00 with 35 given, and the status 0 recharge of 100 is left out.
        mvc.perform(get("/customer/recharge/selectCardDetail?status=1&pageNumLimit=1&pageSizeLimit=1").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(1))
            .andExpect(jsonPath("$.rows[0].customerNo").value("C3")).andExpect(jsonPath("$.rows[0].czAmt").value("350.00"))
            .andExpect(jsonPath("$.rows[0].presentAmt").value(35.0));
    }

    @Test
    void recordIsAddedReadEditedExportedAndDeleted() throws Exception
    {
        String orderNo = unique("Y");
        // Unlike the consumption add, stationId is sent explicitly as the company.
        mvc.perform(post("/customer/recharge").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"orderNo\":\"" + orderNo + "\",\"amt\":200,\"presentAmt\":20,\"stationId\":" + company + ",\"status\":\"1\"}"))
            .andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select id from customer_card_record_recharge where order_no = ?", Long.class, orderNo);
        // The edit's response is not checked; the read below confirms that balance is 220 and
        // presentAmt is unchanged.
        mvc.perform(put("/customer/recharge").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"balance\":220}"));
        mvc.perform(get("/customer/recharge/" + id).with(user))
            .andExpect(jsonPath("$.data.balance").value(220.0)).andExpect(jsonPath("$.data.presentAmt").value(20.0))
            .andExpect(jsonPath("$.data.createTime").isNotEmpty());
        // A zero-based last row of 5 means a header plus the four seeded records in scope and the
        // one just added.
        assertEquals(5, exported(get("/customer/recharge/export").with(user)).getLastRowNum());
        mvc.perform(delete("/customer/recharge/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        // After deletion the read has no data field.
        mvc.perform(get("/customer/recharge/" + id).with(user)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
