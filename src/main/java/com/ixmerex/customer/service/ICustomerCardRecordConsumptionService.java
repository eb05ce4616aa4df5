package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerCardRecordConsumption;

import java.util.List;

/**
 * 电子卡-消费记录Service接口
 */
public interface ICustomerCardRecordConsumptionService 
{
    /**
     * 查询电子卡-消费记录
     * 
     * @param id 电子卡-消费记录ID
     * @return 电子卡-消费记录
     */
    public CustomerCardRecordConsumption selectCustomerCardRecordConsumptionById(Long id);

    /**
     * 查询电子卡-消费记录列表
     * 
     * @param customerCardRecordConsumption 电子卡-消费记录
     * @return 电子卡-消费记录集合
     */
    public List<CustomerCardRecordConsumption> selectCustomerCardRecordConsumptionList(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * 新增电子卡-消费记录
     * 
     * @param customerCardRecordConsumption 电子卡-消费记录
     * @return 结果
     */
    public int insertCustomerCardRecordConsumption(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * 修改电子卡-消费记录
     * 
     * @param customerCardRecordConsumption 电子卡-消费记录
     * @return 结果
     */
    public int updateCustomerCardRecordConsumption(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * 批量删除电子卡-消费记录
     * 
     * @param ids 需要删除的电子卡-消费记录ID
     * @return 结果
     */
    public int deleteCustomerCardRecordConsumptionByIds(Long[] ids);

    /**
     * 删除电子卡-消费记录信息
     * 
     * @param id 电子卡-消费记录ID
     * @return 结果
     */
    public int deleteCustomerCardRecordConsumptionById(Long id);

    /**
     * Returns a single record for the given filter object, unlike the two list queries below.
     */
    CustomerCardRecordConsumption xfAmtQuery(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * This and listQydataXF take the same filter type and return lists that callers should treat
     * as possibly empty.
     */
    List<CustomerCardRecordConsumption> listXdata(CustomerCardRecordConsumption customerCardRecordConsumption);

    List<CustomerCardRecordConsumption> listQydataXF(CustomerCardRecordConsumption customerCardRecordConsumption);

    /**
     * Like xfAmtQuery, returns a single record rather than a list.
     */
    CustomerCardRecordConsumption listXFData(CustomerCardRecordConsumption customerCardRecordConsumption);
}
