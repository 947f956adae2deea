/*
 * Holds a tab's id plus its name, description, icon and label strings, and a shared static list of
 * nine integer ids.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class ZhaokaoBannerTab extends BaseData {

    public int id;
    public String tabName;
    public String desc;
    public String iconImg;
    public String labelContent;

    /**
     * Filled once when the class loads, with 1, 3 to 9 and 11; 2 and 10 are not included. The list
     * is public and not final, so any caller can change it for everyone.
     */
    public static List<Integer> ALL_ID = new ArrayList<Integer>();

    static {
        ALL_ID.add(1);
        ALL_ID.add(3);
        ALL_ID.add(4);
        ALL_ID.add(5);
        ALL_ID.add(6);
        ALL_ID.add(7);
        ALL_ID.add(8);
        ALL_ID.add(9);
        ALL_ID.add(11);
    }
}
