package com.vallenix.android.home.dialog.image;

/**
 * Data for the home page's bottom-right floating image: the picture and link of an image popup,
 * with the size the image is shown at.
 */
public class FloatingImageInfo extends ImageDialogInfo {
    public float imageWidth;
    public float imageHeight;
}
