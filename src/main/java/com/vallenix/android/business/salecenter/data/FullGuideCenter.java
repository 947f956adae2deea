/*
 * A guide center with an id, title, kePrefix and a list of sale guides. Each guide bundles content
 * and product descriptions, a FAQ url, a title and sale centers. Reading the guides through
 * getSaleGuides pushes the center's kePrefix onto every guide, so guides obtained that way carry
 * the parent's value.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;

public class FullGuideCenter extends BaseData {
    private int id;

    private String title;

    private String kePrefix;
    private List<SaleGuide> saleGuides;

    public static class SaleGuide extends BaseData {
        private ContentDescription contentDescription;
        private ProductDescription productDescription;

        private int id;

        private String kePrefix;
        private boolean selected;

        private String saleFAQUrl;

        /**
         * Several sale centers may be stored, but getSaleCenter exposes only the first one.
         */
        private List<GuideCenter.SaleCenter> saleCenters;

        private String title;

        public ContentDescription getContentDescription() {
            return contentDescription;
        }

        public int getId() {
            return id;
        }

        public String getKePrefix() {
            return kePrefix;
        }

        public ProductDescription getProductDescription() {
            return productDescription;
        }

        /**
         * Returns the first sale center, or null when the list is null or empty.
         */
        public GuideCenter.SaleCenter getSaleCenter() {
            return CollectionUtils.isEmpty(saleCenters) ? null : saleCenters.get(0);
        }

        public String getSaleFAQUrl() {
            return saleFAQUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setContentDescription(ContentDescription contentDescription) {
            this.contentDescription = contentDescription;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKePrefix(String kePrefix) {
            this.kePrefix = kePrefix;
        }

        public void setSaleCenters(List<GuideCenter.SaleCenter> saleCenters) {
            this.saleCenters = saleCenters;
        }

        public void setSaleFAQUrl(String saleFAQUrl) {
            this.saleFAQUrl = saleFAQUrl;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Each call overwrites every guide's kePrefix with this center's value, null included, before
     * returning the same list object. A null list is returned as null.
     */
    public List<SaleGuide> getSaleGuides() {
        if (this.saleGuides != null) {
            for (SaleGuide saleGuide : this.saleGuides) {
                saleGuide.setKePrefix(this.kePrefix);
            }
        }
        return this.saleGuides;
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

    /**
     * Setting the guides does not apply kePrefix; that happens on the next getSaleGuides call.
     */
    public void setSaleGuides(List<SaleGuide> saleGuides) {
        this.saleGuides = saleGuides;
    }
}
