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

-- 客户管理表
create table if not exists customer_manage (
  id                bigint(20)     not null auto_increment  comment 'id',
  member_id         varchar(64)    default null             comment '会员卡id',
  customer_name     varchar(50)    default null             comment '客户姓名',
  commend_man       varchar(50)    default null             comment '推荐人',
  phone_number      varchar(20)    default null             comment '手机号',
  car_number        varchar(20)    default null             comment '车牌号',
  balance           decimal(12,2)  default null             comment '余额',
  integral          bigint(20)     default null             comment '积分',
  special_car_type  varchar(20)    default null             comment '专车类型',
  regtime           datetime       default null             comment '注册时间',
  station_id        bigint(20)     default null             comment '油站id',
  station_name      varchar(50)    default null             comment '油站名称',
  cy_amt            decimal(12,2)  default null             comment '柴油加油消费总金额',
  qy_amt            decimal(12,2)  default null             comment '汽油加油消费总金额',
  fy_amt            varchar(20)    default null             comment '非油消费总金额',
  lng_amt           varchar(20)    default null             comment 'LNG消费总金额',
  cng_amt           varchar(20)    default null             comment 'CNG消费总金额',
  mina_user_id      bigint(20)     default null             comment '小程序的userid',
  oil_name          varchar(50)    default null             comment '油品名称',
  grade             varchar(20)    default null             comment '等级',
  liters            decimal(12,2)  default null             comment '总升数',
  amt               decimal(12,2)  default null             comment '总金额',
  union_id          varchar(64)    default null             comment '微信UnionID',
  pay_date          datetime       default null             comment '最近支付时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '客户管理表';

-- 客户等级设置表
create table if not exists customer_grade_setting (
  id                   bigint(20)   not null auto_increment  comment '客户级别设置id',
  grade                varchar(20)  default null             comment '会员等级',
  oil_name             varchar(50)  default null             comment '油品名称',
  member_condit_start  bigint(20)   default null             comment '会员条件开始值',
  member_condit_end    bigint(20)   default null             comment '会员条件结束值',
  discount_amt         varchar(20)  default null             comment '优惠金额 元/L',
  station_id           bigint(20)   default null             comment '油站id',
  del_flag             char(1)      default '0'              comment '删除标志（0存在 1删除）',
  create_by            varchar(64)  default null             comment '创建者',
  create_time          datetime     default null             comment '创建时间',
  update_by            varchar(64)  default null             comment '更新者',
  update_time          datetime     default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '客户等级设置表';

-- 卡客excel导入表
create table if not exists card_excel_import (
  excel_id           int(11)        not null auto_increment  comment '主键id',
  balance            decimal(12,2)  default null             comment '可用的余额',
  integral           int(11)        default null             comment '积分余额',
  phone_number       varchar(20)    default null             comment '用户手机号',
  card_type          varchar(10)    default null             comment '电子卡类型',
  station_id         bigint(20)     default null             comment '油站id',
  member_grade       varchar(20)    default null             comment '会员等级id',
  label_id           int(11)        default null             comment '标签id',
  coupon_issue_id    varchar(64)    default null             comment '优惠券发放方式id',
  import_flag        char(1)        default '0'              comment '导入标记',
  del_flag           char(1)        default '0'              comment '删除标志（0存在 1删除）',
  import_excel_date  datetime       default null             comment '导入时间',
  import_excel_user  bigint(20)     default null             comment '导入用户',
  primary key (excel_id)
) engine=innodb default charset=utf8mb4 comment = '卡客excel导入表';

-- 电子卡设置表
create table if not exists customer_card_setting (
  id                       bigint(20)   not null auto_increment  comment 'id',
  card_oils_type           varchar(10)  default null             comment '电子充值卡油类类型：1.柴油；2.汽油',
  discount_time_setting    char(1)      default null             comment '会员日活动设置（0禁用 1启用）',
  discount_time            varchar(100) default null             comment '会员日活动时间',
  discount_time_type       varchar(10)  default null             comment '会员日活动时间类型',
  present_scale            varchar(20)  default null             comment '赠送比例',
  is_discount_coupon       char(1)      default null             comment '是否可以使用优惠券：0，否；1，是',
  enjoy_integral_multiple  varchar(20)  default null             comment '积分可享受倍数',
  station_id               bigint(20)   default null             comment '油站id',
  station_name             varchar(50)  default null             comment '油站名称',
  is_grade_setting         char(1)      default null             comment '是否使用会员等级',
  is_market                char(1)      default null             comment '是否参加营销活动',
  is_label                 char(1)      default null             comment '是否使用标签',
  del_flag                 char(1)      default '0'              comment '删除标志（0存在 1删除）',
  create_by                varchar(64)  default null             comment '创建者',
  create_time              datetime     default null             comment '创建时间',
  update_by                varchar(64)  default null             comment '更新者',
  update_time              datetime     default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '电子卡设置表';

-- 电子卡充值优惠设置明细表
create table if not exists customer_card_setting_detail (
  id                  bigint(20)     not null auto_increment  comment '设置明细id',
  parent_id           bigint(20)     default null             comment '所对应电子卡设置id',
  setting_rule_type   char(1)        default null             comment '充值优惠类型：1，按赠送金额；2，按赠送比例',
  discount_amt_start  decimal(12,2)  default null             comment '充值优惠范围开始金额',
  discount_amt_end    decimal(12,2)  default null             comment '充值优惠范围结束金额',
  present_amt         decimal(12,2)  default null             comment '赠送金额或赠送比例',
  card_type           varchar(10)    default null             comment '卡类型',
  status              char(1)        default null             comment '状态',
  del_flag            char(1)        default '0'              comment '删除标志（0存在 1删除）',
  create_by           varchar(64)    default null             comment '创建者',
  create_time         datetime       default null             comment '创建时间',
  update_by           varchar(64)    default null             comment '更新者',
  update_time         datetime       default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '电子卡充值优惠设置明细表';

-- 客户电子会员卡（储蓄卡）表
create table if not exists customer_electronic_card (
  id              bigint(20)     not null auto_increment  comment '会员卡id',
  union_id        varchar(64)    default null             comment '微信用户唯一标识unionId',
  customer_no     varchar(64)    default null             comment '会员编号',
  customer_name   varchar(50)    default null             comment '客户名',
  mobile_phone    varchar(20)    default null             comment '用户手机号',
  amt             decimal(12,2)  default null             comment '电子储蓄卡余额',
  card_oils_type  char(1)        default null             comment '电子会员卡类型：1，汽油；2.柴油',
  station_id      bigint(20)     default null             comment '油站id',
  station_name    varchar(50)    default null             comment '油站名称',
  recently_time   datetime       default null             comment '最近使用时间',
  create_by       varchar(64)    default null             comment '创建者',
  create_time     datetime       default null             comment '创建时间',
  update_by       varchar(64)    default null             comment '更新者',
  update_time     datetime       default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '客户电子会员卡表';

-- 客户电子会员卡充值消费记录表
create table if not exists customer_card_use_record (
  id              bigint(20)     not null auto_increment  comment '充值消费记录id',
  order_no        varchar(64)    default null             comment '充值消费单号',
  union_id        varchar(64)    default null             comment '微信用户唯一标识',
  customer_no     varchar(64)    default null             comment '会员号id',
  customer_name   varchar(50)    default null             comment '客户名',
  usage_type      char(1)        default null             comment '类型：+，充值；-，消费',
  pay_type        char(1)        default null             comment '充值消费方式：1.微信；2.POS机',
  card_oils_type  char(1)        default null             comment '油类：1.汽油；2.柴油',
  amt             decimal(12,2)  default null             comment '充值、消费金额',
  present_amt     decimal(12,2)  default null             comment '赠送金额',
  balance         decimal(12,2)  default null             comment '余额',
  station_id      bigint(20)     default null             comment '油站id',
  station_name    varchar(50)    default null             comment '油站名称',
  status          char(1)        default null             comment '是否成功：0，未成功；1，成功',
  create_by       varchar(64)    default null             comment '创建者',
  create_time     datetime       default null             comment '创建时间',
  update_by       varchar(64)    default null             comment '更新者',
  update_time     datetime       default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '客户电子会员卡充值消费记录表';

-- 会员卡消费记录表
create table if not exists customer_card_record_consumption (
  id              bigint(20)     not null auto_increment  comment '消费记录id',
  order_no        varchar(64)    default null             comment '订单号',
  union_id        varchar(64)    default null             comment '微信用户唯一标识',
  customer_no     varchar(64)    default null             comment '会员号id',
  customer_name   varchar(50)    default null             comment '客户名',
  mobile_phone    varchar(20)    default null             comment '手机号',
  card_oils_type  char(1)        default null             comment '油类：1.汽油；2.柴油',
  amt             decimal(12,2)  default null             comment '消费金额',
  balance         decimal(12,2)  default null             comment '余额',
  pay_type        char(1)        default null             comment '支付类型：1.微信；2.POS机',
  station_id      bigint(20)     default null             comment '油站id',
  station_name    varchar(50)    default null             comment '油站名称',
  status          char(1)        default null             comment '是否成功：0，未成功；1，成功',
  create_by       varchar(64)    default null             comment '创建者',
  create_time     datetime       default null             comment '创建时间',
  update_by       varchar(64)    default null             comment '更新者',
  update_time     datetime       default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '会员卡消费记录表';

-- 会员卡充值记录表
create table if not exists customer_card_record_recharge (
  id              bigint(20)     not null auto_increment  comment '充值记录id',
  order_no        varchar(64)    default null             comment '订单号',
  union_id        varchar(64)    default null             comment '微信用户唯一标识',
  customer_no     varchar(64)    default null             comment '会员号id',
  customer_name   varchar(50)    default null             comment '客户名',
  mobile_phone    varchar(20)    default null             comment '手机号',
  card_oils_type  char(1)        default null             comment '油类：1.汽油；2.柴油',
  amt             decimal(12,2)  default null             comment '充值金额',
  present_amt     decimal(12,2)  default null             comment '赠送金额',
  balance         decimal(12,2)  default null             comment '余额',
  pay_type        char(1)        default null             comment '支付类型：1.微信；2.POS机',
  station_id      bigint(20)     default null             comment '油站id',
  station_name    varchar(50)    default null             comment '油站名称',
  status          char(1)        default null             comment '是否成功：0，未成功；1，成功',
  create_by       varchar(64)    default null             comment '创建者',
  create_time     datetime       default null             comment '创建时间',
  update_by       varchar(64)    default null             comment '更新者',
  update_time     datetime       default null             comment '更新时间',
  primary key (id)
) engine=innodb default charset=utf8mb4 comment = '会员卡充值记录表';
