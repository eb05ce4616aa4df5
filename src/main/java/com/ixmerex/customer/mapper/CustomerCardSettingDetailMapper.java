package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerCardSetting;
import com.ixmerex.customer.domain.CustomerCardSettingDetail;

import java.util.List;

/**
 * 会员设置详细Mapper接口
 */
public interface CustomerCardSettingDetailMapper 
{
    /**
     * 查询会员设置详细
     * 
     * @param id 会员设置详细ID
     * @return 会员设置详细
     */
    public CustomerCardSettingDetail selectCustomerCardSettingDetailById(Long id);

    /**
     * 查询会员设置详细列表
     * 
     * @param customerCardSettingDetail 会员设置详细
     * @return 会员设置详细集合
     */
    public List<CustomerCardSettingDetail> selectCustomerCardSettingDetailList(CustomerCardSettingDetail customerCardSettingDetail);

    /**
     * 新增会员设置详细
     * 
     * @param customerCardSettingDetail 会员设置详细
     * @return 结果
     */
    public int insertCustomerCardSettingDetail(CustomerCardSettingDetail customerCardSettingDetail);

    /**
     * 修改会员设置详细
     * 
     * @param customerCardSettingDetail 会员设置详细
     * @return 结果
     */
    public int updateCustomerCardSettingDetail(CustomerCardSettingDetail customerCardSettingDetail);

    /**
     * 删除会员设置详细
     * 
     * @param id 会员设置详细ID
     * @return 结果
     */
    public int deleteCustomerCardSettingDetailById(Long id);

    /**
     * 批量删除会员设置详细
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerCardSettingDetailByIds(Long[] ids);

    /**
     * Returns void, so callers get no count of removed rows. It deletes by the fields of a detail
     * model rather than by id.
     */
    void deleteCustomerCardSettingDetail(CustomerCardSettingDetail cardSettingDetail);

    /**
     * Filters by the parent CustomerCardSetting, not by a detail object.
     */
    List<CustomerCardSettingDetail> listDetailInfo(CustomerCardSetting cardSetting);

    /**
     * A separate update statement from updateCustomerCardSettingDetail, although both take the
     * same parameter type.
     */
    int updateDetail(CustomerCardSettingDetail cardSettingDetail);
}
