package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerCardRecordRecharge;

import java.util.List;

/**
 * 电子卡-充值记录Service接口
 */
public interface ICustomerCardRecordRechargeService 
{
    /**
     * 查询电子卡-充值记录
     * 
     * @param id 电子卡-充值记录ID
     * @return 电子卡-充值记录
     */
    public CustomerCardRecordRecharge selectCustomerCardRecordRechargeById(Long id);

    /**
     * 查询电子卡-充值记录列表
     * 
     * @param customerCardRecordRecharge 电子卡-充值记录
     * @return 电子卡-充值记录集合
     */
    public List<CustomerCardRecordRecharge> selectCustomerCardRecordRechargeList(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * 新增电子卡-充值记录
     * 
     * @param customerCardRecordRecharge 电子卡-充值记录
     * @return 结果
     */
    public int insertCustomerCardRecordRecharge(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * 修改电子卡-充值记录
     * 
     * @param customerCardRecordRecharge 电子卡-充值记录
     * @return 结果
     */
    public int updateCustomerCardRecordRecharge(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * 批量删除电子卡-充值记录
     * 
     * @param ids 需要删除的电子卡-充值记录ID
     * @return 结果
     */
    public int deleteCustomerCardRecordRechargeByIds(Long[] ids);

    /**
     * 删除电子卡-充值记录信息
     * 
     * @param id 电子卡-充值记录ID
     * @return 结果
     */
    public int deleteCustomerCardRecordRechargeById(Long id);

    /**
     * Returns a single record for the filter object, unlike the list queries that follow.
     */
    CustomerCardRecordRecharge czAmtQuery(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * Takes the same filter type and returns a list that may be empty.
     */
    List<CustomerCardRecordRecharge> listQydataCZ(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * selectCardDetail and selectCardDetailPage share one signature, so only the name tells them
     * apart to callers.
     */
    List<CustomerCardRecordRecharge>  selectCardDetail(CustomerCardRecordRecharge customerCardRecordRecharge);

    List<CustomerCardRecordRecharge>  selectCardDetailPage(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * Returns one record, like czAmtQuery.
     */
    CustomerCardRecordRecharge listCZData(CustomerCardRecordRecharge customerCardRecordRecharge);
}
