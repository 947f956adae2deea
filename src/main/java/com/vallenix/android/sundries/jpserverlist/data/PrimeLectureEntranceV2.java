/*
 * Lecture list like the first form, but each entry also carries a sale guide id and a flag for
 * whether the user already has a prime service. Everything is read through getters only.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PrimeLectureEntranceV2 extends BaseData {

    private List<Entrance> entrances;

    public List<Entrance> getEntrances() {
        return entrances;
    }

    public static class Entrance extends BaseData {
        private String title;
        private String descImageUrl;
        private String jumpUrl;
        /**
         * Stays at Java's default of 0 unless a value is assigned.
         */
        private int saleGuideId;
        private boolean hasUserPrimeService;

        public String getDescImageUrl() {
            return descImageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getSaleGuideId() {
            return saleGuideId;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasUserPrimeService() {
            return hasUserPrimeService;
        }
    }
}
