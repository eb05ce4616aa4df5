/*
 * Holds an electronic member card: the owner's identity and phone, the balance in amt, the fuel
 * type and station, and the last-use time. The same object also carries aggregate figures
 * (recharge and spend totals, card counts, a running balance and count), along with paging and
 * query-text fields. One instance can therefore serve as a single card, a summary row or a filter;
 * which fields are filled depends on the caller. Every method besides toString only gets or sets
 * one field, with no defaults or derived values.
 */
package com.ixmerex.customer.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 电子会员卡对象
 */
public class CustomerElectronicCard extends BaseEntity {
    private static final long serialVersionUID = 1L;

    //会员卡ID
    private Long id;
    //微信用户唯一标识unionId
    @Excel(name = "微信用户唯一标识unionId")
    private String unionId;
    //会员编号
    @Excel(name = "会员编号")
    private String customerNo;
    //客户名
    @Excel(name = "客户名")
    private String customerName;
    //用户手机号
    @Excel(name = "用户手机号")
    private String mobilePhone;
    //电子储蓄卡余额
    @Excel(name = "电子储蓄卡余额")
    private BigDecimal amt;
    //电子会员卡类型：1，汽油；2.柴油；
    @Excel(name = "电子会员卡类型：1，汽油；2.柴油；")
    private String cardOilsType;
    //油站ID
    @Excel(name = "油站ID")
    private Long stationId;
    /**
     * num has no annotation and is not printed by toString; it is a boxed Integer that stays null
     * until setNum is called.
     */
    private Integer num;
    //油站名称
    @Excel(name = "油站名称")
    private String stationName;
    //最近使用时间
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "最近使用时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date recentlyTime;
    //充值金额
    @Excel(name = "充值金额")
    private BigDecimal czamt;
    //消费金额
    @Excel(name = "消费金额")
    private BigDecimal xfamt;
    //电子会员数量
    @Excel(name = "电子会员数量")
    private BigDecimal cardnum;
    //累计余额
    @Excel(name = "累计余额")
    private BigDecimal cumamt;
    //累计电子会员数量
    @Excel(name = "累计电子会员数量")
    private BigDecimal cumnum;

    /**
     * pageSetting and pageNo are boxed Integers with no defaults, so a caller doing arithmetic on
     * them must handle null first, or unboxing throws a NullPointerException.
     */
    private Integer pageSetting;
    private Integer pageNo;

    //查询用sql语句
    private String strSql;

    public String getStrSql() {
        return strSql;
    }

    public void setStrSql(String strSql) {
        this.strSql = strSql;
    }

    public Integer getPageSetting() {
        return pageSetting;
    }

    public void setPageSetting(Integer pageSetting) {
        this.pageSetting = pageSetting;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public BigDecimal getCzamt() {
        return czamt;
    }

    public void setCzamt(BigDecimal czamt) {
        this.czamt = czamt;
    }

    public BigDecimal getXfamt() {
        return xfamt;
    }

    public void setXfamt(BigDecimal xfamt) {
        this.xfamt = xfamt;
    }

    /**
     * The count is held as a BigDecimal rather than an integer type. Callers needing a whole
     * number call intValue or longValueExact; the latter throws ArithmeticException if a nonzero
     * fraction is present.
     */
    public BigDecimal getCardnum() {
        return cardnum;
    }

    public void setCardnum(BigDecimal cardnum) {
        this.cardnum = cardnum;
    }

    public BigDecimal getCumamt() {
        return cumamt;
    }

    public void setCumamt(BigDecimal cumamt) {
        this.cumamt = cumamt;
    }

    public BigDecimal getCumnum() {
        return cumnum;
    }

    public void setCumnum(BigDecimal cumnum) {
        this.cumnum = cumnum;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * amt is the card balance as a BigDecimal; compare it with compareTo, since equals treats 0
     * and 0.00 as different.
     */
    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setCardOilsType(String cardOilsType) {
        this.cardOilsType = cardOilsType;
    }

    public String getCardOilsType() {
        return cardOilsType;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Jackson writes recentlyTime as yyyy-MM-dd, dropping the time of day. The annotation sets no
     * timezone, so Jackson's default zone applies, and a late-evening time can print as the
     * adjacent day relative to local time.
     */
    public void setRecentlyTime(Date recentlyTime) {
        this.recentlyTime = recentlyTime;
    }

    public Date getRecentlyTime() {
        return recentlyTime;
    }

    @Override
    public String toString() {
        // Prints the card's own fields and the inherited createTime, one per line. None of the
        // aggregate, paging, num or query-text fields appear.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("unionId", getUnionId())
                .append("customerNo", getCustomerNo())
                .append("customerName", getCustomerName())
                .append("mobilePhone", getMobilePhone())
                .append("amt", getAmt())
                .append("cardOilsType", getCardOilsType())
                .append("stationId", getStationId())
                .append("stationName", getStationName())
                .append("createTime", getCreateTime())
                .append("recentlyTime", getRecentlyTime())
                .toString();
    }
}
