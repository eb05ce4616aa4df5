/*
 * Models one spreadsheet row of a card import. The @Excel-labelled fields (balance, integral,
 * phone number, card type, station id, member grade, label id and coupon issue id) are the
 * columns. excelId, stationName, stationList, importFlag, delFlag and the import date and user
 * have no @Excel label, so they are set by code rather than read from the sheet. The accessors
 * only get and set fields; toString shows the primary key and the Excel columns.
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

public class CardExcelImport extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    //主键id
    private Integer excelId;

    /**
     * BigDecimal keeps amounts such as 12.30 exact, where a floating-point type would round.
     */
    @Excel(name="可用的余额")
    private BigDecimal balance;

    @Excel(name="积分余额")
    private Integer integral;

    @Excel(name="用户手机号")
    private String phoneNumber;

    @Excel(name = "电子卡类型")
    private String cardType;

    /**
     * Read as an Integer here, whereas CustomerCardSetting holds its stationId as a Long.
     */
    @Excel(name="油站id")
    private Integer stationId;

    @Excel(name = "会员等级")
    private String memberGrade;

    //油站名称
    private String stationName;
    private List<String> stationList;
    //标签id
    @Excel(name = "标签的id")
    private Integer labelId;

    //优惠券发放方式id
    @Excel(name = "发放方式的id")
    private String couponIssueId;

    //导入标记
    private String importFlag;

    /**
     * Not labelled for Excel, so it is unset after parsing unless code assigns it.
     */
    private String delFlag;

    /** 导入时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date importExcelDate;

    /** 导入用户 */
    private Long importExcelUser;

    public Date getImportExcelDate() {
        return importExcelDate;
    }

    public void setImportExcelDate(Date importExcelDate) {
        this.importExcelDate = importExcelDate;
    }

    public Long getImportExcelUser() {
        return importExcelUser;
    }

    public void setImportExcelUser(Long importExcelUser) {
        this.importExcelUser = importExcelUser;
    }

    public String getImportFlag() {
        return importFlag;
    }

    public void setImportFlag(String importFlag) {
        this.importFlag = importFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getCouponIssueId() {
        return couponIssueId;
    }

    public void setCouponIssueId(String couponIssueId) {
        this.couponIssueId = couponIssueId;
    }

    public List<String> getStationList() {
        return stationList;
    }

    public void setStationList(List<String> stationList) {
        this.stationList = stationList;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Integer getExcelId() {
        return excelId;
    }

    public void setExcelId(Integer excelId) {
        this.excelId = excelId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Integer getStationId() {
        return stationId;
    }

    public void setStationId(Integer stationId) {
        this.stationId = stationId;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }


    /**
     * Prints nine fields; stationName, stationList, importFlag, delFlag and the import date and
     * user are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("excelId", getExcelId())
                .append("balance",getBalance())
                .append("integral",getIntegral())
                .append("phoneNumber",getPhoneNumber())
                .append("cardType",getCardType())
                .append("stationId",getStationId())
                .append("memberGrade",getMemberGrade())
                .append("labelId",getLabelId())
                .append("couponIssueId",getCouponIssueId())
                .toString();
    }
}
