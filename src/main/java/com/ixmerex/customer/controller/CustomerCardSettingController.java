/*
 * Serves the REST endpoints for a station's electronic member card recharge discount settings.
 * Every query and write is scoped to the logged-in user's department id, which is stored as the
 * setting's stationId. Writes that carry a card enabled flag also push that flag onto the
 * department record through the department service, so the flag lives on the department while the
 * discount details live in the setting. selectCardOpen reads the flag back from the department and
 * only then loads the setting. Deletes verify ownership of every id before deleting any.
 */
package com.ixmerex.customer.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.customer.domain.CustomerCardSetting;
import com.ixmerex.customer.service.ICustomerCardSettingService;
import com.ixmerex.system.service.ISysDeptService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户电子会员卡充值优惠设置Controller
 */
@RestController
@RequestMapping("/customer/cardsetting")
public class CustomerCardSettingController extends BaseController
{
    /**
     * Reads, inserts, updates and deletes the setting rows.
     */
    @Autowired
    private ICustomerCardSettingService customerCardSettingService;
    /**
     * Used to write and read the card enabled flag on the user's department record.
     */
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询客户电子会员卡充值优惠设置列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerCardSetting customerCardSetting)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Overwrites any stationId sent by the client, so the list filters only on the caller's
        // own department.
        customerCardSetting.setStationId(loginUser.getUser().getDeptId());
        // Paging is set up immediately before the list query so that this query is the one paged;
        // keep nothing between the two calls.
        startPage();
        List<CustomerCardSetting> list = customerCardSettingService.selectCustomerCardSettingList(customerCardSetting);
        return getDataTable(list);
    }

    /**
     * 导出客户电子会员卡充值优惠设置列表
     */
    @Log(title = "客户电子会员卡充值优惠设置", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerCardSetting customerCardSetting)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Uses the same station scoping as the list but no paging, so the whole result set is
        // written to the sheet.
        customerCardSetting.setStationId(loginUser.getUser().getDeptId());
        List<CustomerCardSetting> list = customerCardSettingService.selectCustomerCardSettingList(customerCardSetting);
        ExcelUtil<CustomerCardSetting> util = new ExcelUtil<CustomerCardSetting>(CustomerCardSetting.class);
        return util.exportExcel(list, "setting");
    }

    /**
     * 获取客户电子会员卡充值优惠设置详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerCardSettingService.selectCustomerCardSettingById(id));
    }

    /**
     * 新增客户电子会员卡充值优惠设置
     */
    @Log(title = "客户电子会员卡充值优惠设置", businessType = BusinessType.INSERT)
    @PostMapping
    @Transactional
    public AjaxResult add(@RequestBody CustomerCardSetting customerCardSetting)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // The station is taken from the login user rather than from the request body.
        customerCardSetting.setStationId(loginUser.getUser().getDeptId());
        // Only a non-null, non-empty flag touches the department. The department update's row
        // count is not checked, and the setting is inserted either way. Because the method is
        // transactional, an exception in either write rolls back both.
        if(customerCardSetting != null && customerCardSetting.getCardEnabledFlag() != null &&!"".equals(customerCardSetting.getCardEnabledFlag())){
            SysDept dept = new SysDept();
            dept.setDeptId(loginUser.getUser().getDeptId());
            dept.setCardEnabledFlag(customerCardSetting.getCardEnabledFlag());
            deptService.updateDeptInfo(dept);
        }
        return toAjax(customerCardSettingService.insertCustomerCardSetting(customerCardSetting));
    }

    /**
     * 修改客户电子会员卡充值优惠设置
     */
    @Log(title = "客户电子会员卡充值优惠设置", businessType = BusinessType.UPDATE)
    @PutMapping
    @Transactional
    public AjaxResult edit(@RequestBody CustomerCardSetting customerCardSetting)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        customerCardSetting.setStationId(loginUser.getUser().getDeptId());
        // Stays 0 unless a recognised flag is sent; a null, empty or other value such as "2" skips
        // both writes, and 0 is passed to toAjax.
        int rows = 0;
        if(customerCardSetting != null && customerCardSetting.getCardEnabledFlag() != null  &&!"".equals(customerCardSetting.getCardEnabledFlag())){
            // Enabling updates the department first, and updates the setting itself only when
            // exactly one department row changed; rows then carries the setting's count.
            if(customerCardSetting.getCardEnabledFlag().equals("1")){
                SysDept dept = new SysDept();
                dept.setDeptId(loginUser.getUser().getDeptId());
                dept.setCardEnabledFlag(customerCardSetting.getCardEnabledFlag());
                rows = deptService.updateDeptInfo(dept);
                if(rows == 1){
                    rows  = customerCardSettingService.updateCustomerCardSetting(customerCardSetting);
                }
            }else if(customerCardSetting.getCardEnabledFlag().equals("0")){
                SysDept dept = new SysDept();
                dept.setDeptId(loginUser.getUser().getDeptId());
                dept.setCardEnabledFlag(customerCardSetting.getCardEnabledFlag());
                rows = deptService.updateDeptInfo(dept);
            }
        }
        return toAjax(rows);
    }

    /**
     * 删除客户电子会员卡充值优惠设置
     */
    @Log(title = "客户电子会员卡充值优惠设置", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Every id is checked before anything is deleted, so one foreign setting rejects the whole
        // batch: for ids [5, 7] where 7 belongs to another station, the error is returned and 5 is
        // kept too.
        for (Long id : ids)
        {
            CustomerCardSetting setting = customerCardSettingService.selectCustomerCardSettingById(id);
            // An id with no matching setting passes the check and is still sent to the batch
            // delete.
            if (setting != null && !loginUser.getUser().getDeptId().equals(setting.getStationId()))
            {
                return AjaxResult.error("不能删除其他油站的设置");
            }
        }
        return toAjax(customerCardSettingService.deleteCustomerCardSettingByIds(ids));
    }

    /**
     * 查询当前站点的客户电子会员卡充值优惠设置
     */
    @GetMapping("/selectCustomerCardSetting")
    @Transactional
    public AjaxResult selectCustomerCardSetting(CustomerCardSetting customerCardSetting){
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Forces the lookup onto the caller's station, whatever stationId came in.
        customerCardSetting.setStationId(loginUser.getUser().getDeptId());
        return AjaxResult.success(customerCardSettingService.selectCustomerCardSetting(customerCardSetting));
    }

    /**
     * 查询客户电子会员卡是否开启，开启时返回优惠设置
     */
    @GetMapping("/selectCardOpen")
    public AjaxResult selectCardOpen(CustomerCardSetting customerCardSetting){
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // The enabled flag is read from the department, not from the setting table.
        SysDept sysDept = deptService.selectDeptById(loginUser.getUser().getDeptId());
        CustomerCardSetting setting = new CustomerCardSetting();
        // Only the exact string "1" counts as open; a missing department, a null flag or "0" falls
        // to the else branch.
        if(sysDept != null && sysDept.getCardEnabledFlag() != null && sysDept.getCardEnabledFlag().equals("1")){
            CustomerCardSetting cardSetting = new CustomerCardSetting();
            cardSetting.setStationId(sysDept.getDeptId());
            setting = customerCardSettingService.selectCustomerCardSetting(cardSetting);
        }else{
            // When closed, an otherwise empty setting with an empty oils type is returned, so
            // callers get an object rather than the stored discounts.
            setting.setCardOilsType("");
        }
        return AjaxResult.success(setting);
    }
}
