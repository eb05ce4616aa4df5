/*
 * Serves member card consumption records over REST: a paged list, export, totals, two further list
 * queries, and plain CRUD by id. Every query endpoint first runs applyStationScope, which replaces
 * the client's single stationId with a list of station ids drawn from the logged-in user's dept,
 * then hands the same filter object to the service. Add and edit stamp the station id and name
 * from the logged-in user's dept, so the client cannot choose them. The deptService lookups are
 * the only source of the station list; the service sees only stationIdList after scoping.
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
import com.ixmerex.customer.domain.CustomerCardRecordConsumption;
import com.ixmerex.customer.service.ICustomerCardRecordConsumptionService;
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
 * 会员卡消费记录Controller
 */
@RestController
@RequestMapping("/customer/consumption")
public class CustomerCardRecordConsumptionController extends BaseController
{
    @Autowired
    private ICustomerCardRecordConsumptionService customerCardRecordConsumptionService;

    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询会员卡消费记录列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerCardRecordConsumption customerCardRecordConsumption)
    {

        // Scoping runs first and startPage after it, so the paged query is the consumption list
        // itself.
        applyStationScope(customerCardRecordConsumption);



        startPage();
        List<CustomerCardRecordConsumption> list = customerCardRecordConsumptionService.selectCustomerCardRecordConsumptionList(customerCardRecordConsumption);
        return getDataTable(list);
    }

    /**
     * 导出会员卡消费记录列表
     */
    @Log(title = "客户电子会员卡消费记录", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerCardRecordConsumption customerCardRecordConsumption)
    {


        applyStationScope(customerCardRecordConsumption);



        // Unlike list, no paging is started, so the export contains every scoped row.
        List<CustomerCardRecordConsumption> list = customerCardRecordConsumptionService.selectCustomerCardRecordConsumptionList(customerCardRecordConsumption);
        ExcelUtil<CustomerCardRecordConsumption> util = new ExcelUtil<CustomerCardRecordConsumption>(CustomerCardRecordConsumption.class);
        return util.exportExcel(list, "consumption");
    }

    /**
     * 获取会员卡消费记录详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerCardRecordConsumptionService.selectCustomerCardRecordConsumptionById(id));
    }

    /**
     * 新增会员卡消费记录
     */
    @Log(title = "客户电子会员卡消费记录", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Station id and name always come from the logged-in user's dept, overriding whatever the
        // client sent.
        customerCardRecordConsumption.setStationId(currentUser.getUser().getDeptId());
        customerCardRecordConsumption.setStationName(currentUser.getUser().getDept().getDeptName());

        return toAjax(customerCardRecordConsumptionService.insertCustomerCardRecordConsumption(customerCardRecordConsumption));
    }

    /**
     * 修改会员卡消费记录
     */
    @Log(title = "客户电子会员卡消费记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Edits are stamped the same way, so the record sent to the service carries the editor's
        // station, not the client's.
        customerCardRecordConsumption.setStationId(currentUser.getUser().getDeptId());
        customerCardRecordConsumption.setStationName(currentUser.getUser().getDept().getDeptName());



        return toAjax(customerCardRecordConsumptionService.updateCustomerCardRecordConsumption(customerCardRecordConsumption));
    }

    /**
     * 删除会员卡消费记录
     */
    @Log(title = "客户电子会员卡消费记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        return toAjax(customerCardRecordConsumptionService.deleteCustomerCardRecordConsumptionByIds(ids));
    }

    /**
     * 会员卡消费查询
     */
    @GetMapping("xfAmtQuery")
    public AjaxResult xfAmtQuery(CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        applyStationScope(customerCardRecordConsumption);



        // Aggregate query over the same scoped filter as list; the service result is returned
        // unchanged.
        return AjaxResult.success(customerCardRecordConsumptionService.xfAmtQuery(customerCardRecordConsumption));
    }

    /**
     * 查询会员卡消费记录
     */
    @GetMapping("listXdata")
    public TableDataInfo listXdata(CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        applyStationScope(customerCardRecordConsumption);


        // No startPage call precedes this query.
        List<CustomerCardRecordConsumption> list = customerCardRecordConsumptionService.listXdata(customerCardRecordConsumption);
        return getTable(list);
    }

    /**
     *  消费数据查询
     */
    @GetMapping("/listQydataXF")
    public TableDataInfo listQydataXF(CustomerCardRecordConsumption customerCardRecordConsumption){
        applyStationScope(customerCardRecordConsumption);


        // Same scoping as the other queries and likewise no startPage before the call.
        List<CustomerCardRecordConsumption> list = customerCardRecordConsumptionService.listQydataXF(customerCardRecordConsumption);
        return getTable(list);

    }

    /**
     * 按登录用户所属部门限定油站范围，所选油站须在该范围内
     */
    private void applyStationScope(CustomerCardRecordConsumption customerCardRecordConsumption)
    {
        // The dept ids that selectDeptId returns for the user's own dept set the bounds for which
        // stations may be queried.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        // If that lookup is null or empty nothing changes, so any stationId sent by the client
        // stays in place as the filter.
        if(list!=null && list.size()>0){
            // A requested station is honoured only if its id, compared as a string, is in the
            // user's list; otherwise it is ignored and the whole list is used. Example: with a
            // user list of "100","101","102", a request for 101 triggers a lookup of 101, whose
            // result becomes the list; a request for 999 leaves all three.
            if(customerCardRecordConsumption.getStationId() !=null
                    && list.contains(String.valueOf(customerCardRecordConsumption.getStationId())))
            {
                SysDept station = new SysDept();
                station.setDeptId(customerCardRecordConsumption.getStationId());
                List<String> stationList = deptService.selectDeptId(station);
                // An empty or null lookup for the chosen station keeps the user's full list rather
                // than narrowing to nothing.
                if(stationList!=null && stationList.size()>0){
                    list = stationList;
                }
            }
            // stationId is cleared once the list is set, so only the list filters the query.
            customerCardRecordConsumption.setStationIdList(list);
            customerCardRecordConsumption.setStationId(null);
        }
    }

}
