/*
 * Data holder for a dialog's title plus a nested image object carrying one background image
 * string.
 */
package com.vallenix.android.home.dialog.mkds;

import com.vallenix.android.common.data.BaseData;

public class MkdsDialogInfo extends BaseData {
    public String title;
    public Image image;

    public static class Image extends BaseData {
        public String backgroundImage;
    }
}
