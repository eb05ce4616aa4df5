/*
 * Stores and edits card-customer rows imported from spreadsheets, each tied to a station taken
 * from the caller's dept id. The plain CRUD methods and the three column updates hand straight to
 * CardExcelImportMapper. importData checks each uploaded row against the station's live rows
 * (delFlag and importFlag both "0") and against the coupon-issue, label-rule and grade-setting
 * tables. It inserts the rows that pass and builds a report whose lines are joined with "<br/>".
 * updatListData and updateCardExcelImportDelFlag change many rows inside one transaction and throw
 * on the first problem, so the whole batch is undone.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.common.exception.CustomException;
import com.ixmerex.common.utils.StringUtils;
import com.ixmerex.coupon.domain.CouponIssue;
import com.ixmerex.coupon.mapper.CouponIssueMapper;
import com.ixmerex.customer.domain.CardExcelImport;
import com.ixmerex.customer.domain.CardListImport;
import com.ixmerex.customer.domain.CustomerGradeSetting;
import com.ixmerex.customer.mapper.CardExcelImportMapper;
import com.ixmerex.customer.mapper.CustomerGradeSettingMapper;
import com.ixmerex.customer.service.ICardExcelImportService;
import com.ixmerex.label.domain.LabelRule;
import com.ixmerex.label.mapper.LabelRuleMapper;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 卡客excel导入Service业务层处理
 */
@Service
public class CardExcelImportServiceImpl implements ICardExcelImportService 
{
    /**
     * Reads and writes the imported card-customer rows; every query and update on that table in
     * this class goes through it.
     */
    @Autowired
    private CardExcelImportMapper cardExcelImportMapper;

    /**
     * Used only to check that a coupon issue id exists, in importData and in type 2 of
     * updatListData.
     */
    @Autowired
    private CouponIssueMapper couponIssueMapper;

    /**
     * Used only to check that a label rule id exists, in importData and in type 1 of
     * updatListData.
     */
    @Autowired
    private LabelRuleMapper labelRuleMapper;

    /**
     * Used only to check that a grade setting id exists, in importData and in type 0 of
     * updatListData.
     */
    @Autowired
    private CustomerGradeSettingMapper customerGradeSettingMapper;

    /**
     * 查询卡客excel导入
     * 
     * @param id 卡客excel导入ID
     * @return 卡客excel导入
     */
    @Override
    public CardExcelImport selectCardExcelImportById(Long id)
    {
        return cardExcelImportMapper.selectCardExcelImportById(id);
    }

    /**
     * 查询卡客excel导入列表
     * 
     * @param cardExcelImport 卡客excel导入
     * @return 卡客excel导入
     */
    @Override
    public List<CardExcelImport> selectCardExcelImportList(CardExcelImport cardExcelImport)
    {
        // The argument works as a filter; importData calls this with stationId, delFlag and
        // importFlag set to list a station's live rows.
        return cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
    }

    /**
     * 根据手机号及场站ID查询卡客excel导入列表
     *
     * @param cardExcelImport 卡客excel导入
     * @return 卡客excel导入
     */
    @Override
    public List<CardExcelImport> selectCardExcelImportByPhoneStation(CardExcelImport cardExcelImport){
        // Runs the same list query as selectCardExcelImportList, so it narrows by phone and
        // station only if the caller has set those fields on the argument.
        return cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
    }

    /**
     * 新增卡客excel导入
     * 
     * @param cardExcelImport 卡客excel导入
     * @return 结果
     */
    @Override
    public int insertCardExcelImport(CardExcelImport cardExcelImport)
    {
        // Inserts the row as given; importData stamps the station, import date and importing user
        // on it before calling this.
        return cardExcelImportMapper.insertCardExcelImport(cardExcelImport);
    }

    /**
     * 修改卡客excel导入
     * 
     * @param cardExcelImport 卡客excel导入
     * @return 结果
     */
    @Override
    public int updateCardExcelImport(CardExcelImport cardExcelImport)
    {
        // updateCardExcelImportDelFlag calls this and treats a result of 0 as no row matched.
        return cardExcelImportMapper.updateCardExcelImport(cardExcelImport);
    }

