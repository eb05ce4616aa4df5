/*
 * Serves CRUD endpoints for the detail rows of a card recharge discount setting, where each detail
 * points to its parent setting through parentId. The station-scoped listing takes a setting as its
 * filter and forces the caller's department and an undeleted flag. Deletion looks up each detail's
 * parent setting to confirm it belongs to the caller's station before deleting the batch.
 */
package com.ixmerex.customer.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.customer.domain.CustomerCardSetting;
import com.ixmerex.customer.domain.CustomerCardSettingDetail;
import com.ixmerex.customer.service.ICustomerCardSettingDetailService;
import com.ixmerex.customer.service.ICustomerCardSettingService;
import com.ixmerex.system.service.ISysDeptService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户电子会员卡充值优惠设置明细Controller
 */
@RestController
@RequestMapping("/customer/detail")
public class CustomerCardSettingDetailController extends BaseController
{
    /**
     * Queries and writes the detail rows.
     */
    @Autowired
    private ICustomerCardSettingDetailService customerCardSettingDetailService;
    @Autowired
    private ISysDeptService deptService;
    /**
     * Used only to resolve a detail's parent setting during delete.
     */
    @Autowired
    private ICustomerCardSettingService customerCardSettingService;

    /**
     * 查询客户电子会员卡充值优惠设置明细列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerCardSettingDetail customerCardSettingDetail)
    {
        // The plain list filters on whatever the client sends, with no station scoping added here.
        startPage();
        List<CustomerCardSettingDetail> list = customerCardSettingDetailService.selectCustomerCardSettingDetailList(customerCardSettingDetail);
        return getDataTable(list);
    }

    /**
     * 查询当前站点未删除的客户电子会员卡充值优惠设置明细列表
     */
    @GetMapping("/listDetailInfo")
    public TableDataInfo listDetailInfo(CustomerCardSetting customerCardSetting){
        startPage();
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // The filter object is a setting, not a detail. Its stationId is overwritten with the
        // caller's department, and delFlag is fixed to "0" so soft-deleted rows are left out.
        customerCardSetting.setStationId(loginUser.getUser().getDeptId());
        customerCardSetting.setDelFlag("0");
        List<CustomerCardSettingDetail> list = customerCardSettingDetailService.listDetailInfo(customerCardSetting);
        return getDataTable(list);
    }

    /**
     * 获取客户电子会员卡充值优惠设置明细详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerCardSettingDetailService.selectCustomerCardSettingDetailById(id));
    }

    /**
     * 新增客户电子会员卡充值优惠设置明细
     */
    @Log(title = "客户电子会员卡充值优惠设置明细", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerCardSettingDetail customerCardSettingDetail)
    {
        // The detail is inserted as sent, with no station set here; which setting it belongs to
        // comes only from the parentId it carries.
        return toAjax(customerCardSettingDetailService.insertCustomerCardSettingDetail(customerCardSettingDetail));
    }

    /**
     * 修改客户电子会员卡充值优惠设置明细
     */
    @Log(title = "客户电子会员卡充值优惠设置明细", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerCardSettingDetail customerCardSettingDetail)
    {
        return toAjax(customerCardSettingDetailService.updateCustomerCardSettingDetail(customerCardSettingDetail));
    }

    /**
     * 删除客户电子会员卡充值优惠设置明细
     */
    @Log(title = "客户电子会员卡充值优惠设置明细", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // All ids are checked first, and any detail whose parent setting belongs to another
        // station aborts the request before the delete runs.
        for (Long id : ids)
        {
            CustomerCardSettingDetail detail = customerCardSettingDetailService.selectCustomerCardSettingDetailById(id);
            // Ownership takes two lookups, from the detail to its parent setting. A missing detail
            // or a missing parent yields null, and such ids pass the check and go on to the batch
            // delete.
            CustomerCardSetting setting = detail == null ? null : customerCardSettingService.selectCustomerCardSettingById(detail.getParentId());
            if (setting != null && !loginUser.getUser().getDeptId().equals(setting.getStationId()))
            {
                return AjaxResult.error("不能删除其他油站的设置明细");
            }
        }
        return toAjax(customerCardSettingDetailService.deleteCustomerCardSettingDetailByIds(ids));
    }

}
