package com.vallenix.android.home.dialog.image;

import com.vallenix.android.common.data.BaseData;

/**
 * Data for the image popup: the picture it shows and the link a tap opens.
 */
public class ImageDialogInfo extends BaseData {
    public String backgroundImage;
    public String link;
}
