/*
 * Spring service for card use records that forwards each call to CustomerCardUseRecordMapper. Only
 * insert adds a step of its own, stamping the create time before writing. Update and delete pass
 * their input through untouched. The two CZXF queries take a filter record and return a single
 * record rather than a list.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.customer.domain.CustomerCardUseRecord;
import com.ixmerex.customer.mapper.CustomerCardUseRecordMapper;
import com.ixmerex.customer.service.ICustomerCardUseRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 电子会员卡使用记录Service业务层处理
 *
 */
@Service
public class CustomerCardUseRecordServiceImpl implements ICustomerCardUseRecordService {

    /**
     * The only dependency; every result returned here comes from this mapper.
     */
    @Autowired
    private CustomerCardUseRecordMapper customerCardUseRecordMapper;

    /**
     * 查询电子会员卡使用记录
     *
     */
    @Override
    public CustomerCardUseRecord selectCustomerCardUseRecordById(Long id) {
        return customerCardUseRecordMapper.selectCustomerCardUseRecordById(id);
    }

    /**
     * 查询电子会员卡使用记录列表
     *
     */
    @Override
    public List<CustomerCardUseRecord> selectCustomerCardUseRecordList(CustomerCardUseRecord customerCardUseRecord) {
        // The non-null fields of the passed record act as the filter.
        return customerCardUseRecordMapper.selectCustomerCardUseRecordList(customerCardUseRecord);
    }

    /**
     * 新增电子会员卡使用记录
     *
     */
    @Override
    public int insertCustomerCardUseRecord(CustomerCardUseRecord customerCardUseRecord) {

        // Sets the time on the caller's object, overwriting any create time it carried. The caller
        // sees the stamped value after the call.
        customerCardUseRecord.setCreateTime(DateUtils.getNowDate());
        return customerCardUseRecordMapper.insertCustomerCardUseRecord(customerCardUseRecord);
    }

    /**
     * 修改电子会员卡使用记录
     *
     */
    @Override
    public int updateCustomerCardUseRecord(CustomerCardUseRecord customerCardUseRecord) {
        // No time or user is stamped on update, so the record is written with whatever the caller
        // filled in.
        return customerCardUseRecordMapper.updateCustomerCardUseRecord(customerCardUseRecord);
    }

    /**
     * 批量删除电子会员卡使用记录
     *
     */
    @Override
    public int deleteCustomerCardUseRecordByIds(Long[] ids) {
        return customerCardUseRecordMapper.deleteCustomerCardUseRecordByIds(ids);
    }

    /**
     * 删除电子会员卡使用记录信息
     *
     */
    @Override
    public int deleteCustomerCardUseRecordById(Long id) {
        return customerCardUseRecordMapper.deleteCustomerCardUseRecordById(id);
    }

    /**
     * 储值消费记录
     *
     * @param customerCardUseRecord 电子会员卡使用记录
     * @return
     */
    @Override
    public CustomerCardUseRecord listCZXFData(CustomerCardUseRecord customerCardUseRecord) {
        // Returns one object, not a list, so a single row is expected from the mapper for these
        // filter fields.
        return customerCardUseRecordMapper.listCZXFData(customerCardUseRecord);
    }

    /**
     * 查询电子会员卡使用记录
     *
     * @param customerCardUseRecord
     * @return
     */
    @Override
    public CustomerCardUseRecord listAllCZXFData(CustomerCardUseRecord customerCardUseRecord) {
        // Same shape as listCZXFData, backed by a different mapper statement: a filter record goes
        // in and one record comes back.
        return customerCardUseRecordMapper.listAllCZXFData(customerCardUseRecord);
    }
}
