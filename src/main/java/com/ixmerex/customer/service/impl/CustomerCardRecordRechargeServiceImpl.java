/*
 * Service for card recharge records that hands every call to CustomerCardRecordRechargeMapper.
 * Only the insert adds logic of its own, stamping the creation time before the write. The other
 * methods take a record whose set fields act as a filter, and return the mapper's single record or
 * list unchanged. Two queries return card detail lists, one plain and one through a separate paged
 * mapper query.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.customer.domain.CustomerCardRecordRecharge;
import com.ixmerex.customer.mapper.CustomerCardRecordRechargeMapper;
import com.ixmerex.customer.service.ICustomerCardRecordRechargeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户会员卡充值记录Service业务层处理
 */
@Service
public class CustomerCardRecordRechargeServiceImpl implements ICustomerCardRecordRechargeService 
{
    /**
     * Single data source for this service; every method makes exactly one call on it.
     */
    @Autowired
    private CustomerCardRecordRechargeMapper customerCardRecordRechargeMapper;

    /**
     * 查询客户会员卡充值记录
     * 
     * @param id 客户会员卡充值记录ID
     * @return 客户会员卡充值记录
     */
    @Override
    public CustomerCardRecordRecharge selectCustomerCardRecordRechargeById(Long id)
    {
        return customerCardRecordRechargeMapper.selectCustomerCardRecordRechargeById(id);
    }

    /**
     * 查询客户会员卡充值记录列表
     * 
     * @param customerCardRecordRecharge 客户会员卡充值记录
     * @return 客户会员卡充值记录
     */
    @Override
    public List<CustomerCardRecordRecharge> selectCustomerCardRecordRechargeList(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        // The argument's set fields serve as the filter handed to the mapper.
        return customerCardRecordRechargeMapper.selectCustomerCardRecordRechargeList(customerCardRecordRecharge);
    }

    /**
     * 新增客户会员卡充值记录
     * 
     * @param customerCardRecordRecharge 客户会员卡充值记录
     * @return 结果
     */
    @Override
    public int insertCustomerCardRecordRecharge(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        // Any createTime the caller set is replaced with the current time from DateUtils, so the
        // row carries the time of this call.
        customerCardRecordRecharge.setCreateTime(DateUtils.getNowDate());
        return customerCardRecordRechargeMapper.insertCustomerCardRecordRecharge(customerCardRecordRecharge);
    }

    /**
     * 修改客户会员卡充值记录
     * 
     * @param customerCardRecordRecharge 客户会员卡充值记录
     * @return 结果
     */
    @Override
    public int updateCustomerCardRecordRecharge(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        // Passes the object through as given; unlike the insert, no timestamp is set here.
        return customerCardRecordRechargeMapper.updateCustomerCardRecordRecharge(customerCardRecordRecharge);
    }

    /**
     * 批量删除客户会员卡充值记录
     * 
     * @param ids 需要删除的客户会员卡充值记录ID
     * @return 结果
     */
    @Override
    public int deleteCustomerCardRecordRechargeByIds(Long[] ids)
    {
        // Removes all the given ids in one mapper call and returns the mapper's count.
        return customerCardRecordRechargeMapper.deleteCustomerCardRecordRechargeByIds(ids);
    }

    /**
     * 删除客户会员卡充值记录信息
     * 
     * @param id 客户会员卡充值记录ID
     * @return 结果
     */
    @Override
    public int deleteCustomerCardRecordRechargeById(Long id)
    {
        return customerCardRecordRechargeMapper.deleteCustomerCardRecordRechargeById(id);
    }

    /**
     * 充值金额查询
     */
    @Override
    public CustomerCardRecordRecharge czAmtQuery(CustomerCardRecordRecharge customerCardRecordRecharge){
        // Returns one record rather than a list, whatever the mapper produces for this filter.
        return customerCardRecordRechargeMapper.czAmtQuery(customerCardRecordRecharge);
    }

    /**
     * 查询区域充值数据
     */
    @Override
    public List<CustomerCardRecordRecharge> listQydataCZ(CustomerCardRecordRecharge customerCardRecordRecharge){
        // Passes the filter straight to the mapper and returns its list as is.
        return customerCardRecordRechargeMapper.listQydataCZ(customerCardRecordRecharge);
    }

    /**
     * 查询会员卡明细列表
     *
     * @param customerCardRecordRecharge 客户会员卡充值记录
     * @return 客户会员卡充值记录
     */
    @Override
    public List<CustomerCardRecordRecharge> selectCardDetail(CustomerCardRecordRecharge customerCardRecordRecharge){
        // Takes a recharge record as the filter and returns the mapper's detail list unchanged.
        return customerCardRecordRechargeMapper.selectCardDetail(customerCardRecordRecharge);
    }

    /**
     * 查询会员卡明细分页列表
     *
     * @param customerCardRecordRecharge 客户会员卡充值记录
     * @return 客户会员卡充值记录
     */
    @Override
    public List<CustomerCardRecordRecharge> selectCardDetailPage(CustomerCardRecordRecharge customerCardRecordRecharge){
        // No paging is done in this method itself; it calls a mapper query separate from
        // selectCardDetail.
        return customerCardRecordRechargeMapper.selectCardDetailPage(customerCardRecordRecharge);
    }

    /**
     * 充值数据查询
     */
    @Override
    public CustomerCardRecordRecharge listCZData(CustomerCardRecordRecharge customerCardRecordRecharge){
        // Like czAmtQuery, this returns a single record that the mapper builds from the filter.
        return customerCardRecordRechargeMapper.listCZData(customerCardRecordRecharge);
    }
}
