/*
 * Carries one customer record as a mutable bean with plain getters and setters, holding identity,
 * contact, card balance and points, station, and per-fuel spending totals. CustomerManageMapper
 * takes an instance both as the filter for its list queries and as the row for insert and update,
 * and returns lists of it. Fields marked with @Excel carry the column header used by the project's
 * spreadsheet annotation, and the rest carry none. No method validates or derives a value, so each
 * field stays null until its setter is called.
 */
package com.ixmerex.customer.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CustomerManage extends BaseEntity
{
    /**
     * Fixed serialization version; changing it stops instances written under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    @Excel(name = "会员卡id")
    private String memberId;

    @Excel(name = "客户姓名")
    private String customerName;

    @Excel(name = "推荐人")
    private String commendMan;

    @Excel(name = "手机号")
    private String phoneNumber;

    @Excel(name = "车牌号")
    private String carNumber;

    /**
     * Money totals in this class are BigDecimal so sums keep exact decimal fractions; integral
     * below is a whole-number Long count.
     */
    @Excel(name = "余额")
    private BigDecimal balance;

    @Excel(name = "积分")
    private Long integral;

    @Excel(name = "专车类型")
    private String specialCarType;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "注册时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date regtime;

    @Excel(name = "油站id")
    private Long stationId;

    @Excel(name = "油站名称")
    private String stationName;

    /**
     * cyAmt and qyAmt are separate diesel and gasoline spending totals, per their headers, both
     * held as BigDecimal.
     */
    @Excel(name = "柴油加油消费总金额")
    private BigDecimal cyAmt;

    @Excel(name = "汽油加油消费总金额")
    private BigDecimal qyAmt;


    @Excel(name = "小程序的userid")
    private Long minaUserId;

    @Excel(name = "油品名称")
    private String oilName;

    @Excel(name = "等级")
    private String grade;

    @Excel(name = "总升数")
    private BigDecimal liters;

    @Excel(name = "总金额")
    private BigDecimal amt;

    @Excel(name = "微信UnionID")
    private String unionId;

    private Date payDate;

    /**
     * These three totals are Strings, unlike the BigDecimal cyAmt and qyAmt, so any arithmetic on
     * them must parse the text first.
     */
    private String fyAmt;
    private String lngAmt;
    private String cngAmt;

    public String getFyAmt() {
        return fyAmt;
    }

    public void setFyAmt(String fyAmt) {
        this.fyAmt = fyAmt;
    }

    public String getLngAmt() {
        return lngAmt;
    }

    public void setLngAmt(String lngAmt) {
        this.lngAmt = lngAmt;
    }

    public String getCngAmt() {
        return cngAmt;
    }

    public void setCngAmt(String cngAmt) {
        this.cngAmt = cngAmt;
    }

    public Date getPayDate() {
        return payDate;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    /**
     * Holds several station ids as strings, separate from the single Long stationId; it is filled
     * through the overriding setter below.
     */
    private List<String> stationIdList;

    public List<String> getStationIdList() {
        return stationIdList;
    }

    public BigDecimal getCyAmt() {
        return cyAmt;
    }

    public void setCyAmt(BigDecimal cyAmt) {
        this.cyAmt = cyAmt;
    }

    public BigDecimal getQyAmt() {
        return qyAmt;
    }

    public void setQyAmt(BigDecimal qyAmt) {
        this.qyAmt = qyAmt;
    }

    /**
     * Overrides the BaseEntity setter so the list is stored in this class's own field, which
     * getStationIdList returns.
     */
    @Override
    public void setStationIdList(List<String> stationIdList) {
        this.stationIdList = stationIdList;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
    public void setMemberId(String memberId)
    {
        this.memberId = memberId;
    }

    public String getMemberId()
    {
        return memberId;
    }
    public void setCustomerName(String customerName)
    {
        this.customerName = customerName;
    }

    public String getCustomerName()
    {
        return customerName;
    }
    public void setCommendMan(String commendMan)
    {
        this.commendMan = commendMan;
    }

    public String getCommendMan()
    {
        return commendMan;
    }
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }
    public void setCarNumber(String carNumber)
    {
        this.carNumber = carNumber;
    }

    public String getCarNumber()
    {
        return carNumber;
    }
    public void setBalance(BigDecimal balance)
    {
        this.balance = balance;
    }

    public BigDecimal getBalance()
    {
        return balance;
    }
    public void setIntegral(Long integral)
    {
        this.integral = integral;
    }

    public Long getIntegral()
    {
        return integral;
    }
    public void setSpecialCarType(String specialCarType)
    {
        this.specialCarType = specialCarType;
    }

    public String getSpecialCarType()
    {
        return specialCarType;
    }
    public void setRegtime(Date regtime)
    {
        this.regtime = regtime;
    }

    public Date getRegtime()
    {
        return regtime;
    }
    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public Long getStationId()
    {
        return stationId;
    }
    public void setStationName(String stationName)
    {
        this.stationName = stationName;
    }

    public String getStationName()
    {
        return stationName;
    }
    public void setMinaUserId(Long minaUserId)
    {
        this.minaUserId = minaUserId;
    }

    public Long getMinaUserId()
    {
        return minaUserId;
    }
    public void setOilName(String oilName)
    {
        this.oilName = oilName;
    }

    public String getOilName()
    {
        return oilName;
    }
    public void setGrade(String grade)
    {
        this.grade = grade;
    }

    public String getGrade()
    {
        return grade;
    }
    public void setLiters(BigDecimal liters)
    {
        this.liters = liters;
    }

    public BigDecimal getLiters()
    {
        return liters;
    }
    public void setAmt(BigDecimal amt)
    {
        this.amt = amt;
    }

    public BigDecimal getAmt()
    {
        return amt;
    }
    public void setUnionId(String unionId)
    {
        this.unionId = unionId;
    }

    public String getUnionId()
    {
        return unionId;
    }

    /**
     * Builds a multi-line dump of 18 fields, one per line; payDate, cyAmt, qyAmt, fyAmt, lngAmt,
     * cngAmt and stationIdList are not appended, so they never appear when this object is printed
     * or logged.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("memberId", getMemberId())
            .append("customerName", getCustomerName())
            .append("commendMan", getCommendMan())
            .append("phoneNumber", getPhoneNumber())
            .append("carNumber", getCarNumber())
            .append("balance", getBalance())
            .append("integral", getIntegral())
            .append("specialCarType", getSpecialCarType())
            .append("regtime", getRegtime())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .append("minaUserId", getMinaUserId())
            .append("oilName", getOilName())
            .append("grade", getGrade())
            .append("liters", getLiters())
            .append("amt", getAmt())
            .append("unionId", getUnionId())
            .toString();
    }
}
