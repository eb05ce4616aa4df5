/*
 * REST endpoints under /customer/manage for customer records. list and export widen the filter to
 * every station id that levelDeptList returns for the request's levelId. list works out its own
 * row offset and runs two queries on the same filter object: one for the page rows and one whose
 * size becomes the total. add and edit stamp stationId and stationName from the logged-in user's
 * dept. remove passes every id from the path in one service call.
 */
package com.ixmerex.customer.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.PageDomain;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.core.page.TableSupport;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.StringUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.customer.domain.CustomerManage;
import com.ixmerex.customer.service.ICustomerManageService;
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
 * 客户管理Controller
 */
@RestController
@RequestMapping("/customer/manage")
public class CustomerManageController extends BaseController
{
    /**
     * Provides the limited page query, the count query, the export list and the write methods.
     */
    @Autowired
    private ICustomerManageService customerManageService;

    /**
     * Used only for levelDeptList, which expands a levelId into station ids.
     */
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询客户管理列表
     */
    @GetMapping("/list")
    public TableDataInfo list(CustomerManage customerManage)
    {
        //获取该层级下所有的油站
        List<String> all = deptService.levelDeptList(customerManage.getLevelId());
        // A non-empty station list replaces any single stationId; a null or empty list leaves the
        // request's stationId in place.
        if (all != null && all.size() > 0){
            customerManage.setStationIdList(all);
            customerManage.setStationId(null);
        }

        // 手动计算分页偏移量
        PageDomain pageDomain = TableSupport.buildPageRequest();
        // The page number becomes a row offset: pageNum 3 with pageSize 10 gives (3-1)*10 = 20. A
        // pageNum of 0 or below is passed through unchanged. If either value is null, no limits
        // are set at all.
        Integer pageNum = pageDomain.getPageNum();
        Integer pageSize =pageDomain.getPageSize();
        if (StringUtils.isNotNull(pageNum) && StringUtils.isNotNull(pageSize)){
                if (pageNum >0)
                    pageNum = (pageNum-1)*pageSize;
                customerManage.setPageNumLimit(pageNum);
                customerManage.setPageSizeLimit(pageSize);
        }
        // Returns the rows for the requested page, using the offset and size set above.
        List<CustomerManage> customerManages = customerManageService.selectCustomerManage(customerManage);
        //查询没有限制的 获取总条数
        List<CustomerManage> list = customerManageService.selectCustomerManagePage(customerManage);
        // Built by hand instead of through getDataTable, because the total comes from the second
        // query rather than from the page rows.
        TableDataInfo table = new TableDataInfo();
        table.setCode(200);
        table.setMsg("查询成功");
        table.setRows(customerManages);
        table.setTotal(list.size());
        return  table;
    }

    /**
     * 导出客户管理列表
     */
    @Log(title = "客户管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(CustomerManage customerManage)
    {
        //获取该层级下所有的油站
        List<String> list = deptService.levelDeptList(customerManage.getLevelId());
        if (list != null && list.size() > 0){
            customerManage.setStationIdList(list);
            customerManage.setStationId(null);
        }

        // Uses the list query with no offset or size set, so the export holds every matching
        // customer.
        List<CustomerManage> manageList = customerManageService.selectCustomerManageList(customerManage);
        ExcelUtil<CustomerManage> util = new ExcelUtil<CustomerManage>(CustomerManage.class);
        return util.exportExcel(manageList, "manage");
    }

    /**
     * 获取客户管理详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(customerManageService.selectCustomerManageById(id));
    }

    /**
     * 新增客户管理
     */
    @Log(title = "客户管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody CustomerManage customerManage)
    {
        // getUser().getDept() must be non-null here, or reading the dept name fails.
        LoginUser loginUser = SecurityUtils.getLoginUser();
        customerManage.setStationId(loginUser.getUser().getDeptId());
        customerManage.setStationName(loginUser.getUser().getDept().getDeptName());
        return toAjax(customerManageService.insertCustomerManage(customerManage));
    }

    /**
     * 修改客户管理
     */
    @Log(title = "客户管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody CustomerManage customerManage)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Like add, edit overwrites stationId and stationName with the editor's dept, whatever the
        // body held.
        customerManage.setStationId(loginUser.getUser().getDeptId());
        customerManage.setStationName(loginUser.getUser().getDept().getDeptName());
        return toAjax(customerManageService.updateCustomerManage(customerManage));
    }

    /**
     * 删除客户管理
     */
    @Log(title = "客户管理", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /1,2,3 binds to a Long array, and the whole array goes to the service in
        // one call.
        return toAjax(customerManageService.deleteCustomerManageByIds(ids));
    }
}
