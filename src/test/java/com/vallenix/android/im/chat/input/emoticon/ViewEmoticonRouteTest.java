/*
 * Starts a local HTTP server on a free loopback port that answers one sticker path with a fixed
 * byte array, describes a sticker as JSON whose url points there and whose resourceKey is
 * smile_42, and opens the view route with that JSON as the encoded emoticon parameter. It then
 * waits until the cache file for that key holds exactly those bytes and looks for an ImageView
 * tagged with the key. The server is stopped after each test.
 */
package com.vallenix.android.im.chat.input.emoticon;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.module.im.common.message.emotion.EmoticonManager;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A chat sticker shown large, opened by its route with the sticker: the sticker's image is downloaded from
 * its link into the cache under its key and put on the page's image view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewEmoticonRouteTest {
    /**
     * Twelve bytes; the polling compares the cached file's length with this, and the final check
     * compares it byte for byte.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
    private HttpServer server;

    @After
    public void stop() {
        // The field stays null if creating the server threw; stop(0) stops it without a grace
        // period.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void stickerIsDownloadedUnderItsKey() throws Exception {
        // Port 0 lets the system choose a free port, read back later through getAddress; a backlog
        // of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sticker/smile.png", exchange -> {
            // Giving the length up front sends a fixed Content-Length equal to the body written
            // next; close ends the exchange.
            exchange.sendResponseHeaders(200, IMAGE.length);
            exchange.getResponseBody().write(IMAGE);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sticker/smile.png";
        // The resourceKey is the name the cache path is built from and the tag looked for on the
        // image view.
        String emoticon = "{\"resourceGroupIdentifier\":\"g1\",\"resourceIdentifier\":\"42\",\"resourceKey\":\"smile_42\",\"url\":\"" + url + "\"}";
        Activity shown = MainAppSupport.start("/im/chat/emoticon/view?emoticon=" + URLEncoder.encode(emoticon, "UTF-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ViewEmoticonActivity);
        File cached = new File(EmoticonManager.getCachePath("smile_42"));
        // At most three rounds; each waits on a text the page does not show, only to let time
        // pass, and the loop ends early once the file has the full length.
        for (int i = 0; i < 3 && !(cached.exists() && cached.length() == IMAGE.length); i++) {
            MainAppSupport.waitForText(shown, "#never");
        }
        assertTrue(cached.getPath(), cached.exists() && Arrays.equals(IMAGE, Files.readAllBytes(cached.toPath())));
        assertTrue(MainAppSupport.describe(shown), taggedImage(shown.getWindow().getDecorView(), "smile_42") != null);
    }

    /**
     * Depth-first search returning the first ImageView whose tag equals the key; key.equals is
     * false for an untagged view, and null comes back when none matches.
     */
    private static ImageView taggedImage(View view, String key) {
        if (view instanceof ImageView && key.equals(view.getTag())) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = taggedImage(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
