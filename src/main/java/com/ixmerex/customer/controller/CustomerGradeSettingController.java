/*
 * REST endpoints under /customer/setting to list, export, read, create, update and soft-delete
 * customer grade settings. The list, export and gradeList queries are scoped to the station ids
 * that deptService.selectDeptId returns for the logged-in user's dept, and they force delFlag "0".
 * Writes take stationId from the user's dept. remove does not delete the row: it sets delFlag "1"
 * through the update method, which hides the row from the delFlag "0" queries. list calls
 * startPage before its select, while export and gradeList return every matching row.
 */
package com.ixmerex.customer.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.customer.domain.CustomerGradeSetting;
import com.ixmerex.customer.service.ICustomerGradeSettingService;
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
 * 客户优惠等级设置Controller
 */
@RestController
@RequestMapping("/customer/setting")
public class CustomerGradeSettingController extends BaseController
{
    /**
     * Runs every grade-setting query and write, including the soft delete in remove.
     */
    @Autowired
    private ICustomerGradeSettingService customerGradeSettingService;

    /**
     * Supplies the station id lists used for scoping (selectDeptId) and for the delete check
     * (levelDeptList).
     */
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询客户优惠等级设置列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerGradeSetting customerGradeSetting)
    {
        // Scoping rule: a non-empty id list from selectDeptId replaces any single stationId from
        // the request. For example, ids ["3","7"] filter by those two stations. A null or empty
        // result leaves the caller's stationId as the filter.
        LoginUser loginUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(loginUser.getUser().getDeptId());
        List<String> ids = deptService.selectDeptId(sysDept);
        if (ids != null && ids.size() > 0){
            customerGradeSetting.setStationIdList(ids);
            customerGradeSetting.setStationId(null);
        }
        // Forced to "0" whatever the request sent, so rows that remove marked "1" never appear.
        customerGradeSetting.setDelFlag("0");
        // Called directly before the select, with no other query between them.
        startPage();
        List<CustomerGradeSetting> list = customerGradeSettingService.selectCustomerGradeSettingList(customerGradeSetting);
        return getDataTable(list);
    }

    /**
     * 查询客户优惠等级设置列表
     */
    @GetMapping("/listByLogin")
    public TableDataInfo listByLogin()
    {
        // 获取当前的用户
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Filters by the user's own dept id only, with no expansion to other station ids and no
        // startPage call, so all matching rows come back.
        CustomerGradeSetting customerGradeSetting=new CustomerGradeSetting();
        customerGradeSetting.setStationId(loginUser.getUser().getDeptId());
        customerGradeSetting.setDelFlag("0");
        List<CustomerGradeSetting> list = customerGradeSettingService.selectCustomerGradeSettingList(customerGradeSetting);
        return getDataTable(list);
    }

    /**
     * 导出客户优惠等级设置列表
     */
    @Log(title = "客户优惠等级设置", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerGradeSetting customerGradeSetting)
    {
        // Uses the same scoping and delFlag rule as list, but without startPage, so every matching
        // row goes into the export.
        LoginUser loginUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(loginUser.getUser().getDeptId());
        List<String> ids = deptService.selectDeptId(sysDept);
        if (ids != null && ids.size() > 0){
            customerGradeSetting.setStationIdList(ids);
            customerGradeSetting.setStationId(null);
        }
        customerGradeSetting.setDelFlag("0");
        List<CustomerGradeSetting> list = customerGradeSettingService.selectCustomerGradeSettingList(customerGradeSetting);
        ExcelUtil<CustomerGradeSetting> util = new ExcelUtil<CustomerGradeSetting>(CustomerGradeSetting.class);
        return util.exportExcel(list, "setting");
    }

    /**
     * 获取客户优惠等级设置详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Looks up by id alone, with none of the station scoping that the list endpoints apply.
        return AjaxResult.success(customerGradeSettingService.selectCustomerGradeSettingById(id));
    }

    /**
     * 新增客户优惠等级设置
     */
    @Log(title = "客户优惠等级设置", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerGradeSetting customerGradeSetting)
    {
        // 获取当前的用户
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Any stationId in the body is overwritten with the creator's dept id. createBy stores the
        // numeric userId as a string, and delFlag "0" makes the new row visible to the list
        // queries.
        customerGradeSetting.setStationId(loginUser.getUser().getDeptId());
        customerGradeSetting.setCreateBy(loginUser.getUser().getUserId().toString());
        customerGradeSetting.setCreateTime(DateUtils.getNowDate());
        customerGradeSetting.setDelFlag("0");
        return toAjax(customerGradeSettingService.insertCustomerGradeSetting(customerGradeSetting));
    }

    /**
     * 修改客户优惠等级设置
     */
    @Log(title = "客户优惠等级设置", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerGradeSetting customerGradeSetting)
    {
        // 获取当前的用户
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Before the update, stationId is overwritten with the editor's dept id, replacing
        // whatever the body held.
        customerGradeSetting.setStationId(loginUser.getUser().getDeptId());
        return toAjax(customerGradeSettingService.updateCustomerGradeSetting(customerGradeSetting));
    }

    /**
     * 删除客户优惠等级设置
     */
    @Log(title = "客户优惠等级设置", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long ids)
    {
        // Stays 0 when the path id is null, and that 0 is what reaches toAjax.
        int rows = 0;
        if (ids != null){
            LoginUser loginUser = SecurityUtils.getLoginUser();
            CustomerGradeSetting setting = customerGradeSettingService.selectCustomerGradeSettingById(ids);
            // The check runs only when the row exists; its stationId is compared as a string
            // against levelDeptList(null). If the lookup returns null, no check is made and the
            // update below still runs.
            if (setting != null && !deptService.levelDeptList(null).contains(String.valueOf(setting.getStationId())))
            {
                return AjaxResult.error("不能删除其他油站的等级设置");
            }
            // A fresh object carries only the id, the updater, the time and delFlag "1", so this
            // update is the soft delete.
            CustomerGradeSetting customerGradeSetting = new CustomerGradeSetting();
            customerGradeSetting.setUpdateBy(loginUser.getUser().getUserId()+"");
            customerGradeSetting.setUpdateTime(DateUtils.getNowDate());
            customerGradeSetting.setDelFlag("1");
            customerGradeSetting.setId(ids);
            rows = customerGradeSettingService.updateCustomerGradeSetting(customerGradeSetting);
        }

        return   toAjax(rows);
    }

    /**
     * 查询客户优惠等级设置列表（不分页）
     */
    @GetMapping("/gradeList")
    public TableDataInfo gradeList(CustomerGradeSetting customerGradeSetting)
    {
        // 获取当前的用户
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Same scoping rule as list: a non-empty id list clears the single stationId filter.
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(loginUser.getUser().getDeptId());
        List<String> ids = deptService.selectDeptId(sysDept);
        if (ids != null && ids.size() > 0){
            customerGradeSetting.setStationIdList(ids);
            customerGradeSetting.setStationId(null);
        }
        customerGradeSetting.setDelFlag("0");

        List<CustomerGradeSetting> list = customerGradeSettingService.selectCustomerGradeSettingList(customerGradeSetting);
        // Returns through getTable rather than getDataTable, with no startPage, so the whole
        // scoped list is returned unpaged.
        return getTable(list);
    }
}
