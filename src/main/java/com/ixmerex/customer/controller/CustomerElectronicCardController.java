/*
 * Serves the electronic member (stored-value) card endpoints. Most reads resolve levelId into
 * station ids through the department service's levelShareCardList. When that list is non-empty,
 * they filter by it instead of a single stationId, while the two member statistics endpoints use
 * levelDeptList. New and edited cards always take the logged-in user's department as their station
 * id and name. selectCard builds its response by hand, taking the rows from one query and the
 * total from the size of a second.
 */
package com.ixmerex.customer.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.StringUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.customer.domain.CustomerElectronicCard;
import com.ixmerex.customer.service.ICustomerElectronicCardService;
import com.ixmerex.system.service.ISysDeptService;

import java.util.ArrayList;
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
 * 客户电子会员卡（储蓄卡）Controller
 */
@RestController
@RequestMapping("/customer/card")
public class CustomerElectronicCardController extends BaseController
{
    /**
     * Runs card queries, writes and aggregates.
     */
    @Autowired
    private ICustomerElectronicCardService customerElectronicCardService;
    /**
     * Supplies the station id lists used to scope card queries.
     */
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询客户电子会员卡（储蓄卡）列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerElectronicCard customerElectronicCard)
    {
        // Uses levelShareCardList, which differs from the levelDeptList used by the statistics
        // endpoints below. A null or empty result leaves the request's own stationId filter in
        // place.
        List<String> list = deptService.levelShareCardList(customerElectronicCard.getLevelId());
        if(list != null && list.size() > 0){
            customerElectronicCard.setStationIdList(list);
            // Cleared so that the id list is the only station filter.
            customerElectronicCard.setStationId(null);
        }
        startPage();
        List<CustomerElectronicCard> cardList = customerElectronicCardService.selectCustomerElectronicCardList(customerElectronicCard);
        return getDataTable(cardList);
    }

    /**
     * 导出客户电子会员卡（储蓄卡）列表
     */
    @Log(title = "客户电子会员卡（储蓄卡）", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerElectronicCard customerElectronicCard)
    {
        // Uses the same scoping as the list but no paging, so every matching card is exported.
        List<String> stationList = deptService.levelShareCardList(customerElectronicCard.getLevelId());
        if(stationList != null && stationList.size() > 0){
            customerElectronicCard.setStationIdList(stationList);
            customerElectronicCard.setStationId(null);
        }
        List<CustomerElectronicCard> list = customerElectronicCardService.selectCustomerElectronicCardList(customerElectronicCard);
        ExcelUtil<CustomerElectronicCard> util = new ExcelUtil<CustomerElectronicCard>(CustomerElectronicCard.class);
        return util.exportExcel(list, "card");
    }

    /**
     * 获取客户电子会员卡（储蓄卡）详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerElectronicCardService.selectCustomerElectronicCardById(id));
    }

    /**
     * 新增客户电子会员卡（储蓄卡）
     */
    @Log(title = "客户电子会员卡（储蓄卡）", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerElectronicCard customerElectronicCard)
    {
        LoginUser  loginUser = SecurityUtils.getLoginUser();
        // Station id and name are overwritten from the login user's department, replacing anything
        // in the body.
        customerElectronicCard.setStationId(loginUser.getUser().getDeptId());
        customerElectronicCard.setStationName(loginUser.getUser().getDept().getDeptName());
        return toAjax(customerElectronicCardService.insertCustomerElectronicCard(customerElectronicCard));
    }

    /**
     * 修改客户电子会员卡（储蓄卡）
     */
    @Log(title = "客户电子会员卡（储蓄卡）", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerElectronicCard customerElectronicCard)
    {
        LoginUser  loginUser = SecurityUtils.getLoginUser();
        customerElectronicCard.setStationId(loginUser.getUser().getDeptId());
        // An edit also reassigns the card to the editor's department id and department name.
        customerElectronicCard.setStationName(loginUser.getUser().getDept().getDeptName());
        return toAjax(customerElectronicCardService.updateCustomerElectronicCard(customerElectronicCard));
    }

    /**
     * 删除客户电子会员卡（储蓄卡）
     */
    @Log(title = "客户电子会员卡（储蓄卡）", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Deletes the given ids as sent, with no station check in this method.
        return toAjax(customerElectronicCardService.deleteCustomerElectronicCardByIds(ids));
    }

    /**
     * 汇总客户电子会员卡（储蓄卡）数据
     */
    @GetMapping("/listSum")
    public AjaxResult listSum(CustomerElectronicCard customerElectronicCard){
        // Uses the same shared-card station list as the listing before the service sums.
        List<String> list = deptService.levelShareCardList(customerElectronicCard.getLevelId());
        if(list != null && list.size() > 0){
            customerElectronicCard.setStationIdList(list);
            customerElectronicCard.setStationId(null);
        }
        return AjaxResult.success(customerElectronicCardService.listSum(customerElectronicCard));
    }

    /**
     * 查询客户电子会员卡
     */
    @GetMapping("/selectCard")
    public TableDataInfo selectCard(CustomerElectronicCard customerElectronicCard)
    {
        List<CustomerElectronicCard> querylist = new ArrayList<>();
        List<CustomerElectronicCard> pagelist = new ArrayList<>();
        // If there is no station list, neither query runs, and an empty page with total 0 is
        // returned.
        List<String> list = deptService.levelShareCardList(customerElectronicCard.getLevelId());
        if(list != null && list.size() > 0){
            customerElectronicCard.setStationIdList(list);
            customerElectronicCard.setStationId(null);
            // The ids are also handed to the service as one comma-joined string, so ["3", "8"]
            // becomes "3,8".
            customerElectronicCard.setStrSql(StringUtils.join(list, ","));
            // querylist supplies the rows returned, while pagelist is used only for its size as
            // the total.
            querylist = customerElectronicCardService.selectCard(customerElectronicCard);
            pagelist = customerElectronicCardService.selectCardPage(customerElectronicCard);
        }

        // Built by hand instead of through getDataTable, with code 200 and the message set
        // directly.
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(querylist);
        rspData.setTotal(pagelist.size());
        return rspData;
    }

    /**
     * 统计客户电子会员卡（储蓄卡）会员数据
     */
    @GetMapping("/listHYData")
    public AjaxResult listHYData(CustomerElectronicCard customerElectronicCard)
    {
        // Member statistics use levelDeptList rather than levelShareCardList to choose their
        // stations.
        List<String> list = deptService.levelDeptList(customerElectronicCard.getLevelId());
        if(list != null && list.size() > 0){
            customerElectronicCard.setStationIdList(list);
            customerElectronicCard.setStationId(null);
        }
        return AjaxResult.success(customerElectronicCardService.listHYData(customerElectronicCard));
    }

    /**
     * 统计客户电子会员卡（储蓄卡）今日会员数据
     */
    @GetMapping("/listJRHYData")
    public AjaxResult listJRHYData(CustomerElectronicCard customerElectronicCard)
    {
        // Uses the same levelDeptList scoping for today's member figures.
        List<String> list = deptService.levelDeptList(customerElectronicCard.getLevelId());
        if(list != null && list.size() > 0){
            customerElectronicCard.setStationIdList(list);
            customerElectronicCard.setStationId(null);
        }
        return AjaxResult.success(customerElectronicCardService.listJRHYData(customerElectronicCard));
    }
}
