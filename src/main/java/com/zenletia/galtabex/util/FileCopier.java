package com.zenletia.galtabex.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSink;
import okio.Okio;

/**
 * Puts a downloaded package's files into a folder: each file of the zip archive is written there
 * under its own name, replacing the one before (the address book's download, unpacked beside the
 * other databases; the package itself is deleted by the caller afterwards).
 */
public class FileCopier {

    public static void copy(File archive, File dir) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                try (BufferedSink sink = Okio.buffer(Okio.sink(new File(dir, new File(entry.getName()).getName())))) {
                    sink.writeAll(Okio.source(in));
                }
            }
        }
    }
}
