/*
 * Spring service for member records that forwards each call unchanged to CustomerManageMapper.
 * Beside the create, read, update and delete calls, it has two more list queries,
 * selectCustomerManage and selectCustomerManagePage. Both take the same filter object as
 * selectCustomerManageList, and the mapper decides how they differ. Insert stamps no create time
 * or creator, unlike the card services.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.customer.domain.CustomerManage;
import com.ixmerex.customer.mapper.CustomerManageMapper;
import com.ixmerex.customer.service.ICustomerManageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会员管理Service业务层处理
 *
 */
@Service
public class CustomerManageServiceImpl implements ICustomerManageService
{
    /**
     * The only dependency; all results come from it.
     */
    @Autowired
    private CustomerManageMapper customerManageMapper;

    /**
     * 查询会员管理
     *
     * @param id 会员管理主键
     * @return 会员管理
     */
    @Override
    public CustomerManage selectCustomerManageById(Long id)
    {
        return customerManageMapper.selectCustomerManageById(id);
    }

    /**
     * 查询会员管理列表
     *
     * @param customerManage 会员管理
     * @return 会员管理
     */
    @Override
    public List<CustomerManage> selectCustomerManageList(CustomerManage customerManage)
    {
        // The non-null fields of the passed record act as the filter.
        return customerManageMapper.selectCustomerManageList(customerManage);
    }

    /**
     * 新增会员管理
     *
     * @param customerManage 会员管理
     * @return 结果
     */
    @Override
    public int insertCustomerManage(CustomerManage customerManage)
    {
        // Returns the affected-row count and writes the fields exactly as the caller set them.
        return customerManageMapper.insertCustomerManage(customerManage);
    }

    /**
     * 修改会员管理
     *
     * @param customerManage 会员管理
     * @return 结果
     */
    @Override
    public int updateCustomerManage(CustomerManage customerManage)
    {
        return customerManageMapper.updateCustomerManage(customerManage);
    }

    /**
     * 批量删除会员管理
     *
     * @param ids 需要删除的会员管理主键
     * @return 结果
     */
    @Override
    public int deleteCustomerManageByIds(Long[] ids)
    {
        // Deletes the whole id array in one mapper call.
        return customerManageMapper.deleteCustomerManageByIds(ids);
    }

    /**
     * 删除会员管理信息
     *
     * @param id 会员管理主键
     * @return 结果
     */
    @Override
    public int deleteCustomerManageById(Long id)
    {
        return customerManageMapper.deleteCustomerManageById(id);
    }

    /**
     * 查询会员管理
     *
     * @param customerManage 会员管理
     * @return
     */
    @Override
    public List<CustomerManage> selectCustomerManage(CustomerManage customerManage) {
        // Uses a different mapper statement from selectCustomerManageList, though it takes the
        // same filter and also returns a list.
        return customerManageMapper.selectCustomerManage(customerManage);
    }

    /**
     *
     *
     * @param customerManage 会员管理
     * @return
     */
    @Override
    public List<CustomerManage> selectCustomerManagePage(CustomerManage customerManage) {
        // The third list query on the same filter type, backed by its own mapper statement and
        // adding no paging step here.
        return customerManageMapper.selectCustomerManagePage(customerManage);
    }
}
