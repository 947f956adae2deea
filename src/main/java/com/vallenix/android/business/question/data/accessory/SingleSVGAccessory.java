/*
 * Wraps one SVG item and works out its display URL. An item with a non-empty url uses it as given.
 * Otherwise the URL is built from the API host, the first configured image path and the item id.
 */
package com.vallenix.android.business.question.data.accessory;

import android.text.TextUtils;

import com.vallenix.android.business.tiku.common.logic.CdnConfigManager;
import com.vallenix.android.common.data.BaseData;

import unnamed.ApiHostProvider;
import unnamed.JsonHelper;

/*
单个svg组件
 */
public class SingleSVGAccessory extends Accessory {
    public static class SVGItem extends BaseData {
        public String id;

        /**
         * 直接展示图片，不需要拼。
         */
        public String url;

        public String getUrl() {
            if (TextUtils.isEmpty(url)) {
                // Joins host, first image path and id with no separator. For example, host "h/",
                // path "svg/" and id "9" give "h/svg/9". getImageUrls must hold at least one
                // entry.
                return String.format("%s%s%s", ApiHostProvider.getApiHost(),
                        CdnConfigManager.instance.getImageUrls().get(0), id);
            }
            return url;
        }
    }

    private SVGItem svg;

    /**
     * Returns the resolved URL string, not the item, and requires svg to be non-null.
     */
    public String getSvg() {
        return svg.getUrl();
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
