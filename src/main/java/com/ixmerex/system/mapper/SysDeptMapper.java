package com.ixmerex.system.mapper;

import com.ixmerex.common.core.domain.entity.SysDept;

import java.util.List;

/**
 * 部门管理 数据层
 */
public interface SysDeptMapper
{
    /**
     * 查询部门及其下所有部门的id
     *
     * @param dept 部门信息（deptId）
     * @return 部门id集合
     */
    public List<String> selectDeptId(SysDept dept);

    /**
     * 根据部门ID查询信息
     *
     * @param deptId 部门ID
     * @return 部门信息
     */
    public SysDept selectDeptById(Long deptId);

    /**
     * 修改部门信息（非空字段）
     *
     * @param dept 部门信息
     * @return 结果
     */
    public int updateDeptInfo(SysDept dept);
}
