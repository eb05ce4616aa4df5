package com.ixmerex.system.service;

import com.ixmerex.common.core.domain.entity.SysDept;

import java.util.List;

/**
 * 部门管理 服务层
 */
public interface ISysDeptService
{
    /**
     * 查询部门及其下所有部门的id
     *
     * @param dept 部门信息（deptId）
     * @return 部门id集合
     */
    public List<String> selectDeptId(SysDept dept);

    /**
     * 查询层级下所有部门的id，层级为空时取登录用户的部门
     *
     * @param levelId 层级部门id
     * @return 部门id集合
     */
    public List<String> levelDeptList(Long levelId);

    /**
     * 查询层级下共享电子卡的油站id
     *
     * @param levelId 层级部门id
     * @return 油站id集合
     */
    public List<String> levelShareCardList(Long levelId);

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
