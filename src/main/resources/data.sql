-- 每次启动执行，已有的行不重复插入

-- 根部门
insert ignore into sys_dept (dept_id, parent_id, ancestors, dept_name) values (100, 0, '0', '总公司');

-- 管理员 admin，密码 admin123
insert ignore into sys_user (user_id, dept_id, user_name, password, perms)
values (1, 100, 'admin', '$2a$10$M8gA9JS4odOcSkB3iLAtV.0BN.743JTjjFIIfcgQSfFgKzlFatjEW', '*:*:*');
