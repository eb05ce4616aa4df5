-- 每次启动执行，只建不存在的表

-- 部门表（集团、公司或油站，油站id即部门id）
create table if not exists sys_dept (
  dept_id            bigint(20)    not null auto_increment  comment '部门id',
  parent_id          bigint(20)    default 0                comment '父部门id',
  ancestors          varchar(500)  default ''               comment '祖级列表（逗号分隔）',
  dept_name          varchar(50)   default ''               comment '部门名称',
  card_enabled_flag  char(1)       default '0'              comment '电子卡是否启用（0否 1是）',
  del_flag           char(1)       default '0'              comment '删除标志（0存在 2删除）',
  primary key (dept_id)
) engine=innodb default charset=utf8mb4 comment = '部门表';

-- 用户表（登录替身用）
create table if not exists sys_user (
  user_id    bigint(20)    not null auto_increment  comment '用户id',
  dept_id    bigint(20)    default null             comment '部门id',
  user_name  varchar(30)   not null                 comment '用户账号',
  password   varchar(100)  default ''               comment '密码（BCrypt）',
  perms      varchar(500)  default ''               comment '权限字符串（逗号分隔）',
  primary key (user_id),
  unique key uk_user_name (user_name)
) engine=innodb default charset=utf8mb4 comment = '用户表';

-- 优惠券发放方式表
create table if not exists coupon_issue (
  id    bigint(20)    not null auto_increment  comment '发放方式id',
  name  varchar(100)  default ''               comment '发放方式名称',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '优惠券发放方式表';

-- 标签规则表
create table if not exists label_rule (
  id    int(11)       not null auto_increment  comment '标签id',
  name  varchar(100)  default ''               comment '标签名称',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '标签规则表';
