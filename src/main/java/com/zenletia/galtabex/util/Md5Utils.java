package com.zenletia.galtabex.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.HashingSink;
import okio.Okio;

/**
 * The md5 of a file, in lower-case hex, as the server gives it for downloads.
 */
public class Md5Utils {

    public static String getFileMd5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file); HashingSink sink = HashingSink.md5(Okio.blackhole())) {
            Okio.buffer(Okio.source(in)).readAll(sink);
            return sink.hash().hex();
        }
    }
}
