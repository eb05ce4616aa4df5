package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerElectronicCard;

import java.util.List;

/**
 * 会员管理Mapper接口
 */
public interface CustomerElectronicCardMapper 
{
    /**
     * 查询会员管理
     * 
     * @param id 会员管理ID
     * @return 会员管理
     */
    public CustomerElectronicCard selectCustomerElectronicCardById(Long id);

    /**
     * 查询会员管理列表
     * 
     * @param customerElectronicCard 会员管理
     * @return 会员管理集合
     */
    public List<CustomerElectronicCard> selectCustomerElectronicCardList(CustomerElectronicCard customerElectronicCard);

    /**
     * 新增会员管理
     * 
     * @param customerElectronicCard 会员管理
     * @return 结果
     */
    public int insertCustomerElectronicCard(CustomerElectronicCard customerElectronicCard);

    /**
     * 修改会员管理
     * 
     * @param customerElectronicCard 会员管理
     * @return 结果
     */
    public int updateCustomerElectronicCard(CustomerElectronicCard customerElectronicCard);

    /**
     * 删除会员管理
     * 
     * @param id 会员管理ID
     * @return 结果
     */
    public int deleteCustomerElectronicCardById(Long id);

    /**
     * 批量删除会员管理
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCustomerElectronicCardByIds(Long[] ids);

    /**
     * Returns one object despite the list prefix, so the statement must yield a single row.
     */
    CustomerElectronicCard listSum(CustomerElectronicCard customerElectronicCard);

    /**
     * selectCard and selectCardPage share parameter and result types but are separate statements.
     * Keep both in step when filters change.
     */
    List<CustomerElectronicCard> selectCard(CustomerElectronicCard customerElectronicCard);
    List<CustomerElectronicCard> selectCardPage(CustomerElectronicCard customerElectronicCard);


    /**
     * Single-object results, so each statement must produce at most one row.
     */
    CustomerElectronicCard listHYData(CustomerElectronicCard customerElectronicCard);

    CustomerElectronicCard listJRHYData(CustomerElectronicCard customerElectronicCard);


}