    /**
     * 批量删除卡客excel导入
     * 
     * @param ids 需要删除的卡客excel导入ID
     * @return 结果
     */
    @Override
    public int deleteCardExcelImportByIds(Long[] ids)
    {
        return cardExcelImportMapper.deleteCardExcelImportByIds(ids);
    }

    /**
     * 删除卡客excel导入信息
     * 
     * @param id 卡客excel导入ID
     * @return 结果
     */
    @Override
    public int deleteCardExcelImportById(Long id)
    {
        return cardExcelImportMapper.deleteCardExcelImportById(id);
    }

    /**
     * 导入卡客数据
     *
     * @param dataManagementList List<CardExcelImport>
     * @param deptId       部门Id
     * @param userId         导入用户Id
     * @return 结果
     */
    @Override
    public String importData(List<CardExcelImport> dataManagementList, Long deptId, Long userId) {
        // A null or empty list is rejected with CustomException before any lookup is made.
        if (StringUtils.isNull(dataManagementList) || dataManagementList.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        CardExcelImport excelImport = new CardExcelImport();
        // deptId is turned into an int through its text form, so it must be non-null and fit in an
        // int, or NumberFormatException is thrown before any row is read.
        excelImport.setStationId(Integer.parseInt(deptId+""));
        excelImport.setDelFlag("0");
        excelImport.setImportFlag("0");
        // This is loaded once before the loop: rows of this station with delFlag and importFlag
        // both "0". Each row inserted during this call is added to it, so a later row with the
        // same phone in the same upload is rejected.
        List<CardExcelImport> existList = selectCardExcelImportList(excelImport);
        // Each row is judged on its own; a failed row, including one that throws, is recorded and
        // the loop goes on to the next.
        for (CardExcelImport importData : dataManagementList) {
            try {
                //手机号是否存在标识
                boolean userFlag = false;
                //发放方式是否存在标识
                boolean issue = false;
                //标签是否存在标识
                boolean label = false;
                //等级是否存在标识
                boolean grade = false;
                // Collects the reasons a row fails. The duplicate-phone text is assigned and the
                // others are appended, so a duplicate phone with a missing label yields both texts
                // in that order.
                String erroMessage = "";
                // The phone match is exact string equality. A stored row with a null phone matches
                // only an import row without a phone.
                for (CardExcelImport entry : existList) {
                    if (Objects.equals(entry.getPhoneNumber(), importData.getPhoneNumber())) {
                        userFlag = true;
                        erroMessage = "  的手机号数据已存在";
                        break;
                    }
                }
                if (importData.getCouponIssueId() != null && importData.getCouponIssueId() != "") {
                    // When a coupon issue id is given, it must name an existing coupon issue, or
                    // the row fails.
                    if (couponIssueMapper.selectCouponIssueById(importData.getCouponIssueId()) == null) {
                        issue = true;
                        erroMessage +="  发放方式不存在";
                    }
                }

                // A null or 0 label id means no label; any other value must name an existing label
                // rule.
                if (importData.getLabelId()!=null && importData.getLabelId()!=0 ) {
                    if (labelRuleMapper.selectLabelRuleById(importData.getLabelId()) == null) {
                        label = true;
                        erroMessage += "  标签不存在";
                    }
                }

                // The grade is text holding a numeric id. A non-numeric value makes Long.parseLong
                // throw, which the catch below reports as 导入失败 with the exception message.
                if (importData.getMemberGrade()!=null && !"".equals(importData.getMemberGrade()) ) {
                    if (customerGradeSettingMapper.selectCustomerGradeSettingById(Long.parseLong(importData.getMemberGrade())) == null) {
                        grade = true;
                        erroMessage +="   客户等级不存在";
                    }
                }

                // These fields are set on every row, failing ones included, because the caller's
                // objects are changed in place.
                importData.setStationId(Integer.parseInt(deptId+""));
                importData.setImportExcelDate(new Date());
                importData.setImportExcelUser(userId);

                // A row is inserted only when all four checks passed.
                if (!userFlag && !issue && !label && !grade){
                    insertCardExcelImport(importData);
                    existList.add(importData);
                    successNum++;
                    // Successes and failures each keep their own counter, so each list is numbered
                    // from 1.
                    successMsg.append("<br/>" + successNum + "、 " + importData.getPhoneNumber() + " 导入成功");
                }else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 " + importData.getPhoneNumber() + erroMessage);
                }
            } catch (Exception e) {
                // An exception from a lookup, a parse or the insert counts the row as a failure
                // and appends the exception's message.
                failureNum++;
                String msg = "<br/>" + failureNum + "、 " + importData.getPhoneNumber() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
            }
        }
        // When any row failed, only the failure report is returned and the success lines are
        // dropped. For example, with three rows where the second repeats the first's phone, the
        // result is the header with count 1, followed by one line for that phone.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，部分导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            return failureMsg.toString();
        }else {
            // With no failures, the header gives the success count, followed by one line per
            // inserted phone.
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }

