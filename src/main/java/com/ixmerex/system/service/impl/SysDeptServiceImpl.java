/*
 * Passes department lookups and updates straight to the mapper and resolves a level's department
 * ids. levelDeptList puts the given level, or the signed-in user's department when none is given,
 * into a query object and hands it to selectDeptId. levelShareCardList returns that same list.
 */
package com.ixmerex.system.service.impl;

import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.system.mapper.SysDeptMapper;
import com.ixmerex.system.service.ISysDeptService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 部门管理 服务实现
 */
@Service
public class SysDeptServiceImpl implements ISysDeptService
{
    @Autowired
    private SysDeptMapper deptMapper;

    @Override
    public List<String> selectDeptId(SysDept dept)
    {
        return deptMapper.selectDeptId(dept);
    }

    @Override
    public List<String> levelDeptList(Long levelId)
    {
        SysDept dept = new SysDept();
        // Only null falls back to the user's department, and this path needs a login user; a
        // levelId of 0 is passed on as it is.
        dept.setDeptId(levelId != null ? levelId : SecurityUtils.getLoginUser().getUser().getDeptId());
        return selectDeptId(dept);
    }

    @Override
    public List<String> levelShareCardList(Long levelId)
    {
        // 电子卡在层级内的油站间共享，范围与 levelDeptList 相同
        return levelDeptList(levelId);
    }

    @Override
    public SysDept selectDeptById(Long deptId)
    {
        return deptMapper.selectDeptById(deptId);
    }

    @Override
    public int updateDeptInfo(SysDept dept)
    {
        return deptMapper.updateDeptInfo(dept);
    }
}
