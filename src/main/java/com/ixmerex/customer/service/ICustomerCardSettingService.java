package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerCardSetting;

import java.util.List;

/**
 * 电子卡设置-父Service接口
 */
public interface ICustomerCardSettingService 
{
    /**
     * 查询电子卡设置-父
     * 
     * @param id 电子卡设置-父ID
     * @return 电子卡设置-父
     */
    public CustomerCardSetting selectCustomerCardSettingById(Long id);

    /**
     * 查询电子卡设置列表
     * 
     * @param customerCardSetting 电子卡设置-父
     * @return 电子卡设置-父集合
     */
    public List<CustomerCardSetting> selectCustomerCardSettingList(CustomerCardSetting customerCardSetting);

    /**
     * Takes the same filter type as selectCustomerCardSettingList but returns one
     * CustomerCardSetting instead of a list; use the list query when several settings may match.
     */
    CustomerCardSetting selectCustomerCardSetting(CustomerCardSetting customerCardSetting);

    /**
     * 新增电子卡设置-父
     * 
     * @param customerCardSetting 电子卡设置-父
     * @return 结果
     */
    public int insertCustomerCardSetting(CustomerCardSetting customerCardSetting);

    /**
     * 修改电子卡设置-父
     * 
     * @param customerCardSetting 电子卡设置-父
     * @return 结果
     */
    public int updateCustomerCardSetting(CustomerCardSetting customerCardSetting);

    /**
     * 批量删除电子卡设置-父
     * 
     * @param ids 需要删除的电子卡设置-父ID
     * @return 结果
     */
    public int deleteCustomerCardSettingByIds(Long[] ids);

    /**
     * 删除电子卡设置-父信息
     * 
     * @param id 电子卡设置-父ID
     * @return 结果
     */
    public int deleteCustomerCardSettingById(Long id);
}
