/*
 * Holds two lists of SVG items, main and filling, plus a per-option count, and exposes both lists
 * as URL strings rather than items. Each getter builds a new list by calling SVGItem.getUrl on
 * every item in order. An item without its own url therefore gets the host-path-id URL built in
 * SingleSVGAccessory.
 */
package com.vallenix.android.business.question.data.accessory;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 数字推理组件
 */
public class TranslationReasoningSVGAccessory extends Accessory {
    /*
    每个选项包含几个数字
     */
    private int eachOptionCounts;

    private List<SingleSVGAccessory.SVGItem> fillingSvgs;
    private List<SingleSVGAccessory.SVGItem> mainSvgs;

    /**
     * An empty item list gives an empty new list. Changes a caller makes to the returned list do
     * not touch the stored items.
     */
    public List<String> getFillingSvgs() {
        List<String> fillingItemUrls = new LinkedList<String>();
        if (CollectionUtils.isNotEmpty(fillingSvgs)) {
            for (SingleSVGAccessory.SVGItem item : fillingSvgs) {
                fillingItemUrls.add(item.getUrl());
            }
        }
        return fillingItemUrls;
    }

    public List<String> getMainSvgs() {
        List<String> mainUrls = new LinkedList<String>();
        if (CollectionUtils.isNotEmpty(mainSvgs)) {
            for (SingleSVGAccessory.SVGItem item : mainSvgs) {
                mainUrls.add(item.getUrl());
            }
        }
        return mainUrls;
    }

    /**
     * Returns eachOptionCounts under a different name.
     */
    public int getOptionCount() {
        return this.eachOptionCounts;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
