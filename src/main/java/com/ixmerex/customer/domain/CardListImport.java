/*
 * Carries a type string, a list of phone numbers and an id string; each field has an @Excel label,
 * and the accessors only get and set them.
 */
package com.ixmerex.customer.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.util.List;

public class CardListImport extends BaseEntity {

    @Excel(name = "类型")
    private String type;

    /**
     * A List, so one object can hold several phone numbers.
     */
    @Excel(name = "信息手机号")
    private List<String> phoneArr;

    @Excel(name = "传入的id信息")
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getPhoneArr() {
        return phoneArr;
    }

    public void setPhoneArr(List<String> phoneArr) {
        this.phoneArr = phoneArr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
