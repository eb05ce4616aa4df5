package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerCardUseRecord;

import java.util.List;

/**
 * 会员卡信息Mapper接口
 */
public interface CustomerCardUseRecordMapper 
{
    /**
     * 查询会员卡信息
     * 
     * @param id 会员卡信息ID
     * @return 会员卡信息
     */
    public CustomerCardUseRecord selectCustomerCardUseRecordById(Long id);

    /**
     * 查询会员卡信息列表
     * 
     * @param customerCardUseRecord 会员卡信息
     * @return 会员卡信息集合
     */
    public List<CustomerCardUseRecord> selectCustomerCardUseRecordList(CustomerCardUseRecord customerCardUseRecord);

    /**
     * 新增会员卡信息
     * 
     * @param customerCardUseRecord 会员卡信息
     * @return 结果
     */
    public int insertCustomerCardUseRecord(CustomerCardUseRecord customerCardUseRecord);

    /**
     * 修改会员卡信息
     * 
     * @param customerCardUseRecord 会员卡信息
     * @return 结果
     */
    public int updateCustomerCardUseRecord(CustomerCardUseRecord customerCardUseRecord);

    /**
     * 删除会员卡信息
     * 
     * @param id 会员卡信息ID
     * @return 结果
     */
    public int deleteCustomerCardUseRecordById(Long id);

    /**
     * 批量删除会员卡信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerCardUseRecordByIds(Long[] ids);

    /**
     * Returns one object, so the statement must produce at most one row for the given model.
     */
    CustomerCardUseRecord listCZXFData(CustomerCardUseRecord customerCardUseRecord);

    /**
     * Also a single-object result, kept as a separate statement from listCZXFData.
     */
    CustomerCardUseRecord listAllCZXFData(CustomerCardUseRecord customerCardUseRecord);
}
