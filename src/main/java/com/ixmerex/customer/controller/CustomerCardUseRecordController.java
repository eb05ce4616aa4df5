/*
 * Serves the recharge and consumption records of electronic member cards. Read endpoints resolve
 * the request's levelId into a list of station ids through the department service. When that list
 * is non-empty, they filter by it in place of a single stationId, and every read also pins status
 * to "1". Export instead derives the station list from the logged-in user's department. Edit and
 * delete require permissions, and before writing they check each record's station against the list
 * returned for a null levelId.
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
import com.ixmerex.customer.domain.CustomerCardUseRecord;
import com.ixmerex.customer.service.ICustomerCardUseRecordService;
import com.ixmerex.system.service.ISysDeptService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户电子会员卡充值消费记录Controller
 */
@RestController
@RequestMapping("/customer/record")
public class CustomerCardUseRecordController extends BaseController
{
    /**
     * Runs the record queries and the summary aggregates.
     */
    @Autowired
    private ICustomerCardUseRecordService customerCardUseRecordService;
    /**
     * Turns a level, or the user's department, into the station id strings used as filters.
     */
    @Autowired
    private ISysDeptService sysDeptService;

    /**
     * 查询客户电子会员卡充值消费记录列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerCardUseRecord customerCardUseRecord)
    {
        // For example, a levelId resolving to ["3", "8"] makes the query filter on those two
        // stations; a null or empty result leaves any stationId from the request in force.
        List<String> list = sysDeptService.levelDeptList(customerCardUseRecord.getLevelId());
        if(list != null && list.size() > 0){
            customerCardUseRecord.setStationIdList(list);
            // Cleared so that the single-station filter cannot narrow the list filter.
            customerCardUseRecord.setStationId(null);
        }
        // Only records with status "1" are listed, whatever the client sent.
        customerCardUseRecord.setStatus("1");
        startPage();
        List<CustomerCardUseRecord> recordList = customerCardUseRecordService.selectCustomerCardUseRecordList(customerCardUseRecord);
        return getDataTable(recordList);
    }

    /**
     * 查询客户电子会员卡充值、消费数据
     */
    @GetMapping("/listCZXFData")
    public AjaxResult listCZXFData(CustomerCardUseRecord customerCardUseRecord){
        List<String> list = sysDeptService.levelDeptList(customerCardUseRecord.getLevelId());
        if(list != null && list.size() > 0){
            customerCardUseRecord.setStationIdList(list);
            customerCardUseRecord.setStationId(null);
        }
        customerCardUseRecord.setStatus("1");
        // Applies the same station and status filtering as the list, and returns an unpaged
        // aggregate.
        return AjaxResult.success(customerCardUseRecordService.listCZXFData(customerCardUseRecord));
    }

    /**
     * 查询各站点客户电子会员卡充值、消费数据
     */
    @GetMapping("/listAllCZXFData")
    public AjaxResult listAllCZXFData(CustomerCardUseRecord customerCardUseRecord){
        List<String> list = sysDeptService.levelDeptList(customerCardUseRecord.getLevelId());
        if(list != null && list.size() > 0){
            customerCardUseRecord.setStationIdList(list);
            customerCardUseRecord.setStationId(null);
        }
        customerCardUseRecord.setStatus("1");
        // Applies the same filtering again; the service is asked for figures across the stations
        // in the list.
        return AjaxResult.success(customerCardUseRecordService.listAllCZXFData(customerCardUseRecord));
    }

    /**
     * 导出客户电子会员卡充值消费记录列表
     */
    @Log(title = "客户电子会员卡充值消费记录", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerCardUseRecord customerCardUseRecord)
    {
        //添加分组站点
        LoginUser user = SecurityUtils.getLoginUser();
        // Only deptId is set, so the station list comes from the caller's department, not from
        // levelId.
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(user.getUser().getDeptId());
        List<String> list = sysDeptService.selectDeptId(sysDept);
        if(list != null && list.size() > 0){
            customerCardUseRecord.setStationIdList(list);
            customerCardUseRecord.setStationId(null);
        }
        customerCardUseRecord.setStatus("1");
        List<CustomerCardUseRecord> recordList = customerCardUseRecordService.selectCustomerCardUseRecordList(customerCardUseRecord);
        ExcelUtil<CustomerCardUseRecord> util = new ExcelUtil<CustomerCardUseRecord>(CustomerCardUseRecord.class);
        return util.exportExcel(recordList, "record");
    }

    /**
     * 获取客户电子会员卡充值消费记录详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerCardUseRecordService.selectCustomerCardUseRecordById(id));
    }

    /**
     * 新增客户电子会员卡充值消费记录
     */
    @PreAuthorize("@ss.hasPermi('customer:record:add')")
    @Log(title = "客户电子会员卡充值消费记录", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerCardUseRecord customerCardUseRecord)
    {
        return toAjax(customerCardUseRecordService.insertCustomerCardUseRecord(customerCardUseRecord));
    }

    /**
     * 修改客户电子会员卡充值消费记录
     */
    @PreAuthorize("@ss.hasPermi('customer:record:edit')")
    @Log(title = "客户电子会员卡充值消费记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerCardUseRecord customerCardUseRecord)
    {
        CustomerCardUseRecord record = customerCardUseRecordService.selectCustomerCardUseRecordById(customerCardUseRecord.getId());
        // Station ids are compared as strings, so a record with stationId 12 must appear as "12"
        // in the allowed list. A missing record skips the check, and the update proceeds.
        if (record != null && !sysDeptService.levelDeptList(null).contains(String.valueOf(record.getStationId())))
        {
            return AjaxResult.error("不能修改其他油站的记录");
        }
        return toAjax(customerCardUseRecordService.updateCustomerCardUseRecord(customerCardUseRecord));
    }

    /**
     * 删除客户电子会员卡充值消费记录
     */
    @PreAuthorize("@ss.hasPermi('customer:record:remove')")
    @Log(title = "客户电子会员卡充值消费记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Fetched once and reused for every id in the loop.
        List<String> stationList = sysDeptService.levelDeptList(null);
        // Any record outside the allowed stations rejects the whole batch before anything is
        // deleted; ids that match no record are not blocked.
        for (Long id : ids)
        {
            CustomerCardUseRecord record = customerCardUseRecordService.selectCustomerCardUseRecordById(id);
            if (record != null && !stationList.contains(String.valueOf(record.getStationId())))
            {
                return AjaxResult.error("不能删除其他油站的记录");
            }
        }
        return toAjax(customerCardUseRecordService.deleteCustomerCardUseRecordByIds(ids));
    }
}
