package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerCardRecordConsumption;

import java.util.List;

/**
 * 消费记录Mapper接口
 */
public interface CustomerCardRecordConsumptionMapper 
{
    /**
     * 查询消费记录
     * 
     * @param id 消费记录ID
     * @return 消费记录
     */
    public CustomerCardRecordConsumption selectCustomerCardRecordConsumptionById(Long id);
    /**
     * 查询消费记录列表
     * 
     * @param customerCardRecordConsumption 消费记录
     * @return 消费记录集合
     */
    public List<CustomerCardRecordConsumption> selectCustomerCardRecordConsumptionList(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * 新增消费记录
     * 
     * @param customerCardRecordConsumption 消费记录
     * @return 结果
     */
    public int insertCustomerCardRecordConsumption(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * 修改消费记录
     * 
     * @param customerCardRecordConsumption 消费记录
     * @return 结果
     */
    public int updateCustomerCardRecordConsumption(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * 删除消费记录
     * 
     * @param id 消费记录ID
     * @return 结果
     */
    public int deleteCustomerCardRecordConsumptionById(Long id);

    /**
     * 批量删除消费记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerCardRecordConsumptionByIds(Long[] ids);

    /**
     * Returns one object rather than a list, so the statement behind it must yield at most one row
     * for the given model.
     */
    CustomerCardRecordConsumption xfAmtQuery(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * List results may be empty. Callers should not index into them unchecked.
     */
    List<CustomerCardRecordConsumption> listXdata(CustomerCardRecordConsumption customerCardRecordConsumption);

    List<CustomerCardRecordConsumption> listQydataXF(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * Single-object result despite the list prefix. The statement must produce no more than one
     * row.
     */
    CustomerCardRecordConsumption listXFData(CustomerCardRecordConsumption customerCardRecordConsumption);
}
