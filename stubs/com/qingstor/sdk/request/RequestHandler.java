/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): one object upload. send() PUTs the
 * file through OkHttp to https://<bucket>.<zone>.<host>/<key>, signed with the account keys
 * ("Authorization: QS <key id>:<HMAC-SHA256 signature>"), reports the bytes sent to the progress
 * listener, stops when the cancellation handler says so, and answers an instance of outputClass
 * with the HTTP status (and the server's reply text when the upload failed).
 */
package com.qingstor.sdk.request;

import android.util.Base64;

import com.qingstor.sdk.config.EnvContext;
import com.qingstor.sdk.exception.QSException;
import com.qingstor.sdk.model.OutputModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class RequestHandler {
    private static final String CONTENT_TYPE = "application/octet-stream";

    private final EnvContext context;
    private final String zone;
    private final String bucketName;
    private final String objectKey;
    private final File file;
    private Class<? extends OutputModel> outputClass;
    private BodyProgressListener progressListener;
    private CancellationHandler cancellationHandler;

    public RequestHandler(EnvContext context, String zone, String bucketName, String objectKey, File file,
                          Class<? extends OutputModel> outputClass) {
        this.context = context;
        this.zone = zone;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.file = file;
        this.outputClass = outputClass;
    }

    public void setProgressListener(BodyProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setCancellationHandler(CancellationHandler cancellationHandler) {
        this.cancellationHandler = cancellationHandler;
    }

    public OutputModel send() throws QSException {
        HttpUrl url = new HttpUrl.Builder()
                .scheme(context.getProtocol())
                .host(bucketName + "." + zone + "." + context.getHost())
                .addPathSegments(objectKey)
                .build();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String stringToSign = "PUT\n\n" + CONTENT_TYPE + "\n" + date + "\n/" + bucketName + url.encodedPath();
        Request request = new Request.Builder()
                .url(url)
                .header("Date", date)
                .header("Authorization", "QS " + context.getAccessKeyId() + ":" + sign(stringToSign))
                .put(new FileBody())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            OutputModel output = outputClass.getDeclaredConstructor().newInstance();
            output.setStatueCode(response.code());
            if (!response.isSuccessful()) {
                // This stub puts the server's whole reply text, or the HTTP reason phrase when
                // there is no body, into the message; the QingStor SDK reads the error reply's
                // JSON into separate fields instead.
                output.setMessage(response.body() != null ? response.body().string() : response.message());
            }
            return output;
        } catch (IOException e) {
            throw new QSException(e.getMessage(), e);
        } catch (ReflectiveOperationException e) {
            throw new QSException("cannot create " + outputClass.getName(), e);
        }
    }

    private String sign(String stringToSign) throws QSException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(context.getSecretAccessKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new QSException("cannot sign the request", e);
        }
    }

    /** The file's bytes, sent in 8 KB pieces. */
    private class FileBody extends RequestBody {
        @Override
        public MediaType contentType() {
            return MediaType.parse(CONTENT_TYPE);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long size = file.length();
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancellationHandler != null && cancellationHandler.isCancelled()) {
                        throw new IOException("upload cancelled");
                    }
                    sink.write(buffer, 0, read);
                    sent += read;
                    if (progressListener != null) {
                        progressListener.onProgress(size, sent);
                    }
                }
            }
        }
    }
}
