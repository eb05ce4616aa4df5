/*
 * Checks the detail-row endpoints under /customer/detail. setting and detail insert rows straight
 * into the two tables with a chosen del_flag, so a test can mix live ("0") and deleted ("1") rows
 * across stations. listDetailInfo is expected to return only live details of the user station's
 * live settings, carrying fields copied from the parent setting. The second test follows one
 * detail through add, paging, partial edit and delete, and checks that deletes outside the station
 * fail.
 */
package com.ixmerex.customer;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTestSupport;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class CustomerCardSettingDetailControllerTest extends ApiTestSupport
{
    /**
     * Fixed parent values (cardOilsType "2", isMarket "1", presentScale "0.05") that
     * listDetailInfo is expected to echo on each detail row.
     */
    private long setting(long stationId, String delFlag)
    {
        return insert("customer_card_setting", "id", Map.of("station_id", stationId, "card_oils_type", "2", "is_market", "1", "present_scale", "0.05", "del_flag", delFlag));
    }

    /**
     * Always uses settingRuleType "1", which lets the CRUD test tell its posted type-"2" detail
     * apart.
     */
    private long detail(long parentId, String delFlag)
    {
        return insert("customer_card_setting_detail", "id", Map.of("parent_id", parentId, "setting_rule_type", "1", "present_amt", 10, "del_flag", delFlag));
    }

    @Test
    void listDetailInfoGivesTheLiveDetailsOfTheStationLiveSettingWithItsFields() throws Exception
    {
        long station = dept(null, "油站");
        long live = setting(station, "0");
        // Of the four details made here, only this one qualifies: the next is deleted, the third
        // sits under a deleted setting, and the last belongs to another station.
        long first = detail(live, "0");
        detail(live, "1");
        detail(setting(station, "1"), "0");
        detail(setting(dept(null, "外部"), "0"), "0");
        mvc.perform(get("/customer/detail/listDetailInfo").with(stationUser(station)))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(first))
            .andExpect(jsonPath("$.rows[0].cardOilsType").value("2")).andExpect(jsonPath("$.rows[0].isMarket").value("1"))
            .andExpect(jsonPath("$.rows[0].presentScale").value("0.05"));
    }

    @Test
    void detailIsAddedListedEditedAndDeleted() throws Exception
    {
        long station = dept(null, "油站");
        RequestPostProcessor user = stationUser(station);
        long parent = setting(station, "0");
        detail(parent, "0");
        // Uses settingRuleType "2" so that the query below finds only this row, not the helper's
        // type-"1" detail.
        mvc.perform(post("/customer/detail").with(user).contentType(MediaType.APPLICATION_JSON)
            .content("{\"parentId\":" + parent + ",\"settingRuleType\":\"2\",\"discountAmtStart\":1000,\"presentAmt\":150}")).andExpect(jsonPath("$.code").value(200));
        // Two details under the parent with pageSize 1: total counts both, but only one row is
        // returned.
        mvc.perform(get("/customer/detail/list?pageNum=1&pageSize=1&parentId=" + parent).with(user))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(1));
        long id = jdbc.queryForObject("select id from customer_card_setting_detail where parent_id = ? and setting_rule_type = '2'", Long.class, parent);

        // Sends only presentAmt. The read below shows discountAmtStart still 1000, so fields left
        // out of the body keep their stored values.
        mvc.perform(put("/customer/detail").with(user).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"presentAmt\":160}"));
        mvc.perform(get("/customer/detail/" + id).with(user))
            .andExpect(jsonPath("$.data.presentAmt").value(160.0)).andExpect(jsonPath("$.data.discountAmtStart").value(1000.0))
            .andExpect(jsonPath("$.data.delFlag").value("0"));
        mvc.perform(delete("/customer/detail/" + id).with(user)).andExpect(jsonPath("$.code").value(200));
        // After the delete, only the helper-made detail is left under the parent.
        mvc.perform(get("/customer/detail/list?parentId=" + parent).with(user)).andExpect(jsonPath("$.total").value(1));
        long other = detail(setting(dept(null, "外部"), "0"), "0");
        // A detail under another station's setting cannot be deleted (code 500) but can still be
        // read by id.
        mvc.perform(delete("/customer/detail/" + other).with(user)).andExpect(jsonPath("$.code").value(500));
        mvc.perform(get("/customer/detail/" + other).with(user)).andExpect(jsonPath("$.data.id").value(other));
    }
}
