/*
 * Wraps a list of lecture entries, each a title, a description image URL and a jump URL. All
 * values come only through getters, and the list stays null if it is never assigned.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PrimeLectureEntrance extends BaseData {

    private List<Entrance> entrances;

    public List<Entrance> getEntrances() {
        return entrances;
    }

    public static class Entrance extends BaseData {
        private String title;
        private String descImageUrl;
        private String jumpUrl;

        public String getDescImageUrl() {
            return descImageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
