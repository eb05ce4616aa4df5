package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerCardUseRecord;

import java.util.List;

/**
 * 电子卡-使用记录Service接口
 */
public interface ICustomerCardUseRecordService 
{
    /**
     * 查询电子卡-使用记录
     * 
     * @param id 电子卡-使用记录ID
     * @return 电子卡-使用记录
     */
    public CustomerCardUseRecord selectCustomerCardUseRecordById(Long id);

    /**
     * 查询电子卡-使用记录列表
     * 
     * @param customerCardUseRecord 电子卡-使用记录
     * @return 电子卡-使用记录集合
     */
    public List<CustomerCardUseRecord> selectCustomerCardUseRecordList(CustomerCardUseRecord customerCardUseRecord);

    /**
     * 新增电子卡-使用记录
     * 
     * @param customerCardUseRecord 电子卡-使用记录
     * @return 结果
     */
    public int insertCustomerCardUseRecord(CustomerCardUseRecord customerCardUseRecord);

    /**
     * 修改电子卡-使用记录
     * 
     * @param customerCardUseRecord 电子卡-使用记录
     * @return 结果
     */
    public int updateCustomerCardUseRecord(CustomerCardUseRecord customerCardUseRecord);

    /**
     * 批量删除电子卡-使用记录
     * 
     * @param ids 需要删除的电子卡-使用记录ID
     * @return 结果
     */
    public int deleteCustomerCardUseRecordByIds(Long[] ids);

    /**
     * 删除电子卡-使用记录信息
     * 
     * @param id 电子卡-使用记录ID
     * @return 结果
     */
    public int deleteCustomerCardUseRecordById(Long id);

    /**
     * Returns one CustomerCardUseRecord for the filter, not a list; the filter object and the
     * result share the same type.
     */
    CustomerCardUseRecord listCZXFData(CustomerCardUseRecord customerCardUseRecord);

    /**
     * Same signature as listCZXFData, also returning a single record; only the name tells the two
     * apart.
     */
    CustomerCardUseRecord listAllCZXFData(CustomerCardUseRecord customerCardUseRecord);
}
