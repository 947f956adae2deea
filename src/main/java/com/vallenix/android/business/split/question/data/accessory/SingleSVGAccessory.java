/*
 * Wraps one SVG item and exposes its url, which the item either carries directly or builds from a
 * prefix, the first configured CDN image entry and its id.
 */
package com.vallenix.android.business.split.question.data.accessory;

import android.text.TextUtils;

import com.vallenix.android.business.tiku.common.logic.CdnConfigManager;
import com.vallenix.android.common.data.BaseData;

import unnamed.ApiHostProvider;
import unnamed.JsonHelper;

public class SingleSVGAccessory extends Accessory {
    private SVGItem svg;

    /**
     * Returns the resolved url string rather than the item, delegating to SVGItem.getUrl.
     */
    public String getSvg() {
        return svg.getUrl();
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public static class SVGItem extends BaseData {
        public String id;
        public int width;
        public int height;
        public String url;

        public String getUrl() {
            // Without an explicit url, build one from the prefix, the first CDN entry and the id
            if (TextUtils.isEmpty(url)) {
                // The three parts are joined with no separator, so prefix "p", entry "c/" and id
                // "9" give "pc/9".
                return String.format("%s%s%s", ApiHostProvider.getUrlPrefix(), CdnConfigManager.instance.getImageUrls().get(0), id);
            }
            return url;
        }
    }


}
