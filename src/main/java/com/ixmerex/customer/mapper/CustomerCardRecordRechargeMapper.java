package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerCardRecordRecharge;

import java.util.List;

/**
 * 充值记录Mapper接口
 */
public interface CustomerCardRecordRechargeMapper 
{
    /**
     * 查询充值记录
     * 
     * @param id 充值记录ID
     * @return 充值记录
     */
    public CustomerCardRecordRecharge selectCustomerCardRecordRechargeById(Long id);

    /**
     * 查询充值记录列表
     * 
     * @param customerCardRecordRecharge 充值记录
     * @return 充值记录集合
     */
    public List<CustomerCardRecordRecharge> selectCustomerCardRecordRechargeList(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * 新增充值记录
     * 
     * @param customerCardRecordRecharge 充值记录
     * @return 结果
     */
    public int insertCustomerCardRecordRecharge(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * 修改充值记录
     * 
     * @param customerCardRecordRecharge 充值记录
     * @return 结果
     */
    public int updateCustomerCardRecordRecharge(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * 删除充值记录
     * 
     * @param id 充值记录ID
     * @return 结果
     */
    public int deleteCustomerCardRecordRechargeById(Long id);

    /**
     * 批量删除充值记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerCardRecordRechargeByIds(Long[] ids);

    /**
     * Returns one object, so the statement must yield at most one row for the given recharge
     * model.
     */
    CustomerCardRecordRecharge czAmtQuery(CustomerCardRecordRecharge customerCardRecordRecharge);

    List<CustomerCardRecordRecharge> listQydataCZ(CustomerCardRecordRecharge customerCardRecordRecharge);

    /**
     * selectCardDetail and selectCardDetailPage share parameter and result types but are separate
     * statements. A change to one is not picked up by the other.
     */
    List<CustomerCardRecordRecharge> selectCardDetail(CustomerCardRecordRecharge cardRecordRecharge);
    List<CustomerCardRecordRecharge> selectCardDetailPage(CustomerCardRecordRecharge cardRecordRecharge);

    /**
     * Single-object result despite the list prefix. Expect at most one row for the model.
     */
    CustomerCardRecordRecharge listCZData(CustomerCardRecordRecharge customerCardRecordRecharge);

}
