package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerCardSetting;
import com.ixmerex.customer.domain.CustomerCardSettingDetail;

import java.util.List;

/**
 * 电子卡设置-子Service接口
 */
public interface ICustomerCardSettingDetailService 
{
    /**
     * 查询电子卡设置-子
     * 
     * @param id 电子卡设置-子ID
     * @return 电子卡设置-子
     */
    public CustomerCardSettingDetail selectCustomerCardSettingDetailById(Long id);

    /**
     * 查询电子卡设置-子列表
     * 
     * @param customerCardSettingDetail 电子卡设置-子
     * @return 电子卡设置-子集合
     */
    public List<CustomerCardSettingDetail> selectCustomerCardSettingDetailList(CustomerCardSettingDetail customerCardSettingDetail);

    /**
     * 新增电子卡设置-子
     * 
     * @param customerCardSettingDetail 电子卡设置-子
     * @return 结果
     */
    public int insertCustomerCardSettingDetail(CustomerCardSettingDetail customerCardSettingDetail);

    /**
     * 修改电子卡设置-子
     * 
     * @param customerCardSettingDetail 电子卡设置-子
     * @return 结果
     */
    public int updateCustomerCardSettingDetail(CustomerCardSettingDetail customerCardSettingDetail);

    /**
     * 批量删除电子卡设置-子
     * 
     * @param ids 需要删除的电子卡设置-子ID
     * @return 结果
     */
    public int deleteCustomerCardSettingDetailByIds(Long[] ids);

    /**
     * 删除电子卡设置-子信息
     * 
     * @param id 电子卡设置-子ID
     * @return 结果
     */
    public int deleteCustomerCardSettingDetailById(Long id);

    /**
     * Looks up detail rows from a parent CustomerCardSetting rather than a
     * CustomerCardSettingDetail, so callers pass the parent object as the filter; the result is a
     * list and may hold no rows.
     */
    List<CustomerCardSettingDetail> listDetailInfo(CustomerCardSetting customerCardSetting);
}
