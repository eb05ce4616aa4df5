/*
 * Exposes REST endpoints for imported card rows: paged listing, template download, import from an
 * uploaded spreadsheet or from a JSON list, edit with a duplicate-phone check, soft delete, and a
 * bulk list update. Listing and both import paths take the station or dept from the logged-in user
 * through SecurityUtils, not from the request. Uploaded rows are parsed here with ExcelUtil and
 * passed whole to the service, which returns the message shown to the user.
 */
package com.ixmerex.customer.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.customer.domain.CardExcelImport;
import com.ixmerex.customer.domain.CardListImport;
import com.ixmerex.customer.service.ICardExcelImportService;
import com.ixmerex.system.service.ISysDeptService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 导入Controller
 */
@RestController
@RequestMapping("/customer/cardImport")
public class CardExcelImportController extends BaseController
{
    @Autowired
    private ICardExcelImportService cardExcelImportService;

    @Autowired
    private ISysDeptService sysDeptService;



    /**
     * 获取导入详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult selectCardExcelImportById(@PathVariable("id") Long id)
    {

        // Whatever the service finds for the id is wrapped as a success response, even when that
        // is null.
        return AjaxResult.success(cardExcelImportService.selectCardExcelImportById(id));
    }

    /**
     * 查询导入列表
     */
    @GetMapping("/list")
    public TableDataInfo selectCardExcelImportList(CardExcelImport cardExcelImport)
    {

        //根据登录用户查询所属岗站id
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Any stationId sent by the client is overwritten. The dept id is converted to an int
        // through its string form, so a null id (which becomes "null") or an id outside int range
        // makes parseInt throw NumberFormatException and fails the request.
        cardExcelImport.setStationId(Integer.parseInt(loginUser.getUser().getDeptId() + ""));
        //删除标志为正常
        cardExcelImport.setDelFlag("0");
        // Placed directly before the list query so that query is the one paged; getDataTable then
        // wraps the rows.
        startPage();
        List<CardExcelImport> recordList = cardExcelImportService.selectCardExcelImportList(cardExcelImport);
        return getDataTable(recordList);
    }

    /**
     * 下载导入模板
     */
    @GetMapping("/importTemplate")
    @ResponseBody
    public AjaxResult importTemplate()
    {
        ExcelUtil<CardExcelImport> util = new ExcelUtil<CardExcelImport>(CardExcelImport.class);
        return util.importTemplateExcel("学生数据");
    }

    /**
     * 导入数据
     */
    @PostMapping("/importFile")
    @ResponseBody
    public AjaxResult importCardExcelFile(MultipartFile file) throws Exception
    {
        ExcelUtil<CardExcelImport> util = new ExcelUtil<CardExcelImport>(CardExcelImport.class);
        // Each spreadsheet row becomes one CardExcelImport. The list reaches the service
        // unfiltered, with the user's dept id and user id passed alongside it.
        List<CardExcelImport> cardExcelImports = util.importExcel(file.getInputStream());
        LoginUser loginUser = SecurityUtils.getLoginUser();
        String message = cardExcelImportService.importData(cardExcelImports,loginUser.getUser().getDeptId(),loginUser.getUser().getUserId());
        return AjaxResult.success(message);
    }

    /**
     * 导入数据
     */
    @PostMapping("/importCardExcel")
    @ResponseBody
    public AjaxResult importCardExcel(@RequestBody List<CardExcelImport> cardExcelImports)
    {

        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Same service call as the file upload, but the rows arrive as JSON, so no spreadsheet
        // parsing happens.
        String message = cardExcelImportService.importData(cardExcelImports,loginUser.getUser().getDeptId(),loginUser.getUser().getUserId());
        return AjaxResult.success(message);
    }

    @PostMapping("/updateCardList")
    @ResponseBody
    public AjaxResult updateCardList(@RequestBody CardListImport cardListImport)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        String message =null;
        // Any exception from the service becomes an error response carrying that exception's own
        // message instead of propagating.
        try {
          message = cardExcelImportService.updatListData(cardListImport,loginUser.getUser().getDeptId());

        }
        catch (Exception e)
        {
            return AjaxResult.error(e.getMessage());
        }

        return AjaxResult.success(message);

    }

    /**
     * 新增导入
     */
    @Log(title = "新增导入信息", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult insertCardExcelImport(CardExcelImport cardExcelImport)
    {

        return toAjax(cardExcelImportService.insertCardExcelImport(cardExcelImport));
    }

    /**
     * 修改导入
     */
    @Log(title = "修改导入信息", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult updateCardExcelImport(@RequestBody CardExcelImport cardExcelImport)
    {


        // Duplicate-phone check: the probe matches rows with the same phone that have importFlag 0
        // and delFlag 0. Only the first match is compared, and if its excelId differs from the
        // edited row's, the edit is refused. Example: editing excelId 5 with a phone that excelId
        // 7 already holds returns 7 first, so the request fails; a first match of 5 lets the
        // update through.
        CardExcelImport samePhone =new CardExcelImport();
        samePhone.setPhoneNumber(cardExcelImport.getPhoneNumber());
        // 导入标志
        samePhone.setImportFlag("0");
        //删除标志
        samePhone.setDelFlag("0");

        List<CardExcelImport> cardExcelImportList = cardExcelImportService.selectCardExcelImportList(samePhone);

        if(cardExcelImportList.size() >0)
        {
            if(!cardExcelImport.getExcelId().equals(cardExcelImportList.get(0).getExcelId()))
            {
                return  AjaxResult.error("手机号重复");
            }
        }

        return toAjax(cardExcelImportService.updateCardExcelImport(cardExcelImport));
    }

    /**
     * 字段修改导入（设置删除标志）
     */
    @PostMapping("/deleteIds")
    @ResponseBody
    public AjaxResult deleteCardExcelImportByIds(@RequestBody Long[] ids)
    {
        int i =0;
        // Any exception is reported with a fixed failure message, so the cause is not returned to
        // the client.
        try {
         i =cardExcelImportService.updateCardExcelImportDelFlag(ids);
        }
        catch (Exception e)
        {
            return AjaxResult.error("删除失败");
        }
        return toAjax(i);
    }

}
