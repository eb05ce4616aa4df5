package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerGradeSetting;

import java.util.List;

/**
 * 等级设置Mapper接口
 */
public interface CustomerGradeSettingMapper 
{
    /**
     * 查询等级设置
     * 
     * @param id 等级设置ID
     * @return 等级设置
     */
    public CustomerGradeSetting selectCustomerGradeSettingById(Long id);

    /**
     * List query despite its name. It takes a grade-setting model as the filter and returns every
     * match.
     */
    public List<CustomerGradeSetting> customerGradeSettingMapper(CustomerGradeSetting customerGradeSetting);

    /**
     * 新增等级设置
     * 
     * @param customerGradeSetting 等级设置
     * @return 结果
     */
    public int insertCustomerGradeSetting(CustomerGradeSetting customerGradeSetting);

    /**
     * 修改等级设置
     * 
     * @param customerGradeSetting 等级设置
     * @return 结果
     */
    public int updateCustomerGradeSetting(CustomerGradeSetting customerGradeSetting);

    /**
     * 删除等级设置
     * 
     * @param id 等级设置ID
     * @return 结果
     */
    public int deleteCustomerGradeSettingById(Long id);

    /**
     * 批量删除等级设置
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerGradeSettingByIds(Long[] ids);

    /**
     * A second list query with the same parameter type. It is a distinct statement from
     * customerGradeSettingMapper.
     */
    List<CustomerGradeSetting> selectCustomerGradeSettingList(CustomerGradeSetting customerGradeSetting);
}
