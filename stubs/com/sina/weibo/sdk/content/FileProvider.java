/*
 * Stand-in for the Weibo share SDK's FileProvider (com.sina.weibo.sdk.content, not served), the SDK's
 * copy of androidx's: content Uris for the images handed to the Weibo client, through androidx's
 * FileProvider and the provider the manifest declares.
 */
package com.sina.weibo.sdk.content;

public class FileProvider extends androidx.core.content.FileProvider {
}
