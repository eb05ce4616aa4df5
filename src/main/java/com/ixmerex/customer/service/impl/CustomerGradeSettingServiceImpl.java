/*
 * Spring service for grade rule settings in which every method is a one-line call to
 * CustomerGradeSettingMapper with the same argument, returning its result unchanged. It adds no
 * timestamps, creator or flags, so callers must set any such fields themselves before insert or
 * update.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.customer.domain.CustomerGradeSetting;
import com.ixmerex.customer.mapper.CustomerGradeSettingMapper;
import com.ixmerex.customer.service.ICustomerGradeSettingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 等级规则设置Service业务层处理
 * 
 */
@Service
public class CustomerGradeSettingServiceImpl implements ICustomerGradeSettingService
{
    /**
     * The only dependency; the class holds no state of its own.
     */
    @Autowired
    private CustomerGradeSettingMapper customerGradeSettingMapper;

    /**
     * 查询等级规则设置
     * 
     * @param id 等级规则设置主键
     * @return 等级规则设置
     */
    @Override
    public CustomerGradeSetting selectCustomerGradeSettingById(Long id)
    {
        return customerGradeSettingMapper.selectCustomerGradeSettingById(id);
    }

    /**
     * 查询等级规则设置列表
     * 
     * @param customerGradeSetting 等级规则设置
     * @return 等级规则设置
     */
    @Override
    public List<CustomerGradeSetting> selectCustomerGradeSettingList(CustomerGradeSetting customerGradeSetting)
    {
        // The non-null fields of the argument narrow the list as the mapper defines.
        return customerGradeSettingMapper.selectCustomerGradeSettingList(customerGradeSetting);
    }

    /**
     * 新增等级规则设置
     * 
     * @param customerGradeSetting 等级规则设置
     * @return 结果
     */
    @Override
    public int insertCustomerGradeSetting(CustomerGradeSetting customerGradeSetting)
    {
        // Returns the affected-row count. Unlike the card services, this stamps no create time.
        return customerGradeSettingMapper.insertCustomerGradeSetting(customerGradeSetting);
    }

    /**
     * 修改等级规则设置
     * 
     * @param customerGradeSetting 等级规则设置
     * @return 结果
     */
    @Override
    public int updateCustomerGradeSetting(CustomerGradeSetting customerGradeSetting)
    {
        // A plain pass-through; fields the caller leaves null are handled as the mapper's update
        // defines.
        return customerGradeSettingMapper.updateCustomerGradeSetting(customerGradeSetting);
    }

    /**
     * 批量删除等级规则设置
     * 
     * @param ids 需要删除的等级规则设置主键
     * @return 结果
     */
    @Override
    public int deleteCustomerGradeSettingByIds(Long[] ids)
    {
        // Deletes the whole id array in one mapper call.
        return customerGradeSettingMapper.deleteCustomerGradeSettingByIds(ids);
    }

    /**
     * 删除等级规则设置信息
     * 
     * @param id 等级规则设置主键
     * @return 结果
     */
    @Override
    public int deleteCustomerGradeSettingById(Long id)
    {
        return customerGradeSettingMapper.deleteCustomerGradeSettingById(id);
    }
}
