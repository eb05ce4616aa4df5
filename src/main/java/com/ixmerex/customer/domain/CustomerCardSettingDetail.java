/*
 * Holds one recharge-bonus rule for an electronic member card, linked to its card by parentId. The
 * rule is a spend band from discountAmtStart to discountAmtEnd plus a bonus in presentAmt, whose
 * meaning settingRuleType selects: 1 for a fixed amount, 2 for a ratio. Fields have no
 * initializers and no setter checks or derives anything, so each field is null until assigned.
 * Most flags, including the is-prefixed ones, are Strings, so callers compare text values rather
 * than booleans.
 */
package com.ixmerex.customer.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 电子会员卡充值设置对象
 */
public class CustomerCardSettingDetail extends BaseEntity {
    /**
     * When instances are serialized, Java reads this constant as the class version; keeping it at
     * 1 lets data written before a field was added still load, with the new field left null.
     */
    private static final long serialVersionUID = 1L;
    //设置明细id
    private Long id;
    //所对应电子会员卡ID
    @Excel(name = "所对应电子会员卡ID")
    private Long parentId;
    //设置充值优惠类型：1，按赠送金额；2，按赠送比例
    @Excel(name = "设置充值优惠类型：1，按赠送金额；2，按赠送比例")
    private String settingRuleType;
    //充值优惠范围开始金额
    private BigDecimal discountAmtStart;
    //充值优惠范围结束金额
    private BigDecimal discountAmtEnd;
    //卡类型
    private String cardType;
    //状态
    private String status;
    //卡加油类型
    private String cardOilsType;
    //优惠时段设置
    private String discountTimeSetting;
    //优惠时间类型
    private String discountTimeType;
    //优惠是否叠加优惠券
    private String isDiscountCoupon;
    //是否使用积分等级设置
    private String isGradeSetting;
    //是否相互营销
    private String isMarket;
    //赠送折扣
    private String presentScale;
    //享受积分倍数设置
    private String enjoyIntegralMultiple;
    //删除标志
    private String delFlag;
    //赠送金额值或者赠送c充值金额的比例
    @Excel(name = "赠送金额值或者赠送c充值金额的比例")
    private BigDecimal presentAmt;

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getEnjoyIntegralMultiple() {
        return enjoyIntegralMultiple;
    }

    public void setEnjoyIntegralMultiple(String enjoyIntegralMultiple) {
        this.enjoyIntegralMultiple = enjoyIntegralMultiple;
    }

    public String getPresentScale() {
        return presentScale;
    }

    public void setPresentScale(String presentScale) {
        this.presentScale = presentScale;
    }

    public String getCardOilsType() {
        return cardOilsType;
    }

    public void setCardOilsType(String cardOilsType) {
        this.cardOilsType = cardOilsType;
    }

    public String getDiscountTimeSetting() {
        return discountTimeSetting;
    }

    public void setDiscountTimeSetting(String discountTimeSetting) {
        this.discountTimeSetting = discountTimeSetting;
    }

    public String getDiscountTimeType() {
        return discountTimeType;
    }

    public void setDiscountTimeType(String discountTimeType) {
        this.discountTimeType = discountTimeType;
    }

    /**
     * This flag is a String, not a boolean, so an unset value is null, and a caller that calls
     * equals on the returned value directly gets a NullPointerException.
     */
    public String getIsDiscountCoupon() {
        return isDiscountCoupon;
    }

    public void setIsDiscountCoupon(String isDiscountCoupon) {
        this.isDiscountCoupon = isDiscountCoupon;
    }

    public String getIsGradeSetting() {
        return isGradeSetting;
    }

    public void setIsGradeSetting(String isGradeSetting) {
        this.isGradeSetting = isGradeSetting;
    }

    public String getIsMarket() {
        return isMarket;
    }

    public void setIsMarket(String isMarket) {
        this.isMarket = isMarket;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No check here ties the start to discountAmtEnd, so a band whose start exceeds its end is
     * stored as given. BigDecimal.equals also compares scale, so 100.0 and 100.00 are unequal;
     * compare band edges with compareTo, which returns 0 for that pair.
     */
    public BigDecimal getDiscountAmtStart() {
        return discountAmtStart;
    }

    public void setDiscountAmtStart(BigDecimal discountAmtStart) {
        this.discountAmtStart = discountAmtStart;
    }

    public BigDecimal getDiscountAmtEnd() {
        return discountAmtEnd;
    }

    public void setDiscountAmtEnd(BigDecimal discountAmtEnd) {
        this.discountAmtEnd = discountAmtEnd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setSettingRuleType(String settingRuleType) {
        this.settingRuleType = settingRuleType;
    }

    public String getSettingRuleType() {
        return settingRuleType;
    }

    /**
     * Read this together with settingRuleType: the same BigDecimal is an amount under type 1 and a
     * proportion under type 2, and nothing here converts or bounds it.
     */
    public void setPresentAmt(BigDecimal presentAmt) {
        this.presentAmt = presentAmt;
    }

    public BigDecimal getPresentAmt() {
        return presentAmt;
    }

    @Override
    public String toString() {
        // Prints only id, parentId, the rule type, the band, presentAmt, status and cardType, one
        // per line. The discount-time, flag and deletion fields never appear, so logs of this
        // object do not show them.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("parentId", getParentId())
                .append("settingRuleType", getSettingRuleType())
                .append("discountAmtStart", getDiscountAmtStart())
                .append("discountAmtEnd", getDiscountAmtEnd())
                .append("presentAmt", getPresentAmt())
                .append("status", getStatus())
                .append("cardType", getCardType())
                .toString();
    }
}
