/*
 * Exception with a fixed "No sdcard!" message, built on the app's FbException base.
 */
package com.vallenix.android.im.group.file.downloader;

import com.vallenix.android.common.exception.FbException;

public class NoSdcardException extends FbException {
    
    private static final long serialVersionUID = 7142183265512018549L;
    
    public NoSdcardException() {
        super("No sdcard!");
    }
}
