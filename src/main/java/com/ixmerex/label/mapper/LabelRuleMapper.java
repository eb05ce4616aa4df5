package com.ixmerex.label.mapper;

import com.ixmerex.label.domain.LabelRule;

/**
 * 标签规则Mapper接口
 */
public interface LabelRuleMapper
{
    /**
     * 查询标签规则
     *
     * @param id 标签id
     * @return 标签规则
     */
    public LabelRule selectLabelRuleById(Integer id);
}
