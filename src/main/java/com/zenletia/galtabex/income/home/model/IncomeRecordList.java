package com.zenletia.galtabex.income.home.model;

import com.galtabex.library.base.kc.loadmore.entity.Page;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of income records as served (IncomeViewModel pages through it).
 */
public class IncomeRecordList implements Serializable {

    @SerializedName("list")
    private List<IncomeRecord> list;

    @SerializedName("page")
    private Page page;

    public List<IncomeRecord> getList() {
        return list;
    }

    public Page getPage() {
        return page;
    }
}