    /**
     * 按手机号批量修改卡客的等级(type 0)、标签(type 1)或发放方式(type 2)
     *
     * @param cardListImport 修改内容
     * @param deptId 部门Id
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String updatListData(CardListImport cardListImport,Long deptId) throws Exception {
        // Type picks which of the three blocks runs. A thrown SQLException ends the batch at the
        // first problem and rolls back every row the batch changed before it.
        int result = 0;
        // A null or empty type is rejected before anything is read. A non-empty type other than 0,
        // 1 or 2 runs none of the blocks and returns 成功 without changing any row.
        if (cardListImport.getType() ==null || "".equals(cardListImport.getType())) {
            throw new SQLException("回滚事务");
        }
        if ("0".equals(cardListImport.getType())) {
            // Every block needs at least one phone.
            if (cardListImport.getPhoneArr() == null ||cardListImport.getPhoneArr().size() == 0) {
                throw new SQLException("回滚事务");
            }
            // With no grade id, each phone's row is passed to updateCardExcelGrade as read, with
            // no new grade set on it.
            if (cardListImport.getId() == null || "".equals(cardListImport.getId())) {
                for (String phone : cardListImport.getPhoneArr()) {
                    CardExcelImport cardExcelImport = new CardExcelImport();
                    cardExcelImport.setStationId(Integer.parseInt(deptId+""));
                    cardExcelImport.setPhoneNumber(phone);
                    cardExcelImport.setImportFlag("0");
                    cardExcelImport.setDelFlag("0");
                    // The lookup narrows to the station's live rows with this phone; only the
                    // first match is updated, even if the phone appears more than once.
                    List<CardExcelImport> cardExcelImports = cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
                    if (cardExcelImports == null || cardExcelImports.size() == 0) {
                        throw new SQLException("回滚事务");
                    } else {
                        CardExcelImport importRecord = cardExcelImports.get(0);
                        if (cardListImport.getId() == null || "".equals(cardListImport.getId())) {
                            result = cardExcelImportMapper.updateCardExcelGrade(importRecord);
                        }
                        // A result of 0 or less from the mapper is treated as a failure and aborts
                        // the batch.
                        if (result <= 0) {
                            throw new SQLException("回滚事务");
                        }
                    }
                }
            }else {
                // The grade id is checked once, before any row changes. A non-numeric id makes
                // Long.parseLong throw, which ends the call before any update.
                CustomerGradeSetting customerGradeSetting = customerGradeSettingMapper.selectCustomerGradeSettingById(Long.parseLong(cardListImport.getId()));
                if (customerGradeSetting == null) {
                    throw new SQLException("回滚事务");
                }
                for (String phone : cardListImport.getPhoneArr()) {
                    CardExcelImport cardExcelImport = new CardExcelImport();
                    cardExcelImport.setStationId(Integer.parseInt(deptId+""));
                    cardExcelImport.setPhoneNumber(phone);
                    cardExcelImport.setImportFlag("0");
                    cardExcelImport.setDelFlag("0");
                    List<CardExcelImport> cardExcelImports = cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
                    if (cardExcelImports == null || cardExcelImports.size() == 0) {
                        // A missing phone aborts the batch, as in the other blocks.
                        throw new SQLException("当前手机号不存在");
                    } else {
                        CardExcelImport importRecord = cardExcelImports.get(0);
                        // Writes the grade id text into the row, then saves the whole row through
                        // the general update.
                        importRecord.setMemberGrade(cardListImport.getId());
                        if (cardListImport.getId() != null) {
                            result = cardExcelImportMapper.updateCardExcelImport(importRecord);
                        } else {
                            result = cardExcelImportMapper.updateCardExcelGrade(importRecord);
                        }
                        if (result <= 0) {
                            throw new SQLException("回滚事务");
                        }
                    }
                }
            }
        }
        if ("1".equals(cardListImport.getType())) {
            if (cardListImport.getPhoneArr() == null ||cardListImport.getPhoneArr().size() == 0) {
                throw new SQLException("回滚事务");
            }
            // With no label id, each phone's row goes to updateCardExcelLabel as read.
            if (cardListImport.getId() == null || "".equals(cardListImport.getId())) {
                for (String phone : cardListImport.getPhoneArr()) {
                    CardExcelImport cardExcelImport = new CardExcelImport();
                    cardExcelImport.setStationId(Integer.parseInt(deptId+""));
                    cardExcelImport.setPhoneNumber(phone);
                    cardExcelImport.setImportFlag("0");
                    cardExcelImport.setDelFlag("0");
                    List<CardExcelImport> cardExcelImports = cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
                    if (cardExcelImports == null || cardExcelImports.size() == 0) {
                        throw new SQLException("回滚事务");
                    } else {
                        CardExcelImport importRecord = cardExcelImports.get(0);
                        if (cardListImport.getId() == null || "".equals(cardListImport.getId())) {
                            result = cardExcelImportMapper.updateCardExcelLabel(importRecord);
                        }
                        if (result <= 0) {
                            throw new SQLException("回滚事务");
                        }
                    }
                }
            }else {
                // Label ids are parsed as int here, while grade ids are parsed as long; a value
                // outside the int range throws NumberFormatException before any update.
                LabelRule labelRule = labelRuleMapper.selectLabelRuleById(Integer.parseInt(cardListImport.getId()));
                if (labelRule == null) {
                    throw new SQLException("回滚事务");
                }
                for (String phone : cardListImport.getPhoneArr()) {
                    CardExcelImport cardExcelImport = new CardExcelImport();
                    cardExcelImport.setStationId(Integer.parseInt(deptId+""));
                    cardExcelImport.setPhoneNumber(phone);
                    cardExcelImport.setImportFlag("0");
                    cardExcelImport.setDelFlag("0");
                    List<CardExcelImport> cardExcelImports = cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
                    if (cardExcelImports == null || cardExcelImports.size() == 0) {
                        throw new SQLException("回滚事务");
                    } else {
                        CardExcelImport importRecord = cardExcelImports.get(0);
                        // Parses the id again for each row; the same text already passed this
                        // parse above.
                        importRecord.setLabelId(Integer.parseInt(cardListImport.getId()));
                        if (cardListImport.getId() != null) {
                            result = cardExcelImportMapper.updateCardExcelImport(importRecord);
                        } else {
                            result = cardExcelImportMapper.updateCardExcelLabel(importRecord);
                        }
                        if (result <= 0) {
                            throw new SQLException("回滚事务");
                        }
                    }
                }
            }
        }
        if ("2".equals(cardListImport.getType())) {
            if (cardListImport.getPhoneArr() == null ||cardListImport.getPhoneArr().size() == 0) {
                throw new SQLException("回滚事务");
            }
            // In this branch the id is null or empty, so the test below sends each row to
            // updateCardExcelCoupon.
            if (cardListImport.getId() == null || "".equals(cardListImport.getId())) {
                for (String phone : cardListImport.getPhoneArr()) {
                    CardExcelImport cardExcelImport = new CardExcelImport();
                    cardExcelImport.setStationId(Integer.parseInt(deptId+""));
                    cardExcelImport.setPhoneNumber(phone);
                    cardExcelImport.setImportFlag("0");
                    cardExcelImport.setDelFlag("0");
                    List<CardExcelImport> cardExcelImports = cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
                    if (cardExcelImports == null || cardExcelImports.size() == 0) {
                        throw new SQLException("回滚事务");
                    } else {
                        CardExcelImport importRecord = cardExcelImports.get(0);
                        if (cardListImport.getId() != null && !"".equals(cardListImport.getId())) {
                            result = cardExcelImportMapper.updateCardExcelImport(importRecord);
                        } else {
                            result = cardExcelImportMapper.updateCardExcelCoupon(importRecord);
                        }
                        if (result <= 0) {
                            throw new SQLException("回滚事务");
                        }
                    }
                }
            }else {
                // Coupon issue ids are passed on as text with no numeric parse, unlike grade and
                // label ids.
                CouponIssue couponIssue = couponIssueMapper.selectCouponIssueById(cardListImport.getId());
                if (couponIssue == null) {
                    throw new SQLException("回滚事务");
                }
                for (String phone : cardListImport.getPhoneArr()) {
                    CardExcelImport cardExcelImport = new CardExcelImport();
                    cardExcelImport.setStationId(Integer.parseInt(deptId+""));
                    cardExcelImport.setPhoneNumber(phone);
                    cardExcelImport.setImportFlag("0");
                    cardExcelImport.setDelFlag("0");
                    List<CardExcelImport> cardExcelImports = cardExcelImportMapper.selectCardExcelImportList(cardExcelImport);
                    if (cardExcelImports == null || cardExcelImports.size() == 0) {
                        throw new SQLException("回滚事务");
                    } else {
                        CardExcelImport importRecord = cardExcelImports.get(0);
                        // Stores the coupon issue id on the row before the general update saves
                        // it.
                        importRecord.setCouponIssueId(cardListImport.getId());
                        if (cardListImport.getId() != null) {
                            result = cardExcelImportMapper.updateCardExcelImport(importRecord);
                        } else {
                            result = cardExcelImportMapper.updateCardExcelCoupon(importRecord);
                        }
                        if (result <= 0) {
                            throw new SQLException("回滚事务");
                        }
                    }
                }
            }
        }
        // Reached only when no block threw.
        return "成功";
    }

    /**
     * Soft-deletes rows by setting delFlag to "1" by excelId. A null array throws
     * NullPointerException, an empty one returns 1 with no update, and an id beyond the int range
     * makes Integer.parseInt throw.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int updateCardExcelImportDelFlag(Long[] ids) throws Exception {
        int result = 0;
        for (Long id : ids){
            CardExcelImport cardExcelImport = new CardExcelImport();
            cardExcelImport.setExcelId(Integer.parseInt(id+""));
            cardExcelImport.setDelFlag("1");
            result = updateCardExcelImport(cardExcelImport);
            // An id that matches no row stops the loop with SQLException, which rolls back the
            // rows flagged before it. Otherwise the result is 1, whatever the row counts were.
            if (result == 0) {
                throw new SQLException("逻辑删除失败");
            }
        }
        return 1;
    }

    /**
     * Thin pass-throughs to the mapper; updatListData calls the mapper's versions directly rather
     * than these.
     */
    @Override
    public int updateCardExcelGrade(CardExcelImport cardExcelImport){
        return cardExcelImportMapper.updateCardExcelGrade(cardExcelImport);
    }

    @Override
    public int updateCardExcelLabel(CardExcelImport cardExcelImport){
        return cardExcelImportMapper.updateCardExcelLabel(cardExcelImport);
    }

    @Override
    public int updateCardExcelCoupon(CardExcelImport cardExcelImport){
        return cardExcelImportMapper.updateCardExcelCoupon(cardExcelImport);
    }
}
