package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CardExcelImport;

import java.util.List;

/**
 * Access to card import records. Queries take a CardExcelImport whose set fields act as the
 * filter.
 */
public interface CardExcelImportMapper {
    /**
     * 查询卡号导入记录
     *
     * @param id 卡号导入记录主键
     * @return 卡号导入记录
     */
    public CardExcelImport selectCardExcelImportById(Long id);

    /**
     * 查询卡号导入记录列表
     *
     * @param cardExcelImport 卡号导入记录
     * @return 卡号导入记录集合
     */
    public List<CardExcelImport> selectCardExcelImportList(CardExcelImport cardExcelImport);

    /**
     * Returns a list, so a phone and station pair may match several records or none.
     */
    public List<CardExcelImport> selectCardExcelImportByPhoneStation(CardExcelImport cardExcelImport);

    /**
     * 新增卡号导入记录
     *
     * @param cardExcelImport 卡号导入记录
     * @return 结果
     */
    public int insertCardExcelImport(CardExcelImport cardExcelImport);

    /**
     * 修改卡号导入记录
     *
     * @param cardExcelImport 卡号导入记录
     * @return 结果
     */
    public int updateCardExcelImport(CardExcelImport cardExcelImport);

    /**
     * 删除卡号导入记录
     *
     * @param id 卡号导入记录主键
     * @return 结果
     */
    public int deleteCardExcelImportById(Long id);

    /**
     * 批量删除卡号导入记录
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCardExcelImportByIds(Long[] ids);

    /**
     * Grade, label and coupon each have their own update statement, separate from
     * updateCardExcelImport, though all take the whole record.
     */
    public int updateCardExcelGrade(CardExcelImport cardExcelImport);

    public int updateCardExcelLabel(CardExcelImport cardExcelImport);

    public int updateCardExcelCoupon(CardExcelImport cardExcelImport);
}
