// Stands in for com.opensource.svgaplayer.SVGAParser of SVGAPlayer-Android (not served). The parser reads the movie's size, frame rate and frame count
// from the .svga file (zip with movie.spec/movie.binary, or zlib-deflated movie.binary); the view runs the frames at
// that rate and reports them to its callback, drawing no sprites.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Reads .svga movies from assets, a URL or a stream, off the main thread, and answers on the main thread. */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<java.io.File> file);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    /**
     * The playCallback argument is never used in this stub, so onPlay is never called; in
     * SVGAPlayer-Android it is given the movie's audio files when the movie has audio.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                answer(parse(readAll(in)), callback);
            } catch (IOException | RuntimeException e) {
                answer(null, callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    /**
     * This stub downloads the file again on every call and never uses playCallback;
     * SVGAPlayer-Android keeps downloaded movies in its cache under a key made from the URL and
     * decodes later calls from there.
     */
    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20_000);
                connection.setReadTimeout(20_000);
                try (InputStream in = connection.getInputStream()) {
                    answer(parse(readAll(in)), callback);
                }
            } catch (IOException | RuntimeException e) {
                answer(null, callback);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
            boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null);
    }

    /**
     * In this stub cacheKey is never read, so nothing is cached, and playCallback is ignored; in
     * SVGAPlayer-Android the key names the cache entry that holds the parsed movie.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
            boolean closeInputStream, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            try {
                answer(parse(readAll(inputStream)), callback);
            } catch (IOException | RuntimeException e) {
                answer(null, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                        // already read
                    }
                }
            }
        });
    }

    private void answer(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The movie of a .svga file: zip (movie.binary or movie.spec) or zlib-deflated movie.binary. */
    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            byte[] spec = null;
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return parseMovie(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        spec = readAll(zip);
                    }
                }
            }
            if (spec == null) {
                throw new IOException("no movie in the archive");
            }
            return parseSpec(new String(spec, StandardCharsets.UTF_8));
        }
        return parseMovie(inflate(data));
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity parseSpec(String json) throws IOException {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width", 0),
                    viewBox == null ? 0 : viewBox.optDouble("height", 0), movie.optInt("fps", 20), movie.optInt("frames", 0));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** MovieEntity (protobuf): field 2 is MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}. */
    private static SVGAVideoEntity parseMovie(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int end = (int) varint(b, pos) + pos[0];
                float width = 0, height = 0;
                int fps = 20, frames = 0;
                while (pos[0] < end) {
                    long k = varint(b, pos);
                    int f = (int) (k >>> 3);
                    int w = (int) (k & 7);
                    if (w == 5) {
                        float value = Float.intBitsToFloat((b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8
                                | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24);
                        pos[0] += 4;
                        if (f == 1) {
                            width = value;
                        } else if (f == 2) {
                            height = value;
                        }
                    } else if (w == 0) {
                        long value = varint(b, pos);
                        if (f == 3) {
                            fps = (int) value;
                        } else if (f == 4) {
                            frames = (int) value;
                        }
                    } else {
                        skip(b, pos, w);
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(b, pos, wire);
        }
        throw new IOException("no movie params");
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("truncated");
            }
            byte x = b[pos[0]++];
            result |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, int wire) throws IOException {
        switch (wire) {
            case 0:
                varint(b, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                pos[0] += (int) varint(b, pos);
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IOException("bad wire type " + wire);
        }
    }
}
