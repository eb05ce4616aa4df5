/*
 * Tests the card use-record endpoints under /customer/record: paging, recharge and spend totals,
 * export, and add, edit and remove, each gated by its own permission. record writes rows straight
 * to customer_card_use_record. Its usage type is "+" for recharge or "-" for spend, and its status
 * is "1" for success or "0" for failure. Every figure expected here leaves out the failed rows and
 * the rows of depts outside the user's level.
 */
package com.ixmerex.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ixmerex.ApiTestSupport;

import java.time.LocalDateTime;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerCardUseRecordControllerTest extends ApiTestSupport
{
    /**
     * Every row shares customer_no "C1"; tests tell rows apart only by station, type, amount,
     * status and time.
     */
    private long record(long stationId, String usageType, int amt, String status, LocalDateTime createTime)
    {
        return insert("customer_card_use_record", "id", Map.of("station_id", stationId, "customer_no", "C1", "usage_type", usageType,
            "amt", amt, "status", status, "create_time", createTime));
    }

    @Test
    void listAndTotalsHoldTheSuccessfulRecordsOfTheLevelAndFailedOnesCountNowhere() throws Exception
    {
        long company = dept(null, "公司");
        long station = dept(company, "油站");
        // The user belongs to the company, whose station is its child dept, so both depts fall
        // inside the user's level.
        RequestPostProcessor user = stationUser(company);
        LocalDateTime now = LocalDateTime.now();
        // Successful rows are company +200 (two days old), station +30 and station -50. The
        // failures (-70 and +90) and the outside +999 must never count.
        record(company, "+", 200, "1", now.minusDays(2));
        record(station, "+", 30, "1", now);
        record(station, "-", 50, "1", now);
        record(station, "-", 70, "0", now);
        record(company, "+", 90, "0", now.minusDays(2));
        record(dept(null, "外部"), "+", 999, "1", now);

        // Total 3 is exactly the three successful rows of company and station. pageSize 2 cuts the
        // page to two rows.
        mvc.perform(get("/customer/record/list?pageNum=1&pageSize=2").with(user))
            .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.rows.length()").value(2));
        // The two-day-old +200 is left out here, so only the current records count: 30 recharged
        // and 50 spent, returned as two-decimal strings.
        mvc.perform(get("/customer/record/listCZXFData").with(user))
            .andExpect(jsonPath("$.data.czAmt").value("30.00")).andExpect(jsonPath("$.data.xfAmt").value("50.00"));
        // Without a time limit, recharge is 200 + 30 = 230 and spend stays 50. The failed +90 is
        // still excluded.
        mvc.perform(get("/customer/record/listAllCZXFData").with(user))
            .andExpect(jsonPath("$.data.czAmt").value("230.00")).andExpect(jsonPath("$.data.xfAmt").value("50.00"));
        // levelId narrows the totals to the station alone, dropping the company's 200.
        mvc.perform(get("/customer/record/listAllCZXFData?levelId=" + station).with(user))
            .andExpect(jsonPath("$.data.czAmt").value("30.00"));
    }

    @Test
    void exportWritesTheSuccessfulRecordsOfTheUserDept() throws Exception
    {
        long station = dept(null, "油站");
        record(station, "+", 10, "1", LocalDateTime.now());
        record(station, "-", 5, "1", LocalDateTime.now());
        record(station, "-", 7, "0", LocalDateTime.now());
        record(dept(null, "外部"), "+", 999, "1", LocalDateTime.now());
        // Last row index 2 means a header plus two data rows: the station's +10 and -5. The failed
        // -7 and the outside row are left out.
        assertEquals(2, exported(get("/customer/record/export").with(stationUser(station))).getLastRowNum());
    }

    @Test
    void recordIsAddedEditedAndDeletedEachWithItsPermissionAndOnlyInTheUserDept() throws Exception
    {
        long station = dept(null, "油站");
        // This user holds only the add permission, so the edit and delete below must answer 403.
        RequestPostProcessor adder = user(station, "customer:record:add");
        // A unique order number lets the inserted row be found by order_no.
        String orderNo = unique("R");
        mvc.perform(post("/customer/record").with(adder).contentType(MediaType.APPLICATION_JSON)
            .content("{\"orderNo\":\"" + orderNo + "\",\"usageType\":\"+\",\"amt\":10,\"stationId\":" + station + ",\"status\":\"1\"}"))
            .andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select id from customer_card_use_record where order_no = ?", Long.class, orderNo);
        mvc.perform(put("/customer/record").with(adder).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"balance\":1}"))
            .andExpect(status().isForbidden());
        mvc.perform(delete("/customer/record/" + id).with(adder)).andExpect(status().isForbidden());
        RequestPostProcessor user = user(station, "customer:record:edit,customer:record:remove");
        long other = record(dept(null, "外部"), "+", 999, "1", LocalDateTime.now());
        // Even with the right permissions, editing or deleting another station's record returns
        // code 500.
        mvc.perform(put("/customer/record").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + other + ",\"balance\":1}"))
            .andExpect(jsonPath("$.code").value(500));
        mvc.perform(delete("/customer/record/" + other).with(user)).andExpect(jsonPath("$.code").value(500));
        // The refused edit must not have written anything, so the other record's balance is still
        // null.
        assertEquals(1, jdbc.queryForObject("select count(*) from customer_card_use_record where id = ? and balance is null", Integer.class, other));
        mvc.perform(put("/customer/record").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"balance\":180}"));
        // The edit changed balance only: amt keeps 10 and createTime stays set.
        mvc.perform(get("/customer/record/" + id).with(user))
            .andExpect(jsonPath("$.data.balance").value(180.0)).andExpect(jsonPath("$.data.amt").value(10.0))
            .andExpect(jsonPath("$.data.createTime").isNotEmpty());
        mvc.perform(delete("/customer/record/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        // After the delete, a read by id returns no data.
        mvc.perform(get("/customer/record/" + id).with(user)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
