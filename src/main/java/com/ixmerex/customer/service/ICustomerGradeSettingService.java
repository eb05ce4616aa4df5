package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerGradeSetting;

import java.util.List;

/**
 * 客户等级设置Service接口
 */
public interface ICustomerGradeSettingService 
{
    /**
     * 查询客户等级设置
     * 
     * @param id 客户等级设置ID
     * @return 客户等级设置
     */
    public CustomerGradeSetting selectCustomerGradeSettingById(Long id);

    /**
     * 查询客户等级设置列表
     * 
     * @param customerGradeSetting 客户等级设置
     * @return 客户等级设置集合
     */
    public List<CustomerGradeSetting> selectCustomerGradeSettingList(CustomerGradeSetting customerGradeSetting);

    /**
     * 新增客户等级设置
     * 
     * @param customerGradeSetting 客户等级设置
     * @return 结果
     */
    public int insertCustomerGradeSetting(CustomerGradeSetting customerGradeSetting);

    /**
     * 修改客户等级设置
     * 
     * @param customerGradeSetting 客户等级设置
     * @return 结果
     */
    public int updateCustomerGradeSetting(CustomerGradeSetting customerGradeSetting);

    /**
     * 批量删除客户等级设置
     * 
     * @param ids 需要删除的客户等级设置ID
     * @return 结果
     */
    public int deleteCustomerGradeSettingByIds(Long[] ids);

    /**
     * 删除客户等级设置信息
     * 
     * @param id 客户等级设置ID
     * @return 结果
     */
    public int deleteCustomerGradeSettingById(Long id);
}
