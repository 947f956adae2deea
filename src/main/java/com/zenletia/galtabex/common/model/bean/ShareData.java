/*
 * Share request carried as the payload of a JSBean: title, text, url, images, target platforms and
 * a callback name.
 */
package com.zenletia.galtabex.common.model.bean;

import android.graphics.Bitmap;

public class ShareData extends JSBean<ShareData.JSShareBean>{

	public static class JSShareBean {
		public String title;
		public String content;
		public String url;
		public String img;
		public Bitmap bitmap;
		public int platform;
		public int[] platformList;
		public String callback;
		public String thumbImg;
	}

}
