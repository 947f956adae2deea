/*
 * Sends a one-sentence speech recognition request to the Tencent Cloud ASR API over OkHttp and
 * parses the JSON reply into a RecognizeResult. recognize checks the cached temporary credentials
 * in authParams, fetches new ones when they are absent or expired, and then hands off to
 * recognizeInternal. recognizeInternal builds a signed request through buildRequest, runs the
 * blocking call on the RxJava io scheduler, and logs every error. buildRequest follows the
 * TC3-HMAC-SHA256 scheme: canonical request, then string to sign, then derived key, then
 * Authorization header. The static hashing and JSON helpers support that signing, and one shared
 * instance is reached through getInstance.
 */
package com.vallenix.android.speech.tencent;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.network.exception.HttpStatusException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.Apis;
import unnamed.Logs;
import io.reactivex.schedulers.Schedulers;
import unnamed.StackTraceUtils;
import unnamed.DownloadTask;
import unnamed.JsonConfig;
import io.reactivex.Observable;

/**
 * 腾讯云语音识别客户端（一句话识别）
 */
public class TencentSpeechClient {
    /**
     * Used for every string-to-bytes conversion in hashing and HMAC, so the signed bytes match the
     * UTF-8 JSON that is sent.
     */
    public static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * One client is shared by all requests, with connect, write and read timeouts of one minute
     * each.
     */
    public final OkHttpClient httpClient;
    /**
     * Cached temporary credentials, overwritten on each refresh; recognizeInternal reads this
     * field directly rather than taking it as a parameter, and expireTime is compared in epoch
     * seconds.
     */
    public RecognizeApi.TencentAuthParams authParams;

    public TencentSpeechClient() {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .build();
    }

    /**
     * The expiry check runs when recognize is called, not when the result is subscribed. Example:
     * with expireTime 1000, a current time of 999 s reuses the cache, and 1000 s triggers a
     * refresh first.
     */
    public Observable<RecognizeResult> recognize(DownloadTask task) {
        // token 有效则直接发识别
        if (null != authParams && System.currentTimeMillis() / 1000 < authParams.expireTime) {
            return recognizeInternal(task);
        }
        // token无效，先申请再发识别
        return Apis.speech(1).getAuthParams()
                .flatMap(rsp -> {
                    // The field must be set before recognizeInternal runs, because its request is
                    // built from the field at subscription time.
                    authParams = rsp.getDataWhenSuccess();
                    return recognizeInternal(task);
                });
    }

