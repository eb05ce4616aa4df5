/*
 * Drives the card-setting endpoints under /customer/cardsetting through MockMvc as a user of a
 * station made fresh for each test. It checks both the JSON replies and the rows left in
 * customer_card_setting, its detail table and sys_dept. Writes go through send. settingId then
 * finds the row just saved, and cardEnabledFlag reads the flag that the controller is expected to
 * mirror into the station's sys_dept row. The tests cover the defaults before any save, detail
 * replacement on edit, station-bound deletes and the converter used by export.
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

import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerCardSettingControllerTest extends ApiTestSupport
{
    /**
     * Posted body with two rule rows, 100 giving 10 and 500 giving 60. Tests rely on exactly two
     * details, on the second having presentAmt 60, and on presentScale coming back as the string
     * "0.05". One test strips the flag with a literal replace, so the text
     * "\"cardEnabledFlag\":\"1\"," must stay exactly as written, trailing comma included.
     */
    private static final String SETTING = "{\"cardOilsType\":\"1\",\"discountTimeSetting\":\"0\",\"presentScale\":\"0.05\",\"cardEnabledFlag\":\"1\","
        + "\"detailList\":[{\"settingRuleType\":\"1\",\"discountAmtStart\":100,\"presentAmt\":10},{\"settingRuleType\":\"1\",\"discountAmtStart\":500,\"presentAmt\":60}]}";

    /**
     * Set again before every test, so no test sees another test's settings or station flag.
     */
    private long station;

    /**
     * Attached to every request so that each one runs as a user belonging to station.
     */
    private RequestPostProcessor user;

    @BeforeEach
    void station()
    {
        station = dept(null, "油站");
        user = stationUser(station);
    }

    /**
     * Only the exact string "POST" sends a POST; any other value, "post" included, sends a PUT to
     * the same path with the same JSON body.
     */
    private ResultActions send(String method, String body) throws Exception
    {
        return mvc.perform((method.equals("POST") ? post("/customer/cardsetting") : put("/customer/cardsetting"))
            .with(user).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * max(id) takes the newest setting of the station. With no setting yet, max yields null and
     * unboxing it to long throws, so call this only after a successful save.
     */
    private long settingId()
    {
        return jdbc.queryForObject("select max(id) from customer_card_setting where station_id = ?", Long.class, station);
    }

    /**
     * Reads the flag from the station's dept row rather than from the setting, because that is
     * where selectCardOpen and the edit test expect it to land.
     */
    private String cardEnabledFlag()
    {
        return jdbc.queryForObject("select card_enabled_flag from sys_dept where dept_id = ?", String.class, station);
    }

    @Test
    void settingAddedWithTheCardEnabledIsWhatSelectCardOpenReturns() throws Exception
    {
        // Before any save, the reply still carries a data object, with cardOilsType as an empty
        // string rather than absent.
        mvc.perform(get("/customer/cardsetting/selectCardOpen").with(user)).andExpect(jsonPath("$.data.cardOilsType").value(""));
        send("POST", SETTING).andExpect(jsonPath("$.code").value(200));
        long id = settingId();
        // Saving with cardEnabledFlag "1" is expected to switch the station's sys_dept flag on as
        // a side effect.
        assertEquals("1", cardEnabledFlag());
        mvc.perform(get("/customer/cardsetting/selectCardOpen").with(user))
            .andExpect(jsonPath("$.data.id").value(id)).andExpect(jsonPath("$.data.cardOilsType").value("1"))
            .andExpect(jsonPath("$.data.cardEnabledFlag").value("1")).andExpect(jsonPath("$.data.createBy").isNotEmpty())
            .andExpect(jsonPath("$.data.detailList.length()").value(2)).andExpect(jsonPath("$.data.detailList[1].parentId").value(id))
            .andExpect(jsonPath("$.data.detailList[1].presentAmt").value(60.0));
    }

    @Test
    void selectCustomerCardSettingGivesTheDefaultsWhenTheStationHasNone() throws Exception
    {
        // With no setting, the reply is a default object: no id, isGradeSetting "1", card disabled
        // and an empty detail list.
        mvc.perform(get("/customer/cardsetting/selectCustomerCardSetting").with(user))
            .andExpect(jsonPath("$.data.id").doesNotExist()).andExpect(jsonPath("$.data.isGradeSetting").value("1"))
            .andExpect(jsonPath("$.data.cardEnabledFlag").value("0")).andExpect(jsonPath("$.data.detailList.length()").value(0));
        // Same setting without cardEnabledFlag: the row and its two details are saved, but the
        // flag read back stays "0".
        send("POST", SETTING.replace("\"cardEnabledFlag\":\"1\",", ""));
        mvc.perform(get("/customer/cardsetting/selectCustomerCardSetting").with(user))
            .andExpect(jsonPath("$.data.id").value(settingId())).andExpect(jsonPath("$.data.cardEnabledFlag").value("0"))
            .andExpect(jsonPath("$.data.detailList.length()").value(2));
    }

    @Test
    void editWithTheCardOnReplacesTheDetailsWithTheCardOffWritesOnlyTheFlag() throws Exception
    {
        send("POST", SETTING);
        long id = settingId();
        // The edit body carries one detail and cardEnabledFlag "1", which is expected to swap the
        // detail list for the new one.
        send("PUT", "{\"id\":" + id + ",\"cardOilsType\":\"2\",\"cardEnabledFlag\":\"1\",\"detailList\":[{\"id\":1,\"settingRuleType\":\"2\",\"presentAmt\":0.1}]}")
            .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/customer/cardsetting/selectCustomerCardSetting").with(user))
            .andExpect(jsonPath("$.data.cardOilsType").value("2")).andExpect(jsonPath("$.data.detailList.length()").value(1))
            .andExpect(jsonPath("$.data.detailList[0].settingRuleType").value("2"));
        // The two original details are expected to remain in the table, marked del_flag '1' rather
        // than removed.
        assertEquals(2, jdbc.queryForObject("select count(*) from customer_card_setting_detail where parent_id = ? and del_flag = '1'", Integer.class, id));

        // With the card turned off, only the flag is written. sys_dept becomes "0", while the
        // setting keeps cardOilsType "2" even though the body sent "1".
        send("PUT", "{\"id\":" + id + ",\"cardOilsType\":\"1\",\"cardEnabledFlag\":\"0\"}").andExpect(jsonPath("$.code").value(200));
        assertEquals("0", cardEnabledFlag());
        mvc.perform(get("/customer/cardsetting/" + id).with(user)).andExpect(jsonPath("$.data.cardOilsType").value("2"));
        // An edit that sends no cardEnabledFlag at all is rejected with code 500.
        send("PUT", "{\"id\":" + id + ",\"cardOilsType\":\"1\"}").andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void listGetAndDeleteTheStationSettings() throws Exception
    {
        send("POST", SETTING);
        send("POST", SETTING);
        // A setting of another dept, inserted straight into the table, so that list and delete can
        // be checked against the user's station.
        long other = insert("customer_card_setting", "id", Map.of("station_id", dept(null, "外部"), "card_oils_type", "1"));
        long id = settingId();
        // Two saves give total 2. With pageSize 1, the row shown must be the newest id, so the
        // list is expected newest first.
        mvc.perform(get("/customer/cardsetting/list?pageNum=1&pageSize=1").with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].id").value(id));
        mvc.perform(get("/customer/cardsetting/" + id).with(user)).andExpect(jsonPath("$.data.presentScale").value("0.05"));
        mvc.perform(delete("/customer/cardsetting/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/customer/cardsetting/list").with(user)).andExpect(jsonPath("$.total").value(1));
        // Deleting another station's setting fails with 500, yet reading it by id still succeeds,
        // so reads by id are not limited to the station.
        mvc.perform(delete("/customer/cardsetting/" + other).with(user)).andExpect(jsonPath("$.code").value(500));
        mvc.perform(get("/customer/cardsetting/" + other).with(user)).andExpect(jsonPath("$.data.id").value(other));
    }

    @Test
    void exportWritesTheDiscountTimeSettingThroughItsConverter() throws Exception
    {
        send("POST", SETTING);
        // Row 1 is the first data row below the header. Cell 1 must hold the label "禁用", produced
        // from the posted discountTimeSetting "0", rather than the raw value.
        Row row = exported(get("/customer/cardsetting/export").with(user)).getRow(1);
        assertEquals("1", row.getCell(0).getStringCellValue());
        assertEquals("禁用", row.getCell(1).getStringCellValue());
    }
}
