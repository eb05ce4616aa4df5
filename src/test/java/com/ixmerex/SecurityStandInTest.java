/*
 * Checks HTTP Basic sign-in and the permission check end to end. A request with no credentials or
 * a wrong password gets 401, and the seeded admin account gets through. A user who lacks the
 * needed permission gets 403.
 */
package com.ixmerex;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * 登录替身：未登录 401，缺少权限 403
 */
class SecurityStandInTest extends ApiTestSupport
{
    @Test
    void unsignedRequestIsRefusedAndWrongPasswordToo() throws Exception
    {
        mvc.perform(get("/customer/cardsetting/selectCardOpen")).andExpect(status().isUnauthorized());
        mvc.perform(get("/customer/cardsetting/selectCardOpen").with(httpBasic("admin", "wrong"))).andExpect(status().isUnauthorized());
    }

    @Test
    void seededAdminSignsInAndSeesTheCardOff() throws Exception
    {
        // Needs an admin account with password admin123 already in the test database; the card
        // setting is expected to have an empty cardOilsType.
        mvc.perform(get("/customer/cardsetting/selectCardOpen").with(httpBasic("admin", "admin123")))
            .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data.cardOilsType").value(""));
    }

    @Test
    void recordAddNeedsItsPermission() throws Exception
    {
        long station = dept(null, "油站");
        // The user holds only customer:card:list, so the 403 shows that adding a record checks a
        // different permission.
        mvc.perform(post("/customer/record").with(user(station, "customer:card:list")).contentType(MediaType.APPLICATION_JSON).content("{}"))
            .andExpect(status().isForbidden());
    }
}
