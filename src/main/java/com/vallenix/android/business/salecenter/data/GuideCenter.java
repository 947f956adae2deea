/*
 * A guide center with public id, title and kePrefix fields, a list of sale guides, and nested
 * types for a sale center and its extended content. getSaleGuides copies kePrefix onto each guide
 * before returning them. SaleCenter adds a sale mode and a content extension. The extension's SPU
 * summary carries label groups and a default ContentSummary.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class GuideCenter extends BaseData {
    public int id;

    public String title;

    public String kePrefix;

    private List<SaleGuide> saleGuides;

    public static class SaleCenter extends SaleInfo {
        /**
         * Price display kinds: 0 for a single price and 1 for a range.
         */
        public final static int TYPE_PRICE_DISPLAY_SINGLE = 0;
        public final static int TYPE_PRICE_DISPLAY_RANGE = 1;

        // 简单售卖模式
        public final static int SALE_MODE_SIMPLE = 1;
        /**
         * The normal sale mode; SALE_MODE_SIMPLE above is the simple one.
         */
        public final static int SALE_MODE_NORMAL = 10;

        /**
         * Public and also exposed through getSaleMode. Compare it against the SALE_MODE constants.
         */
        public int saleMode;

        public int id;

        /**
         * Public, so callers may read or replace the extended content directly.
         */
        public SaleContentExt saleContent;

        public int getId() {
            return id;
        }

        public int getSaleMode() {
            return saleMode;
        }
    }

    public static class SaleContentExt extends BaseData{
        private int type;

        private ContentSPUSummary contentSPUSummary;

        public ContentSPUSummary getContentSPUSummary() {
            return contentSPUSummary;
        }

        public static class ContentSPUSummary extends BaseData {
            private String title;

            private List<SPULabelGroup> labels;

            private ContentSummary defaultContent;

            public ContentSummary getDefaultContent() {
                return defaultContent;
            }

            /**
             * Never returns null. A missing label list becomes a new empty ArrayList that is not
             * stored, so adding to it does not change this summary.
             */
            public List<SPULabelGroup> getLabels() {
                return labels == null ? new ArrayList<>() : labels;
            }

            public String getTitle() {
                return title;
            }
        }

        public int getType() {
            return type;
        }
    }

    public static class SaleGuide extends BaseData {
        private int id;

        private String title;

        private String kePrefix;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getKePrefix() {
            return kePrefix;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKePrefix(String kePrefix) {
            this.kePrefix = kePrefix;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Like FullGuideCenter, each call overwrites every guide's kePrefix with this center's value,
     * null included. It returns the same list, or null when no list is set.
     */
    public List<SaleGuide> getSaleGuides() {
        if (saleGuides != null) {
            for (SaleGuide saleGuide : saleGuides) {
                saleGuide.setKePrefix(kePrefix);
            }
        }
        return saleGuides;
    }

    public int getId() {
        return id;
    }

    public String getKePrefix() {
        return kePrefix;
    }

    public String getTitle() {
        return title;
    }

    public void setSaleGuides(List<SaleGuide> saleGuides) {
        this.saleGuides = saleGuides;
    }
}
