/*
 * Service for card consumption records that hands every call to
 * CustomerCardRecordConsumptionMapper. Only the insert adds logic of its own: it stamps the
 * creation time before the mapper writes the row. The query methods take a record used as a filter
 * and return the mapper's list or single result unchanged.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.customer.domain.CustomerCardRecordConsumption;
import com.ixmerex.customer.mapper.CustomerCardRecordConsumptionMapper;
import com.ixmerex.customer.service.ICustomerCardRecordConsumptionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户会员卡消费记录Service业务层处理
 */
@Service
public class CustomerCardRecordConsumptionServiceImpl implements ICustomerCardRecordConsumptionService 
{
    /**
     * Single data source for this service; every method makes exactly one call on it.
     */
    @Autowired
    private CustomerCardRecordConsumptionMapper customerCardRecordConsumptionMapper;

    /**
     * 查询客户会员卡消费记录
     * 
     * @param id 客户会员卡消费记录ID
     * @return 客户会员卡消费记录
     */
    @Override
    public CustomerCardRecordConsumption selectCustomerCardRecordConsumptionById(Long id)
    {
        return customerCardRecordConsumptionMapper.selectCustomerCardRecordConsumptionById(id);
    }

    /**
     * 查询客户会员卡消费记录列表
     * 
     * @param customerCardRecordConsumption 客户会员卡消费记录
     * @return 客户会员卡消费记录
     */
    @Override
    public List<CustomerCardRecordConsumption> selectCustomerCardRecordConsumptionList(CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        // The argument's set fields serve as the filter handed to the mapper.
        return customerCardRecordConsumptionMapper.selectCustomerCardRecordConsumptionList(customerCardRecordConsumption);
    }

    /**
     * 新增客户会员卡消费记录
     * 
     * @param customerCardRecordConsumption 客户会员卡消费记录
     * @return 结果
     */
    @Override
    public int insertCustomerCardRecordConsumption(CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        // Any createTime the caller set is replaced with the current time from DateUtils, so the
        // row carries the time of this call.
        customerCardRecordConsumption.setCreateTime(DateUtils.getNowDate());
        return customerCardRecordConsumptionMapper.insertCustomerCardRecordConsumption(customerCardRecordConsumption);
    }

    /**
     * 修改客户会员卡消费记录
     * 
     * @param customerCardRecordConsumption 客户会员卡消费记录
     * @return 结果
     */
    @Override
    public int updateCustomerCardRecordConsumption(CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        // Passes the object through as given; unlike the insert, no timestamp is set here.
        return customerCardRecordConsumptionMapper.updateCustomerCardRecordConsumption(customerCardRecordConsumption);
    }

    /**
     * 批量删除客户会员卡消费记录
     * 
     * @param ids 需要删除的客户会员卡消费记录ID
     * @return 结果
     */
    @Override
    public int deleteCustomerCardRecordConsumptionByIds(Long[] ids)
    {
        // Removes all the given ids in one mapper call and returns the mapper's count.
        return customerCardRecordConsumptionMapper.deleteCustomerCardRecordConsumptionByIds(ids);
    }

    /**
     * 删除客户会员卡消费记录信息
     * 
     * @param id 客户会员卡消费记录ID
     * @return 结果
     */
    @Override
    public int deleteCustomerCardRecordConsumptionById(Long id)
    {
        return customerCardRecordConsumptionMapper.deleteCustomerCardRecordConsumptionById(id);
    }

    /**
     * 消费金额查询
     */
    @Override
    public CustomerCardRecordConsumption xfAmtQuery(CustomerCardRecordConsumption customerCardRecordConsumption){
        // Returns one record rather than a list, whatever the mapper produces for this filter.
        return customerCardRecordConsumptionMapper.xfAmtQuery(customerCardRecordConsumption);
    }

    @Override
    public List<CustomerCardRecordConsumption> listXdata(CustomerCardRecordConsumption customerCardRecordConsumption){
        // Passes the filter straight to the mapper and returns its list as is.
        return customerCardRecordConsumptionMapper.listXdata(customerCardRecordConsumption);
    }

    /**
     * 查询区域消费数据
     */
    @Override
    public List<CustomerCardRecordConsumption> listQydataXF(CustomerCardRecordConsumption customerCardRecordConsumption){
        // Same pass-through pattern as listXdata, using a separate mapper query.
        return customerCardRecordConsumptionMapper.listQydataXF(customerCardRecordConsumption);
    }

    @Override
    public CustomerCardRecordConsumption listXFData(CustomerCardRecordConsumption customerCardRecordConsumption){
        // Like xfAmtQuery, this returns a single record that the mapper builds from the filter.
        return customerCardRecordConsumptionMapper.listXFData(customerCardRecordConsumption);
    }
}
