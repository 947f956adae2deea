/*
 * Holds a name, a list of ArticleTag entries, an integer type and a multi-choice flag kept as an
 * int. Only the tag list can be replaced after the object is built; the other fields are read-only
 * here.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class FilterTag extends BaseData {

    private String name;
    private List<ArticleTag> tags;
    private int multiChoice;
    private int type;

    public String getName() {
        return name;
    }

    public List<ArticleTag> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    /**
     * Only the exact value 1 counts as multi-choice; 0, 2 or any other number reads as false.
     */
    public boolean isMultiChoice() {
        return multiChoice == 1;
    }

    public void setTags(List<ArticleTag> tags) {
        this.tags = tags;
    }
}
