/*
 * Holds one member-grade rule: a grade, an oil name, a member-condition range from
 * memberConditStart to memberConditEnd, the per-litre discount kept as text in discountAmt, and
 * the owning station. stationIdList sits beside the single stationId. Its setter overrides a
 * BaseEntity method, so code holding only a BaseEntity reference still fills this class's list.
 */
package com.ixmerex.customer.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 客户级别设置对象
 */
public class CustomerGradeSetting extends BaseEntity {

    private static final long serialVersionUID = 1L;
    //客户级别设置id
    private Long id;
    //会员等级
    private String grade;
    //油品名称
    @Excel(name = "油品名称")
    private String oilName;
    //会员条件开始值
    @Excel(name = "会员条件开始值")
    private Long memberConditStart;
    //会员条件结束值
    @Excel(name = "会员条件结束值")
    private Long memberConditEnd;
    //优惠金额 元/L
    @Excel(name = "优惠金额 元/L")
    private String discountAmt;
    //油站id
    @Excel(name = "油站id")
    private Long stationId;
    //删除标志
    private String delFlag;

    private List<String> stationIdList;

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public List<String> getStationIdList() {
        return stationIdList;
    }

    @Override
    public void setStationIdList(List<String> stationIdList) {
        this.stationIdList = stationIdList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    /**
     * No check keeps the start at or below memberConditEnd; both are boxed Longs that stay null
     * until set.
     */
    public Long getMemberConditStart() {
        return memberConditStart;
    }

    public void setMemberConditStart(Long memberConditStart) {
        this.memberConditStart = memberConditStart;
    }

    public Long getMemberConditEnd() {
        return memberConditEnd;
    }

    public void setMemberConditEnd(Long memberConditEnd) {
        this.memberConditEnd = memberConditEnd;
    }

    /**
     * discountAmt is a String, so a value such as "0.30" must be parsed, for example with new
     * BigDecimal, before any computation. A non-numeric string makes that constructor throw
     * NumberFormatException.
     */
    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    @Override
    public String toString() {
        // Prints every field except stationIdList, one per line.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("grade", getGrade())
                .append("oilName", getOilName())
                .append("stationId", getStationId())
                .append("discountAmt", getDiscountAmt())
                .append("memberConditStart", getMemberConditStart())
                .append("memberConditEnd", getMemberConditEnd())
                .append("delFlag", getDelFlag())
                .toString();
    }
}
