/*
 * Spring service for electronic member cards that hands each call to CustomerElectronicCardMapper
 * and returns its result. Insert stamps the create time first, and every other method passes its
 * argument straight through. Besides the usual create, read, update and delete calls, it offers
 * card lookups in two forms, selectCard and selectCardPage. It also has three queries, listSum,
 * listHYData and listJRHYData, that each return one card object rather than a list.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.customer.domain.CustomerElectronicCard;
import com.ixmerex.customer.mapper.CustomerElectronicCardMapper;
import com.ixmerex.customer.service.ICustomerElectronicCardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 电子会员卡Service业务层处理
 *
 */
@Service
public class CustomerElectronicCardServiceImpl implements ICustomerElectronicCardService {

    /**
     * The only collaborator; the class keeps no state of its own.
     */
    @Autowired
    private CustomerElectronicCardMapper customerElectronicCardMapper;

    /**
     * 查询电子会员卡
     *
     */
    @Override
    public CustomerElectronicCard selectCustomerElectronicCardById(Long id) {
        return customerElectronicCardMapper.selectCustomerElectronicCardById(id);
    }

    /**
     * 查询电子会员卡列表
     *
     */
    @Override
    public List<CustomerElectronicCard> selectCustomerElectronicCardList(CustomerElectronicCard customerElectronicCard) {
        // The non-null fields of the argument narrow the result as the mapper defines.
        return customerElectronicCardMapper.selectCustomerElectronicCardList(customerElectronicCard);
    }

    /**
     * 新增电子会员卡
     *
     */
    @Override
    public int insertCustomerElectronicCard(CustomerElectronicCard customerElectronicCard) {

        // Overwrites any create time on the caller's object, and the caller can read the new value
        // after the call.
        customerElectronicCard.setCreateTime(DateUtils.getNowDate());
        return customerElectronicCardMapper.insertCustomerElectronicCard(customerElectronicCard);
    }

    /**
     * 修改电子会员卡
     *
     */
    @Override
    public int updateCustomerElectronicCard(CustomerElectronicCard customerElectronicCard) {
        // Unlike insert, update stamps no time here.
        return customerElectronicCardMapper.updateCustomerElectronicCard(customerElectronicCard);
    }

    /**
     * 批量删除电子会员卡
     *
     */
    @Override
    public int deleteCustomerElectronicCardByIds(Long[] ids) {
        // Deletes the whole id array in one mapper call and returns the count the mapper reports.
        return customerElectronicCardMapper.deleteCustomerElectronicCardByIds(ids);
    }

    /**
     * 删除电子会员卡信息
     *
     */
    @Override
    public int deleteCustomerElectronicCardById(Long id) {
        return customerElectronicCardMapper.deleteCustomerElectronicCardById(id);
    }

    /**
     *统计节点
     *
     * @param customerElectronicCard 电子会员卡先关数据
     * @return
     */

    @Override
    public CustomerElectronicCard listSum(CustomerElectronicCard customerElectronicCard) {
        // Returns a single object, so the mapper is expected to reduce the matching rows to one
        // result.
        return customerElectronicCardMapper.listSum(customerElectronicCard);
    }

    /**
     *查询会员卡
     *
     * @param customerElectronicCard 电子会员卡
     * @return
     */
    @Override
    public List<CustomerElectronicCard> selectCard(CustomerElectronicCard customerElectronicCard) {
        return customerElectronicCardMapper.selectCard(customerElectronicCard);
    }

    @Override
    public List<CustomerElectronicCard> selectCardPage(CustomerElectronicCard customerElectronicCard) {
        // Uses a separate mapper statement from selectCard with the same filter type. Which
        // columns or limits differ is decided in the mapper.
        return customerElectronicCardMapper.selectCardPage(customerElectronicCard);
    }

    @Override
    public CustomerElectronicCard listHYData(CustomerElectronicCard customerElectronicCard) {
        // Returns a single object for the filter, like listSum.
        return customerElectronicCardMapper.listHYData(customerElectronicCard);
    }

    @Override
    public CustomerElectronicCard listJRHYData(CustomerElectronicCard customerElectronicCard) {
        // Same shape as listHYData but backed by a different mapper statement.
        return customerElectronicCardMapper.listJRHYData(customerElectronicCard);
    }
}
