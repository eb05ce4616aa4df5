/*
 * REST endpoints for member card recharge records: a paged list, export, totals, a query list,
 * card detail, recharge data for a detail view, and plain CRUD by id. Each query method repeats
 * the same inline scoping. It loads the dept ids that selectDeptId gives for the logged-in user's
 * dept, replaces them with levelDeptList when the client's stationId is inside that set, then
 * moves the result into stationIdList and clears stationId before calling the service. Unlike the
 * consumption controller, add and edit pass the record to the service without stamping a station.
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
import com.ixmerex.customer.domain.CustomerCardRecordRecharge;
import com.ixmerex.customer.service.ICustomerCardRecordRechargeService;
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
 * 客户电子会员卡充值记录Controller
 */
@RestController
@RequestMapping("/customer/recharge")
public class CustomerCardRecordRechargeController extends BaseController
{
    @Autowired
    private ICustomerCardRecordRechargeService customerCardRecordRechargeService;

    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询会员卡充值记录列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        // If the user's dept lookup is null or empty the block is skipped and any client stationId
        // stays as the filter. Example: with a user list of "100","101", a stationId of 101 sets
        // the list to levelDeptList(101); a stationId of 999 leaves the list as "100","101" and
        // drops 999.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if(list!=null && list.size()>0){
            if(customerCardRecordRecharge.getStationId()!=null && list.contains(String.valueOf(customerCardRecordRecharge.getStationId()))){
                // The levelDeptList result replaces the list whatever it contains, with no check
                // for null or empty as in the consumption scoping.
                list = deptService.levelDeptList(customerCardRecordRecharge.getStationId());
            }
            customerCardRecordRecharge.setStationIdList(list);
            customerCardRecordRecharge.setStationId(null);
        }

        // startPage follows the scoping lookups so that the paged query is the recharge list.
        startPage();
        List<CustomerCardRecordRecharge> recordList = customerCardRecordRechargeService.selectCustomerCardRecordRechargeList(customerCardRecordRecharge);
        return getDataTable(recordList);
    }

    /**
     * 导出会员卡充值记录列表
     */
    @Log(title = "客户电子会员卡充值记录", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerCardRecordRecharge customerCardRecordRecharge)
    {

        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if(list!=null && list.size()>0){
            if(customerCardRecordRecharge.getStationId()!=null && list.contains(String.valueOf(customerCardRecordRecharge.getStationId()))){
                list = deptService.levelDeptList(customerCardRecordRecharge.getStationId());
            }
            customerCardRecordRecharge.setStationIdList(list);
            customerCardRecordRecharge.setStationId(null);
        }
        // Export runs without startPage, so every scoped row is written to the sheet.
        List<CustomerCardRecordRecharge> recordList = customerCardRecordRechargeService.selectCustomerCardRecordRechargeList(customerCardRecordRecharge);
        ExcelUtil<CustomerCardRecordRecharge> util = new ExcelUtil<CustomerCardRecordRecharge>(CustomerCardRecordRecharge.class);
        return util.exportExcel(recordList, "recharge");
    }

    /**
     * 获取会员卡充值记录详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerCardRecordRechargeService.selectCustomerCardRecordRechargeById(id));
    }

    /**
     * 新增会员卡充值记录
     */
    @Log(title = "客户电子会员卡充值记录", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerCardRecordRecharge customerCardRecordRecharge)
    {

        // No station is set here; the record reaches the service with whatever station fields the
        // client sent.
        return toAjax(customerCardRecordRechargeService.insertCustomerCardRecordRecharge(customerCardRecordRecharge));
    }

    /**
     * 修改会员卡充值记录
     */
    @Log(title = "客户电子会员卡充值记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        // Likewise passed through unchanged, with no station stamping or duplicate check.
        return toAjax(customerCardRecordRechargeService.updateCustomerCardRecordRecharge(customerCardRecordRecharge));
    }

    /**
     * 删除会员卡充值记录
     */
    @Log(title = "客户电子会员卡充值记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        return toAjax(customerCardRecordRechargeService.deleteCustomerCardRecordRechargeByIds(ids));
    }

    /**
     * 会员卡充值金额查询
     */
    @GetMapping("czAmtQuery")
    public AjaxResult czAmtQuery(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if(list!=null && list.size()>0){
            if(customerCardRecordRecharge.getStationId()!=null && list.contains(String.valueOf(customerCardRecordRecharge.getStationId()))){
                list = deptService.levelDeptList(customerCardRecordRecharge.getStationId());
            }
            customerCardRecordRecharge.setStationIdList(list);
            customerCardRecordRecharge.setStationId(null);
        }


        // Totals use the same scoped filter as list; the service result is returned unchanged.
        return AjaxResult.success(customerCardRecordRechargeService.czAmtQuery(customerCardRecordRecharge));
    }

    @GetMapping("listQydataCZ")
    public TableDataInfo listQydataCZ(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if(list!=null && list.size()>0){
            if(customerCardRecordRecharge.getStationId()!=null && list.contains(String.valueOf(customerCardRecordRecharge.getStationId()))){
                list = deptService.levelDeptList(customerCardRecordRecharge.getStationId());
            }
            customerCardRecordRecharge.setStationIdList(list);
            customerCardRecordRecharge.setStationId(null);
        }

        // No startPage precedes this call.
        List<CustomerCardRecordRecharge> rechargelist = customerCardRecordRechargeService.listQydataCZ(customerCardRecordRecharge);

        return getTable(rechargelist);
    }

    /**
     * 会员卡明细查询，总数取自不分页的查询结果
     */
    @GetMapping("/selectCardDetail")
    public TableDataInfo selectCardDetail(CustomerCardRecordRecharge customerCardRecordRecharge)
    {

        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if(list!=null && list.size()>0){
            if(customerCardRecordRecharge.getStationId()!=null && list.contains(String.valueOf(customerCardRecordRecharge.getStationId()))){
                list = deptService.levelDeptList(customerCardRecordRecharge.getStationId());
            }
            customerCardRecordRecharge.setStationIdList(list);
            customerCardRecordRecharge.setStationId(null);
        }

        // Rows come from selectCardDetail, while the total is the size of the list from
        // selectCardDetailPage. Both receive the same scoped filter, but the count reflects only
        // the second query. Example: if the second query returns 37 rows, the total is 37 whatever
        // the length of the row list.
        List<CustomerCardRecordRecharge> querylist = customerCardRecordRechargeService.selectCardDetail(customerCardRecordRecharge);
        List<CustomerCardRecordRecharge> pagelist = customerCardRecordRechargeService.selectCardDetailPage(customerCardRecordRecharge);
        TableDataInfo rspData = new TableDataInfo();
        // The response is built by hand with code 200 instead of through getDataTable, because
        // rows and total come from different queries.
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(querylist);
        rspData.setTotal(pagelist.size());
        return rspData;

    }

    /**
     * 详情里面充值信息查询
     */
    @GetMapping("/listCZData")
    public AjaxResult listCZData(CustomerCardRecordRecharge customerCardRecordRecharge)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if(list!=null && list.size()>0){
            if(customerCardRecordRecharge.getStationId()!=null && list.contains(String.valueOf(customerCardRecordRecharge.getStationId()))){
                list = deptService.levelDeptList(customerCardRecordRecharge.getStationId());
            }
            customerCardRecordRecharge.setStationIdList(list);
            customerCardRecordRecharge.setStationId(null);
        }
        // status is forced to "1" after scoping, overriding any status the client sent, so the
        // query asks only for records with that status.
        customerCardRecordRecharge.setStatus("1");
        return AjaxResult.success(customerCardRecordRechargeService.listCZData(customerCardRecordRecharge));
    }
}
