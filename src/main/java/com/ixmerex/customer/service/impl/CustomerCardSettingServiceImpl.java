/*
 * Reads and writes a card setting together with its list of detail rows, using one mapper for the
 * setting and one for the details. Writes handle the main row first and then the details. Insert
 * stamps the creator and time and attaches each detail to the new setting id. Update passes the
 * setting id with flag "1" to the detail mapper's updateDetail and then re-inserts the submitted
 * list as new rows flagged "0". The combined read loads a setting with its details flagged "0", or
 * builds a default setting with an empty list when none matches. Deletes touch only the main
 * table.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.customer.domain.CustomerCardSetting;
import com.ixmerex.customer.domain.CustomerCardSettingDetail;
import com.ixmerex.customer.mapper.CustomerCardSettingDetailMapper;
import com.ixmerex.customer.mapper.CustomerCardSettingMapper;
import com.ixmerex.customer.service.ICustomerCardSettingService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会员卡设置Service业务层处理
 *
 */
@Service
public class CustomerCardSettingServiceImpl implements ICustomerCardSettingService {
    @Autowired
    private CustomerCardSettingMapper customerCardSettingMapper;

    /**
     * Second mapper, for detail rows that belong to a setting through their parent id.
     */
    @Autowired
    private CustomerCardSettingDetailMapper customerCardSettingDetailMapper;


    /**
     * 查询会员卡设置
     *
     */
    @Override
    public CustomerCardSetting selectCustomerCardSettingById(Long id) {
        return customerCardSettingMapper.selectCustomerCardSettingById(id);
    }

    /**
     * 查询会员卡设置列表
     *
     */
    @Override
    public List<CustomerCardSetting> selectCustomerCardSettingList(CustomerCardSetting customerCardSetting) {
        return customerCardSettingMapper.selectCustomerCardSettingList(customerCardSetting);
    }

    /**
     * 查询会员卡设置
     *
     */
    @Override
    public CustomerCardSetting selectCustomerCardSetting(CustomerCardSetting customerCardSetting) {
        // The setting is used as a filter and a single result is expected. A null result means no
        // setting matched and leads to the default branch below.
        CustomerCardSetting tmp = customerCardSettingMapper.selectCustomerCardSetting(customerCardSetting);
        if (tmp != null) {
            CustomerCardSettingDetail customerCardSettingDetail = new CustomerCardSettingDetail();
            // Builds a probe with the found setting's id and flag "0", the flag that writes in
            // this class give to current details. Details flagged "1" by the update path are
            // therefore left out if the mapper filters on both fields.
            customerCardSettingDetail.setParentId(tmp.getId());
            customerCardSettingDetail.setDelFlag("0");
            List<CustomerCardSettingDetail> settingDetailList = customerCardSettingDetailMapper.selectCustomerCardSettingDetailList(customerCardSettingDetail);
            if (settingDetailList == null) {
                CustomerCardSettingDetail tmpDetail = new CustomerCardSettingDetail();
                settingDetailList.add(tmpDetail);
            }
            // Attaches the details so the caller gets the setting and its detail rows in one
            // object.
            tmp.setDetailList(settingDetailList);

        } else {
            // No stored setting matched, so a new object with preset flag values is returned
            // instead. No id is set on it.
            tmp = new CustomerCardSetting();
            tmp.setIsGradeSetting("1");
            tmp.setCardEnabledFlag("0");
            tmp.setIsDiscountCoupon("1");
            tmp.setIsMarket("1");
            tmp.setEnjoyIntegralMultiple("1");
            tmp.setPresentScale("0");
            tmp.setDiscountTimeSetting("0");
            tmp.setDiscountTime("");
            tmp.setIsLabel("0");
            // Uses an empty list rather than null, so callers can iterate the default setting's
            // details without a null check.
            List<CustomerCardSettingDetail> settingDetailList = new ArrayList<CustomerCardSettingDetail>();
            tmp.setDetailList(settingDetailList);
        }
        return tmp;
    }

    /**
     * 新增会员卡设置
     *
     */
    @Override
    public int insertCustomerCardSetting(CustomerCardSetting customerCardSetting) {

        // The logged-in user supplies the creator id for the main row and for every detail row.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        customerCardSetting.setCreateTime(DateUtils.getNowDate());
        // Stores the numeric user id as text by concatenation; for example, user id 7 becomes "7".
        customerCardSetting.setCreateBy(currentUser.getUser().getUserId() + "");

        // 添加主信息
        int i = customerCardSettingMapper.insertCustomerCardSetting(customerCardSetting);

        // 添加详细数据
        if (customerCardSetting.getDetailList() != null && customerCardSetting.getDetailList().size() > 0) {
            List<CustomerCardSettingDetail> list = customerCardSetting.getDetailList();
            for (CustomerCardSettingDetail detail : list) {
                detail.setDelFlag("0");
                // Reads the parent id from the setting after the insert above. This depends on the
                // mapper filling the generated key into the object, so the main row must be
                // inserted before the details.
                detail.setParentId(customerCardSetting.getId());
                detail.setCreateBy(String.valueOf(currentUser.getUser().getUserId()));
                detail.setCreateTime(DateUtils.getNowDate());
                customerCardSettingDetailMapper.insertCustomerCardSettingDetail(detail);
            }
        }
        // Returns only the main insert's row count, for example 1 even when three details were
        // added.
        return i;
    }


    /**
     * 修改会员卡设置
     *
     */
    @Override
    public int updateCustomerCardSetting(CustomerCardSetting customerCardSetting) {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // 保存主信息
        int i = customerCardSettingMapper.updateCustomerCardSetting(customerCardSetting);

        // 删除字表
        CustomerCardSettingDetail  detail=new CustomerCardSettingDetail();
        // Builds a probe for the existing details: the setting's id plus flag "1", which the read
        // in selectCustomerCardSetting excludes.
        detail.setParentId( customerCardSetting.getId());
        detail.setDelFlag("1");
        // Runs before the new details are inserted, so the rows added below keep flag "0".
        customerCardSettingDetailMapper.updateDetail(detail);

        // 新增子表
        if (customerCardSetting.getDetailList() != null && customerCardSetting.getDetailList().size() > 0) {
            List<CustomerCardSettingDetail> list = customerCardSetting.getDetailList();
            for (CustomerCardSettingDetail settingDetail : list) {
                settingDetail.setDelFlag("0");
                // Clearing the id makes each insert create a new row, even when the client sent
                // back an old detail's id.
                settingDetail.setId(null);
                settingDetail.setParentId(customerCardSetting.getId());
                settingDetail.setCreateTime(DateUtils.getNowDate());
                settingDetail.setCreateBy(currentUser.getUser().getUserId() + "");
                customerCardSettingDetailMapper.insertCustomerCardSettingDetail(settingDetail);
            }
        }

        // Returns only the main update's count. When the list is null or empty, the old details
        // are still flagged and none are added.
        return i;
    }

    /**
     * 批量删除会员卡设置
     *
     */
    @Override
    public int deleteCustomerCardSettingByIds(Long[] ids) {
        // Removes only setting rows; this method leaves their detail rows as they are.
        return customerCardSettingMapper.deleteCustomerCardSettingByIds(ids);
    }

    /**
     * 删除会员卡设置信息
     *
     */
    @Override
    public int deleteCustomerCardSettingById(Long id) {
        return customerCardSettingMapper.deleteCustomerCardSettingById(id);
    }



}
