package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerElectronicCard;

import java.util.List;

/**
 * 电子卡设置Service接口
 */
public interface ICustomerElectronicCardService 
{
    /**
     * 查询电子卡设置
     * 
     * @param id 电子卡设置ID
     * @return 电子卡设置
     */
    public CustomerElectronicCard selectCustomerElectronicCardById(Long id);

    /**
     * 查询电子卡设置列表
     * 
     * @param customerElectronicCard 电子卡设置
     * @return 电子卡设置集合
     */
    public List<CustomerElectronicCard> selectCustomerElectronicCardList(CustomerElectronicCard customerElectronicCard);

    /**
     * 新增电子卡设置
     * 
     * @param customerElectronicCard 电子卡设置
     * @return 结果
     */
    public int insertCustomerElectronicCard(CustomerElectronicCard customerElectronicCard);

    /**
     * 修改电子卡设置
     * 
     * @param customerElectronicCard 电子卡设置
     * @return 结果
     */
    public int updateCustomerElectronicCard(CustomerElectronicCard customerElectronicCard);

    /**
     * 批量删除电子卡设置
     * 
     * @param ids 需要删除的电子卡设置ID
     * @return 结果
     */
    public int deleteCustomerElectronicCardByIds(Long[] ids);

    /**
     * 删除电子卡设置信息
     * 
     * @param id 电子卡设置ID
     * @return 结果
     */
    public int deleteCustomerElectronicCardById(Long id);

    /**
     * Returns a single record for the filter, not a list.
     */
    CustomerElectronicCard listSum(CustomerElectronicCard customerElectronicCard);

    /**
     * selectCard and selectCardPage share one signature and both return lists.
     */
    List<CustomerElectronicCard> selectCard(CustomerElectronicCard customerElectronicCard);

    List<CustomerElectronicCard> selectCardPage(CustomerElectronicCard customerElectronicCard);

    /**
     * listHYData and listJRHYData each return a single record for the same filter type, unlike the
     * list queries above.
     */
    CustomerElectronicCard listHYData(CustomerElectronicCard customerElectronicCard);

    CustomerElectronicCard listJRHYData(CustomerElectronicCard customerElectronicCard);
}
