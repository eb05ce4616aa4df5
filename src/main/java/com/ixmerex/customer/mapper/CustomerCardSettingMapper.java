package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerCardSetting;

import java.util.List;

/**
 * 会员经营套餐Mapper接口
 */
public interface CustomerCardSettingMapper 
{
    /**
     * 查询会员经营套餐
     * 
     * @param id 会员经营套餐ID
     * @return 会员经营套餐
     */
    public CustomerCardSetting selectCustomerCardSettingById(Long id);

    /**
     * 查询会员经营套餐列表
     * 
     * @param customerCardSetting 会员经营套餐
     * @return 会员经营套餐集合
     */
    public List<CustomerCardSetting> selectCustomerCardSettingList(CustomerCardSetting customerCardSetting);

    /**
     * 新增会员经营套餐
     * 
     * @param customerCardSetting 会员经营套餐
     * @return 结果
     */
    public int insertCustomerCardSetting(CustomerCardSetting customerCardSetting);

    /**
     * 修改会员经营套餐
     * 
     * @param customerCardSetting 会员经营套餐
     * @return 结果
     */
    public int updateCustomerCardSetting(CustomerCardSetting customerCardSetting);

    /**
     * 删除会员经营套餐
     * 
     * @param id 会员经营套餐ID
     * @return 结果
     */
    public int deleteCustomerCardSettingById(Long id);

    /**
     * 批量删除会员经营套餐
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerCardSettingByIds(Long[] ids);

    /**
     * Looks up one setting by the fields set on the model. The statement must match at most one
     * row.
     */
    CustomerCardSetting selectCustomerCardSetting(CustomerCardSetting cardSetting);

    /**
     * Also returns a single setting from a model. This is a distinct statement from
     * selectCustomerCardSetting.
     */
    CustomerCardSetting selectCardSetting(CustomerCardSetting customerCardSetting);
}
