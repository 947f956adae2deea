/*
 * Stand-in for the Weibo share SDK's MultiImageObject (com.sina.weibo.sdk.api, not served): the
 * content Uris of the images a Weibo message attaches.
 */
package com.sina.weibo.sdk.api;

import android.net.Uri;

import java.util.ArrayList;

public class MultiImageObject extends MediaObject {
    public ArrayList<Uri> imageList;
}
