/*
 * Card consumption record. It extends BaseEntity for the audit and query fields, and marks with
 * Excel the columns that ExcelUtil exports and imports. The Excel names double as the header texts
 * an import must match exactly, including the code legends inside them. id and xfAmt carry no
 * annotation, so they never appear in sheets.
 */
package com.ixmerex.customer.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 会员卡消费记录对象
 */
public class CustomerCardRecordConsumption extends BaseEntity {

    /**
     * Fixed version id for Java serialization, which BaseEntity enables through Serializable.
     */
    private static final long serialVersionUID = 1L;

    //记录ID
    private Long id;

    //订单号
    @Excel(name = "订单号")
    private String orderNo;

    //微信用户唯一标识
    @Excel(name = "微信用户唯一标识")
    private String unionId;

    //会员号ID
    @Excel(name = "会员号ID")
    private String customerNo;

    //客户名
    @Excel(name = "客户名")
    private String customerName;

    //手机号
    @Excel(name = "手机号")
    private String mobilePhone;

    //油类：1.汽油；2.柴油；
    @Excel(name = "油类：1.汽油；2.柴油；")
    private String cardOilsType;

    //消费金额
    @Excel(name = "消费金额")
    private BigDecimal amt;

    //余额
    @Excel(name = "余额")
    private BigDecimal balance;

    //支付类型：1.微信；2.POS机
    @Excel(name = "支付类型：1.微信；2.POS机")
    private String payType;

    //油站ID
    @Excel(name = "油站ID")
    private Long stationId;

    //油站名称
    @Excel(name = "油站名称")
    private String stationName;

    //是否消费成功：0，未成功；1，成功
    @Excel(name = "是否消费成功：0，未成功；1，成功")
    private String status;

    //消费总金额
    private String xfAmt;

    /**
     * id is not an Excel column, so imported entities leave it null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * orderNo is the first export column when getDeclaredFields returns fields in declaration
     * order.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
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
     * cardOilsType, payType and status hold raw code strings. With no readConverterExp they export
     * as the codes, such as "1", not as labels.
     */
    public void setCardOilsType(String cardOilsType) {
        this.cardOilsType = cardOilsType;
    }

    public String getCardOilsType() {
        return cardOilsType;
    }

    /**
     * amt and balance export through BigDecimal.toPlainString and import as BigDecimal values
     * parsed from the cell text as the cell displays it.
     */
    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * stationId imports through BigDecimal.longValue, so a cell shown as 101.0 becomes 101.
     */
    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public Long getStationId() {
        return stationId;
    }

    /**
     * stationName is exported and imported but left out of toString.
     */
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * xfAmt is a String holding a total. It is never written to or read from sheets and is not
     * printed by toString.
     */
    public void setXfAmt(String xfAmt) {
        this.xfAmt = xfAmt;
    }

    public String getXfAmt() {
        return xfAmt;
    }

    @Override
    public String toString() {
        // Prints createTime from BaseEntity but omits stationName, xfAmt and the other inherited
        // fields.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("orderNo", getOrderNo())
                .append("unionId", getUnionId())
                .append("customerNo", getCustomerNo())
                .append("customerName", getCustomerName())
                .append("mobilePhone", getMobilePhone())
                .append("cardOilsType", getCardOilsType())
                .append("amt", getAmt())
                .append("balance", getBalance())
                .append("createTime", getCreateTime())
                .append("payType", getPayType())
                .append("stationId", getStationId())
                .append("status", getStatus())
                .toString();
    }
}
