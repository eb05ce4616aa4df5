/*
 * Tests the electronic-card endpoints under /customer/card: paging, card sums, today's figures,
 * per-card recharge and spend totals, and add, edit, export and delete. card writes card rows and
 * record writes use records, each straight into its table. Both overloads default the oil type to
 * "1" when none is given. selectCard is expected to join each card with its member's successful
 * recharge ("+") and spend ("-") records of the same oil type.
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

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerElectronicCardControllerTest extends ApiTestSupport
{
    /**
     * Defaults the card's oil type to "1".
     */
    private void card(long stationId, String customerNo, int amt, LocalDateTime createTime)
    {
        card(stationId, customerNo, amt, createTime, "1");
    }

    private void card(long stationId, String customerNo, int amt, LocalDateTime createTime, String oilsType)
    {
        insert("customer_electronic_card", "id", Map.of("station_id", stationId, "customer_no", customerNo, "amt", amt, "create_time", createTime,
            "card_oils_type", oilsType));
    }

    /**
     * Defaults the record's oil type to "1", matching the default card type.
     */
    private void record(long stationId, String customerNo, String usageType, int amt, String status)
    {
        record(stationId, customerNo, usageType, amt, status, "1");
    }

    private void record(long stationId, String customerNo, String usageType, int amt, String status, String oilsType)
    {
        insert("customer_card_use_record", "id", Map.of("station_id", stationId, "customer_no", customerNo, "usage_type", usageType,
            "amt", amt, "status", status, "create_time", LocalDateTime.now(), "card_oils_type", oilsType));
    }

    @Test
    void listAndTotalsCoverTheStationsUnderTheLevelOnly() throws Exception
    {
        long company = dept(null, "公司");
        long station = dept(company, "油站");
        // The user belongs to the company. Its child station counts under the user's level, and
        // the outside dept does not.
        RequestPostProcessor user = stationUser(company);
        card(company, unique("C"), 100, LocalDateTime.now());
        card(station, unique("C"), 50, LocalDateTime.now().minusDays(3));
        card(dept(null, "外部"), unique("C"), 999, LocalDateTime.now());

        // Company 100 and station 50 make total 2. The outside 999 never appears.
        mvc.perform(get("/customer/card/list?pageNum=1&pageSize=1").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(1));
        // Sum is 100 + 50 = 150 over two cards. With levelId set to the station, only its 50
        // remains.
        mvc.perform(get("/customer/card/listSum").with(user)).andExpect(jsonPath("$.data.amt").value(150.0)).andExpect(jsonPath("$.data.cardnum").value(2));
        mvc.perform(get("/customer/card/listSum?levelId=" + station).with(user)).andExpect(jsonPath("$.data.amt").value(50.0));
        mvc.perform(get("/customer/card/listHYData").with(user)).andExpect(jsonPath("$.data.cumnum").value(2)).andExpect(jsonPath("$.data.cumamt").value(150.0));
        // The station card is three days old, so only today's company card counts: one card, 100.
        mvc.perform(get("/customer/card/listJRHYData").with(user)).andExpect(jsonPath("$.data.cardnum").value(1)).andExpect(jsonPath("$.data.amt").value(100.0));
        // Last row index 2 is a header plus the two in-level cards.
        assertEquals(2, exported(get("/customer/card/export").with(user)).getLastRowNum());
    }

    @Test
    void selectCardPagesTheCardsWithTheirSuccessfulRechargeAndSpendTotals() throws Exception
    {
        long station = dept(null, "油站");
        RequestPostProcessor user = stationUser(station);
        // Two unique member numbers, so the cards and records of this test match no other rows.
        String older = unique("C"), newer = unique("C");
        card(station, older, 100, LocalDateTime.now().minusDays(1));
        card(station, newer, 80, LocalDateTime.now());
        record(station, older, "+", 200, "1");
        record(station, older, "+", 30, "1");
        record(station, older, "-", 50, "1");
        record(station, older, "-", 70, "0");
        record(station, older, "+", 90, "0");

        // selectCard pages with pageNo and pageSetting. Newest card comes first, and with no
        // records its recharge total is 0.
        mvc.perform(get("/customer/card/selectCard?pageNo=1&pageSetting=1").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].customerNo").value(newer))
            .andExpect(jsonPath("$.rows[0].czamt").value(0.0));
        mvc.perform(get("/customer/card/selectCard?pageNo=2&pageSetting=1").with(user))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].customerNo").value(older))
            .andExpect(jsonPath("$.rows[0].czamt").value(230.0)).andExpect(jsonPath("$.rows[0].xfamt").value(50.0));
    }

    @Test
    void aMembersGasolineAndDieselCardsKeepTheirTotalsApart() throws Exception
    {
        long station = dept(null, "油站");
        String member = unique("C");
        card(station, member, 100, LocalDateTime.now().minusDays(1), "1");
        // The same member holds a type "1" card and a newer type "2" card, and records are tagged
        // with oil types to match.
        card(station, member, 20, LocalDateTime.now(), "2");
        record(station, member, "+", 200, "1", "1");
        record(station, member, "+", 30, "1", "1");
        record(station, member, "+", 7, "1", "2");
        record(station, member, "-", 4, "1", "2");

        // The newer type "2" card comes first with only its own records (7 in, 4 out). The type
        // "1" card shows 200 + 30 = 230 in and 0 out.
        mvc.perform(get("/customer/card/selectCard?customerNo=" + member).with(stationUser(station)))
            .andExpect(jsonPath("$.rows[0].cardOilsType").value("2")).andExpect(jsonPath("$.rows[0].czamt").value(7.0))
            .andExpect(jsonPath("$.rows[0].xfamt").value(4.0))
            .andExpect(jsonPath("$.rows[1].czamt").value(230.0)).andExpect(jsonPath("$.rows[1].xfamt").value(0.0));
    }

    @Test
    void addedCardTakesTheUserStationAndIsReadEditedExportedAndDeleted() throws Exception
    {
        long station = dept(null, "一号站");
        RequestPostProcessor user = stationUser(station);
        String customerNo = unique("C");
        // The body names no station. The read below expects stationId and stationName taken from
        // the user's dept.
        mvc.perform(post("/customer/card").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"customerNo\":\"" + customerNo + "\",\"customerName\":\"张三\",\"amt\":150}")).andExpect(jsonPath("$.code").value(200));
        long id = jdbc.queryForObject("select id from customer_electronic_card where customer_no = ?", Long.class, customerNo);
        // Sends amt alone; the read shows 120 and createTime still set.
        mvc.perform(put("/customer/card").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"amt\":120}"));
        mvc.perform(get("/customer/card/" + id).with(user))
            .andExpect(jsonPath("$.data.amt").value(120.0)).andExpect(jsonPath("$.data.stationId").value(station))
            .andExpect(jsonPath("$.data.stationName").value("一号站")).andExpect(jsonPath("$.data.createTime").isNotEmpty());

        // Filtered by customerNo, the export holds a header and one row, with the customer name in
        // cell 2.
        Sheet sheet = exported(get("/customer/card/export?customerNo=" + customerNo).with(user));
        assertEquals(1, sheet.getLastRowNum());
        assertEquals("张三", sheet.getRow(1).getCell(2).getStringCellValue());

        mvc.perform(delete("/customer/card/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        // After the delete, a read by id returns no data.
        mvc.perform(get("/customer/card/" + id).with(user)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
