/*
 * Gives the API tests a shared base that boots the whole application against a test database,
 * writes rows directly through JdbcTemplate and sends requests through MockMvc. A test builds a
 * department tree with dept, creates a caller with user or stationUser and attaches the returned
 * Basic credentials to each request. It then reads responses with json or exported. One counter
 * feeds both the generated user names and unique, so rows from different tests do not collide.
 */
package com.ixmerex;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.common.config.IxmerexConfig;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

/**
 * 接口测试基类：真实的控制器、服务、Mapper 和 MariaDB（库 ixmerex_test），每个测试插入自己的部门、用户和数据
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://127.0.0.1:3306/ixmerex_test?createDatabaseIfNotExist=true&characterEncoding=utf8")
@AutoConfigureMockMvc
public abstract class ApiTestSupport
{
    /**
     * Seeded with the current time so that values differ from those left by earlier runs in the
     * same database. It is incremented atomically, so concurrent callers still get distinct
     * values.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis());

    /**
     * Hashed on first use and then reused for every user, because BCrypt encoding is slow; being
     * static, it is shared by all subclasses.
     */
    private static String passwordHash;

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private PasswordEncoder passwordEncoder;

    /** 插入一行，返回自增主键 */
    protected long insert(String table, String keyColumn, Map<String, ?> values)
    {
        return new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns(keyColumn)
            .usingColumns(values.keySet().toArray(new String[0])).executeAndReturnKey(values).longValue();
    }

    /** 新建部门（parentId 为空时为根部门），返回部门id */
    protected long dept(Long parentId, String name)
    {
        // A child's ancestors are its parent's ancestors plus the parent id, so parent 12 with
        // ancestors "0" gives "0,12"; a root gets "0" and parent_id 0.
        String ancestors = parentId == null ? "0"
            : jdbc.queryForObject("select concat(ancestors, ',', dept_id) from sys_dept where dept_id = ?", String.class, parentId);
        return insert("sys_dept", "dept_id", Map.of("parent_id", parentId == null ? 0 : parentId, "ancestors", ancestors, "dept_name", name));
    }

    /** 新建该部门的用户，返回其 HTTP Basic 凭据 */
    protected RequestPostProcessor user(long deptId, String perms)
    {
        if (passwordHash == null)
        {
            passwordHash = passwordEncoder.encode("pw");
        }
        String userName = "u" + SEQ.incrementAndGet();
        insert("sys_user", "user_id", Map.of("dept_id", deptId, "user_name", userName, "password", passwordHash, "perms", perms));
        return httpBasic(userName, "pw");
    }

    /** 新建一个油站及其全部权限的用户 */
    protected RequestPostProcessor stationUser(long deptId)
    {
        return user(deptId, "*:*:*");
    }

    /** 执行请求，返回响应的 JSON */
    protected JsonNode json(RequestBuilder request) throws Exception
    {
        // Does not check the HTTP status; callers assert on fields of the returned JSON instead.
        return new ObjectMapper().readTree(mvc.perform(request).andReturn().getResponse().getContentAsString());
    }

    /** 执行导出请求，打开 msg 所指的文件，返回其第一个工作表 */
    protected Sheet exported(RequestBuilder request) throws Exception
    {
        // The export response's msg holds a file name, which is resolved inside the configured
        // download folder.
        String fileName = json(request).get("msg").asText();
        return WorkbookFactory.create(new File(IxmerexConfig.getDownloadPath(), fileName)).getSheetAt(0);
    }

    /** 唯一的手机号、单号等 */
    protected static String unique(String prefix)
    {
        return prefix + SEQ.incrementAndGet();
    }
}
