/*
 * Spring service that passes each request for card setting detail rows straight to
 * CustomerCardSettingDetailMapper and returns the mapper's result unchanged. It adds no defaults,
 * timestamps or flags of its own. Callers that need the parent id, creator or flag set on a detail
 * row must fill them in before calling insert or update here, as CustomerCardSettingServiceImpl
 * does.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.customer.domain.CustomerCardSetting;
import com.ixmerex.customer.domain.CustomerCardSettingDetail;
import com.ixmerex.customer.mapper.CustomerCardSettingDetailMapper;
import com.ixmerex.customer.service.ICustomerCardSettingDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会员卡设置分级设置Service业务层处理
 *
 */
@Service
public class CustomerCardSettingDetailServiceImpl implements ICustomerCardSettingDetailService {
    /**
     * The only dependency, so what each method here does is decided by the matching mapper
     * statement.
     */
    @Autowired
    private CustomerCardSettingDetailMapper customerCardSettingDetailMapper;

    /**
     * 查询会员卡设置分级设置
     *
     */
    @Override
    public CustomerCardSettingDetail selectCustomerCardSettingDetailById(Long id) {
        return customerCardSettingDetailMapper.selectCustomerCardSettingDetailById(id);
    }

    /**
     * 查询会员卡设置分级设置列表
     *
     */
    @Override
    public List<CustomerCardSettingDetail> selectCustomerCardSettingDetailList(CustomerCardSettingDetail customerCardSettingDetail) {
        // The passed detail acts as a filter, and its non-null fields select the matching rows as
        // the mapper defines.
        return customerCardSettingDetailMapper.selectCustomerCardSettingDetailList(customerCardSettingDetail);
    }

    /**
     * 新增会员卡设置分级设置
     *
     */
    @Override
    public int insertCustomerCardSettingDetail(CustomerCardSettingDetail customerCardSettingDetail) {
        // Returns the mapper's affected-row count. Unlike the parent service, this sets no create
        // time or creator.
        return customerCardSettingDetailMapper.insertCustomerCardSettingDetail(customerCardSettingDetail);
    }

    /**
     * 修改会员卡设置分级设置
     *
     */
    @Override
    public int updateCustomerCardSettingDetail(CustomerCardSettingDetail customerCardSettingDetail) {
        return customerCardSettingDetailMapper.updateCustomerCardSettingDetail(customerCardSettingDetail);
    }

    /**
     * 批量删除会员卡设置分级设置
     *
     */
    @Override
    public int deleteCustomerCardSettingDetailByIds(Long[] ids) {
        // Deletes the whole id array in one mapper call and returns the count the mapper reports.
        return customerCardSettingDetailMapper.deleteCustomerCardSettingDetailByIds(ids);
    }

    /**
     * 删除会员卡设置分级设置信息
     *
     */
    @Override
    public int deleteCustomerCardSettingDetailById(Long id) {
        return customerCardSettingDetailMapper.deleteCustomerCardSettingDetailById(id);
    }

    /**
     * Takes the parent setting rather than a detail as the filter, so the detail rows are looked
     * up from the parent object's fields.
     */
    @Override
    public List<CustomerCardSettingDetail> listDetailInfo(CustomerCardSetting customerCardSetting) {
        return customerCardSettingDetailMapper.listDetailInfo(customerCardSetting);
    }

 
}