    public final Observable<RecognizeResult> recognizeInternal(DownloadTask task) {
        // Each subscription sends a new request; subscribeOn moves the blocking execute() off the
        // caller's thread, and exceptions thrown inside this lambda, such as an IOException from
        // execute, reach onError.
        return Observable.<RecognizeResult>create(emitter -> {
                    // build http request
                    RecognizeRequest recognizeReq = RecognizeRequest.fromTask(task);
                    Request req = buildRequest(recognizeReq, authParams);
                    // perform request
                    Response resp = httpClient.newCall(req).execute();
                    // Only HTTP 200 with a body is parsed; any other status becomes an
                    // HttpStatusException carrying the code and response.
                    if (resp.code() == 200 && null != resp.body()) {
                        // string() reads the whole body and closes it, so the success path needs
                        // no explicit close.
                        String json = resp.body().string();
                        try {
                            RecognizeResult result = fromJson(json, RecognizeResult.class);
                            emitter.onNext(result);
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    } else {
                        HttpStatusException statusException = new HttpStatusException(resp.code(), resp);
                        if (null != resp.body()) {
                            resp.close();
                        }
                        emitter.onError(statusException);
                        emitter.onComplete();
                    }
                })
                .doOnError(e -> {
                    // Every failure passes through here before reaching the subscriber, whether
                    // from the network, a non-200 status or JSON parsing.
                    logException(e);
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * A null throwable is logged as the literal text "null" instead of a stack trace.
     */
    public static void logException(Throwable e) throws Exception {
        ExternalMarker marker = ExternalMarker.create("speech", "speech_service", "tencent", "exception",
                null == e ? "null" : StackTraceUtils.getStackTraceString(e));
        Logs.speech.error(marker, "speech_error");
    }

    /**
     * The canonical headers and signed-header list name content-type and host in sorted, lowercase
     * form. The payload string hashed here is the same object sent as the body, so the hash
     * matches only if the body is not re-serialized.
     */
    public final Request buildRequest(RecognizeRequest recognizeReq, RecognizeApi.TencentAuthParams authParams) throws Exception {
        // ** 步骤 1：拼接规范请求串
        String HTTPRequestMethod = "POST";                          // 请求方法
        String canonicalURI = "/";                                  // 绝对父路径
        String canonicalQueryString = "";                           // query string
        String canonicalHeaders = "content-type:application/json; charset=utf-8\n"              // header信息
                + "host:" + "asr.tencentcloudapi.com" + "\n";
        String signedHeaders = "content-type;host";                 // 签名中使用的header
        String payload = toJson(recognizeReq);
        String hashedRequestPayload = sha256Hex(payload);     // 请求数据hash
        String canonicalRequest = (HTTPRequestMethod + "\n"
                + canonicalURI + "\n"
                + canonicalQueryString + "\n"
                + canonicalHeaders + "\n"
                + signedHeaders + "\n"
                + hashedRequestPayload);

        // ** 步骤 2：拼接待签名字符串
        String algorithm = "TC3-HMAC-SHA256";          // 加密算法
        // One seconds value feeds the X-TC-Timestamp header, the string to sign and the credential
        // date, so all three agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);       // 请求时间戳
        SimpleDateFormat utcSimple = new SimpleDateFormat("yyyy-MM-dd");
        utcSimple.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Appending "000" turns seconds into milliseconds (for example "12" becomes 12000), and
        // the UTC formatter makes the scope date the UTC day rather than the local one.
        String dateStr = utcSimple.format(new Date(Long.parseLong(timestamp + "000")));
        String credentialScope = dateStr + "/asr/tc3_request";
        String hashedCanonicalRequest = sha256Hex(canonicalRequest);
        String stringToSign = (algorithm + "\n"
                + timestamp + "\n"
                + credentialScope + "\n"
                + hashedCanonicalRequest);


        // 步骤 3：计算签名
        byte[] secretDate = hmacSha256(("TC3" + authParams.secretKey).getBytes(CHARSET_UTF8), dateStr);
        // The key is derived in a fixed chain: "TC3" plus the secret key, then the date, then
        // "asr", then "tc3_request", each HMAC output keying the next; changing the order gives a
        // different signature.
        byte[] secretService = hmacSha256(secretDate, "asr");
        byte[] secretSigning = hmacSha256(secretService, "tc3_request");
        // The final HMAC over the string to sign becomes 64 lowercase hex characters.
        String signature = toHex(hmacSha256(secretSigning, stringToSign)).toLowerCase();


        // 步骤 4：拼接 Authorization
        String authorization = (algorithm + " "
                        + "Credential=" + authParams.secretId + "/" + credentialScope + ", "
                        + "SignedHeaders=" + signedHeaders + ", "
                        + "Signature=" + signature
        );

        // 步骤 5：构造请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), payload);
        // X-TC-Token carries the session token that belongs with the temporary secretId and
        // secretKey, and X-TC-Action selects the sentence recognition operation.
        Request request = new Request.Builder()
                .method("POST", body)
                .url("https://" + "asr.tencentcloudapi.com")
                .addHeader("Authorization", authorization)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Host", "asr.tencentcloudapi.com")
                .addHeader("X-TC-Action", "SentenceRecognition")
                .addHeader("X-TC-Timestamp", timestamp)
                .addHeader("X-TC-Version", "2019-06-14")
                .addHeader("X-TC-Token", authParams.token)
                .build();
        return request;
    }

    /**
     * Masking with 0xFF stops a negative byte from sign-extending: byte -1 gives 255, which is
     * "ff". A single digit is zero-padded, so 0x0A becomes "0a".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * A new Mac is created per call, so no Mac instance is shared between threads.
     */
    public static byte[] hmacSha256(byte[] key, String msg) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
        mac.init(secretKeySpec);
        return mac.doFinal(msg.getBytes(CHARSET_UTF8));
    }

    public static String sha256Hex(String s) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] d = md.digest(s.getBytes(CHARSET_UTF8));
        return toHex(d).toLowerCase();
    }

    public static String toJson(RecognizeRequest req) {
        return JsonConfig.getMoshi().adapter(RecognizeRequest.class).toJson(req);
    }

    /**
     * The Moshi adapter for the requested class is looked up on each call.
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws IOException {
        return JsonConfig.getMoshi().adapter(clazz).fromJson(json);
    }

    public static TencentSpeechClient getInstance() {
        return TencentSpeechClient.SingletonHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * getInstance call; the JVM runs class initialization once.
     */
    public static class SingletonHolder {
        public static final TencentSpeechClient INSTANCE = new TencentSpeechClient();

        public static TencentSpeechClient getInstance() {
            return INSTANCE;
        }
    }
}
