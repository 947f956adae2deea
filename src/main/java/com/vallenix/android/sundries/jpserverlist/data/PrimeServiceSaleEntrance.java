/*
 * Lists sale entries for services. Each entry has display texts, two icon URLs, a jump URL and a
 * status code whose meanings are the three SALE_STATUS constants.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PrimeServiceSaleEntrance extends BaseData {
    private List<Entrance> entrances;

    public List<Entrance> getEntrances() {
        return entrances;
    }

    public static class Entrance extends BaseData {
        /**
         * Codes compared against getStatus(): 0 is none, 1 is on sale and 2 is not on sale. An
         * unassigned status also reads as 0.
         */
        public static final int SALE_STATUS_NONE = 0;
        public static final int SALE_STATUS_ON_SALE = 1;
        public static final int SALE_STATUS_NOT_SALE = 2;

        private String title;
        private String subTitle;
        private String cornerHint;
        private String serviceIconUrl;
        private String newServiceIconUrl;
        private String jumpUrl;
        // 取值见 SALE_STATUS_*
        private int status;

        public String getCornerHint() {
            return cornerHint;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNewServiceIconUrl() {
            return newServiceIconUrl;
        }

        public String getServiceIconUrl() {
            return serviceIconUrl;
        }

        /**
         * Returns the raw int; nothing here checks that it is one of the three codes, so any other
         * value passes through unchanged.
         */
        public int getStatus() {
            return status;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
