/*
 * 登录的替身（stand-in）：真正的登录属于本模块之外的认证服务。
 * 这里只用 HTTP Basic 按表 sys_user 校验账号和 BCrypt 密码，无会话，/customer/** 须登录；
 * 名为 ss 的 bean 按 sys_user.perms（逗号分隔的权限字符串）判断 @PreAuthorize 的权限。
 */
package com.ixmerex.framework.config;

import com.ixmerex.common.core.domain.entity.SysUser;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.system.service.ISysDeptService;

import java.util.Arrays;
import java.util.Set;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * 登录替身的安全配置
 */
@Configuration
@EnableMethodSecurity
public class SecurityConfig
{
    /** 所有权限 */
    private static final String ALL_PERMISSION = "*:*:*";

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception
    {
        // With CSRF off, JSON POSTs and PUTs sent without a token are not refused with 403.
        http.csrf(csrf -> csrf.disable())
            .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
            .authorizeHttpRequests(requests -> requests.requestMatchers("/customer/**").authenticated().anyRequest().permitAll())
            .httpBasic(Customizer.withDefaults());
        return http.build();
    }

    /**
     * Checks the Basic password against the BCrypt hash in sys_user.password; the test support
     * hashes its users with this same bean.
     */
    @Bean
    public PasswordEncoder passwordEncoder()
    {
        return new BCryptPasswordEncoder();
    }

    /**
     * 按用户名读取 sys_user 及其部门
     */
    @Bean
    public UserDetailsService userDetailsService(JdbcTemplate jdbcTemplate, ISysDeptService deptService)
    {
        // Runs on every authenticated request because no session holds the user; only the first
        // row with the given name is read.
        return userName -> jdbcTemplate.query("select user_id, dept_id, password, perms from sys_user where user_name = ?", rs -> {
            if (!rs.next())
            {
                throw new UsernameNotFoundException(userName);
            }
            SysUser user = new SysUser();
            user.setUserId(rs.getLong("user_id"));
            // getLong returns 0 for a NULL dept_id, and that 0 is then looked up as a department.
            user.setDeptId(rs.getLong("dept_id"));
            user.setUserName(userName);
            user.setPassword(rs.getString("password"));
            user.setDept(deptService.selectDeptById(user.getDeptId()));
            String perms = rs.getString("perms");
            // Splits on commas with any spaces around them, so "a:b:c, d:e:f" gives {a:b:c,
            // d:e:f}. A NULL column gives no permissions, and repeated entries collapse into one.
            return new LoginUser(user, perms == null ? Set.of() : Set.copyOf(Arrays.asList(perms.split("\\s*,\\s*"))));
        }, userName);
    }

    /**
     * 权限判断，@PreAuthorize("@ss.hasPermi('...')") 使用
     */
    @Bean("ss")
    public PermissionService permissionService()
    {
        return new PermissionService();
    }

    public static class PermissionService
    {
        /**
         * 验证用户是否具备某权限
         *
         * @param permission 权限字符串
         * @return 用户是否具备某权限
         */
        public boolean hasPermi(String permission)
        {
            Set<String> permissions = SecurityUtils.getLoginUser().getPermissions();
            // *:*:* grants every permission; any other string counts only on an exact match, so a
            // pattern such as customer:*:* is not expanded.
            return permissions.contains(ALL_PERMISSION) || permissions.contains(permission);
        }
    }
}
