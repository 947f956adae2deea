/*
 * Holds the data for the home page's small banner: a list of items, each with images, titles, an
 * optional color, an id and a link.
 */
package com.vallenix.android.home.ti.banner;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class HomeMiniBannerData extends BaseData {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item extends BaseData {
        private String backgroundAnimationImage;
        private String backgroundImage;
        private String color;
        private long id;
        private String link;
        private String mainTitle;
        private String subTitle;

        public String getBackgroundAnimationImage() {
            return backgroundAnimationImage;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getColor() {
            return color;
        }

        public long getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * An item is valid only if it has a static background image. A missing animated image,
         * title or link does not make it invalid.
         */
        @Override
        public boolean isValid() {
            return !TextUtils.isEmpty(getBackgroundImage());
        }
    }
}
