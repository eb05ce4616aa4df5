package com.ixmerex.coupon.mapper;

import com.ixmerex.coupon.domain.CouponIssue;

/**
 * 优惠券发放方式Mapper接口
 */
public interface CouponIssueMapper
{
    /**
     * 查询优惠券发放方式
     *
     * @param id 发放方式id
     * @return 优惠券发放方式
     */
    public CouponIssue selectCouponIssueById(String id);
}
