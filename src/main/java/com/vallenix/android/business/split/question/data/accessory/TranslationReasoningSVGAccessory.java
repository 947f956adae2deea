/*
 * Holds two lists of SVG items and a per-option count, and hands the lists out as url strings
 * resolved through SVGItem.getUrl.
 */
package com.vallenix.android.business.split.question.data.accessory;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class TranslationReasoningSVGAccessory extends Accessory {
    private List<SingleSVGAccessory.SVGItem> mainSvgs;
    private List<SingleSVGAccessory.SVGItem> fillingSvgs;
    private int eachOptionCounts;

    /**
     * Builds a new list on each call, with one url per item in order. A null or empty item list
     * gives an empty list, never null.
     */
    public List<String> getFillingSvgs() {
        List<String> stem = new LinkedList<>();
        if (CollectionUtils.isNotEmpty(fillingSvgs)) {
            for (SingleSVGAccessory.SVGItem svg : fillingSvgs) {
                stem.add(svg.getUrl());
            }
        }
        return stem;
    }

    public List<String> getMainSvgs() {
        List<String> options = new LinkedList<>();
        if (CollectionUtils.isNotEmpty(mainSvgs)) {
            for (SingleSVGAccessory.SVGItem svg : mainSvgs) {
                options.add(svg.getUrl());
            }
        }
        return options;
    }

    /**
     * Exposes eachOptionCounts under a shorter name.
     */
    public int getOptionCount() {
        return eachOptionCounts;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
