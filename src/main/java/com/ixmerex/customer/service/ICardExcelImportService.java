package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CardExcelImport;
import com.ixmerex.customer.domain.CardListImport;

import java.util.List;

/**
 * 自动清除上传记录excel 已删除Service接口
 */
public interface ICardExcelImportService 
{
    /**
     * 查询自动清除上传记录excel 已删除
     * 
     * @param id 自动清除上传记录excel 已删除ID
     * @return 自动清除上传记录excel 已删除
     */
    public CardExcelImport selectCardExcelImportById(Long id);

    /**
     * 查询自动清除上传记录excel 已删除列表
     * 
     * @param cardExcelImport 自动清除上传记录excel 已删除
     * @return 自动清除上传记录excel 已删除集合
     */
    public List<CardExcelImport> selectCardExcelImportList(CardExcelImport cardExcelImport);

    /**
     * Returns a list, not a single record, so callers must handle an empty result or several
     * matches.
     */
    public List<CardExcelImport> selectCardExcelImportByPhoneStation(CardExcelImport cardExcelImport);

    /**
     * 新增自动清除上传记录excel 已删除
     * 
     * @param cardExcelImport 自动清除上传记录excel 已删除
     * @return 结果
     */
    public int insertCardExcelImport(CardExcelImport cardExcelImport);

    /**
     * 修改自动清除上传记录excel 已删除
     *
     * @return 结果
     */
    public int updateCardExcelImportDelFlag(Long[] ids) throws Exception;

    /**
     * 修改自动清除上传记录excel 已删除
     *
     * @param cardExcelImport 自动清除上传记录excel 已删除
     * @return 结果
     */
    public int updateCardExcelImport(CardExcelImport cardExcelImport);

    /**
     * 批量删除自动清除上传记录excel 已删除
     * 
     * @param ids 需要删除的自动清除上传记录excel 已删除ID
     * @return 结果
     */
    public int deleteCardExcelImportByIds(Long[] ids);

    /**
     * 删除自动清除上传记录excel 已删除信息
     * 
     * @param id 自动清除上传记录excel 已删除ID
     * @return 结果
     */
    public int deleteCardExcelImportById(Long id);

    /**
     * Takes a batch of rows together with a dept id and the importing user's id, and reports the
     * outcome as a String rather than an int count.
     */
    public String importData(List<CardExcelImport> cardExcelImportList, Long deptId, Long userId);

    /**
     * Declares throws Exception, so every caller must catch or rethrow it.
     */
    public String updatListData(CardListImport cardListImport, Long deptId) throws Exception;

    /**
     * The grade, label and coupon updates each take the whole record and return an int result,
     * like updateCardExcelImport.
     */
    public int updateCardExcelGrade(CardExcelImport cardExcelImport);

    public int updateCardExcelLabel(CardExcelImport cardExcelImport);

    int updateCardExcelCoupon(CardExcelImport cardExcelImport);
}
