/*
 * Resolves host names for OkHttp over HTTP through one provider that is static and swappable. Each
 * lookup first checks a per-host cache of answers up to one hour old. It then skips querying for
 * three minutes after that provider's last failure. Otherwise it asks the provider's URL with a
 * short-lived, non-retrying client, parses the body into addresses, caches them, and returns them.
 * Failures are logged and surface as UnknownHostException.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.network.util.Hex;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Marker;

public class HttpDnsResolver implements Dns {

    /**
     * 3 minutes, which is 180000 ms.
     */
    public static final long retryIntervalMillis = TimeUnit.MINUTES.toMillis(3);
    /**
     * Created lazily on the first real query.
     */
    public OkHttpClient client;

    /**
     * Host name mapped to the time it was stored (epoch millis) and the resolved addresses.
     */
    public Map<String, Pair<Long, List<InetAddress>>> ipCache = new ConcurrentHashMap<>();

    /**
     * Keyed by provider name, so a provider with a different name has no backoff yet.
     */
    public Map<String, Long> lastFailureTimes = new ConcurrentHashMap<>();

    /**
     * The log marker also records the result of a ping reachability probe to a fixed address,
     * which runs on the calling thread.
     */
    public static Marker createErrorMarker(String event, String host, String provider) {
        ExternalMarker marker = ExternalMarkerFactory.createMarker(event, host);
        marker.addParam("provider", provider);
        marker.addParam("pingAvailable", String.valueOf(NetworkUtils.isAvailableByPing("119.29.29.98")));
        return marker;
    }

    /**
     * Every timeout is 3 seconds. The pool keeps zero idle connections and a 1 ns keep-alive, so
     * no connection is reused. Retries and redirects are off, so a bad query fails once and fast.
     */
    public final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long timeout = 3;
        return builder
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .retryOnConnectionFailure(false)
                .followRedirects(false)
                .eventListener(new HttpDebugEventListener())
                .build();

    }

    /**
     * Never returns null. A missing, empty or stale entry yields a fresh empty list, and the stale
     * entry stays in the map until it is overwritten.
     */
    public final List<InetAddress> getCachedAddresses(String hostname) {
        Pair<Long, List<InetAddress>> cachePair = ipCache.get(hostname);
        if (cachePair != null) {
            long cacheTime = cachePair.first;
            List<InetAddress> cachedIP = cachePair.second;
            // ip缓存1小时
            if ((System.currentTimeMillis() - cacheTime) < TimeUnit.SECONDS.toMillis(3600) && CollectionUtils.isNotEmpty(cachedIP)) {
                return cachedIP;
            }
        }
        return new ArrayList<>();
    }

    /**
     * synchronized, so only one provider query runs at a time across all hosts.
     */
    @Override
    public synchronized List<InetAddress> lookup(String s) throws UnknownHostException {
        // 只要缓存有正确结果的，就返回。否则，继续拿最新的
        List<InetAddress> addresses = getCachedAddresses(s);
        if (CollectionUtils.isNotEmpty(addresses)) {
            return addresses;
        }

        addresses = new ArrayList<>();
        // With no provider set, or during backoff, the result is an empty list rather than an
        // exception.
        if (provider == null) {
            return addresses;
        }

        // No recorded failure counts as time 0, so the first query is never held back.
        long lastFailureTime = lastFailureTimes.get(provider.name()) == null ? 0 : lastFailureTimes.get(provider.name());
        // 如果上次httpdns查询失败，X分钟内不再尝试
        if (System.currentTimeMillis() - lastFailureTime < retryIntervalMillis) {
            return addresses;
        }

        try {
            if (client == null) {
                client = createHttpClient();
            }
            Request request = new Request.Builder().url(provider.getQueryUrl(s)).build();
            Response response = client.newCall(request).execute();
            // A non-2xx status becomes an exception, caught below, so it starts the backoff like
            // any other failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new Exception(String.format("httpdns response code %s error", response.code()));
            }
            String[] ips = provider.parseIP(response.body().string());
            if (ips == null || ips.length == 0) {
                throw new Exception("httpdns response ip list is empty");
            }
            for (String ip : ips) {
                // Literal IPs are parsed without a lookup. A malformed entry throws
                // UnknownHostException, which the catch turns into a provider failure.
                InetAddress inetAddress = InetAddress.getByName(ip);
                addresses.add(inetAddress);
            }

            ipCache.put(s, new Pair<>(System.currentTimeMillis(), addresses));
            return addresses;
        } catch (Exception e) {
            lastFailureTimes.put(provider.name(), System.currentTimeMillis());
            Logs.logger.debug(createErrorMarker("dns_httpdns_error", s, provider.name()), "", e);
            throw new UnknownHostException(e.getMessage());
        }
    }

    /**
     * Shared by every resolver instance; null disables HTTP lookups entirely.
     */
    public static DnsProvider provider;

    @Nullable
    public static DnsProvider getProvider() {
        return provider;
    }

    public static void setProvider(DnsProvider provider) {
        HttpDnsResolver.provider = provider;
    }


    public interface DnsProvider {
        @NonNull
        String[] parseIP(String response);


        @NonNull
        String getQueryUrl(String hostname);

        String name();
    }


    /**
     * Keyless provider: the host name goes in plain in the URL, and the reply is plain text.
     */
    public static class DnsProviderTencentFree implements DnsProvider {

        @Override
        @NonNull
        public String[] parseIP(String response) {
            if (response == null || response.length() == 0) {
                return new String[]{};
            }
            // Example: "a;b" gives {"a", "b"}, and "a" gives {"a"}.
            if (response.contains(";")) {
                return response.split(";");
            } else {
                return new String[]{response};
            }
        }

        @NonNull
        @Override
        public String getQueryUrl(String hostname) {
            return String.format("http://119.29.29.29/d?dn=%s", hostname);
        }

        @Override
        public String name() {
            return "tencentFree";
        }
    }

    /**
     * Account-based provider: the host name is DES-encrypted and hex-encoded into the URL, and the
     * reply is hex ciphertext that is decrypted before splitting.
     */
    public static class DnsProviderTencentPro implements DnsProvider {
        public final String secretKey;
        /**
         * Built once, on first use, by initKey.
         */
        public SecretKeySpec keySpec;
        public final String accountId;

        public DnsProviderTencentPro(String accountId, String secretKey) {
            this.accountId = accountId;
            this.secretKey = secretKey;
        }

        /**
         * Any failure is printed and yields an empty string, which parseIP turns into no
         * addresses, so lookup treats it as a failure. The plaintext is decoded with the platform
         * default charset.
         */
        public final String decrypt(String ciphertext) {
            try {
                initKey();
                Cipher deCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                deCipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] cleartext = Hex.decodeHex(ciphertext.toCharArray());

                byte[] ret = deCipher.doFinal(cleartext);
                return new String(ret);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";

        }

        /**
         * On failure this returns an empty string, so the query URL then carries an empty dn
         * value.
         */
        public final String encrypt(String data) {
            try {
                initKey();
                Cipher enCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

                enCipher.init(Cipher.ENCRYPT_MODE, keySpec);
                byte[] cipherByte = enCipher.doFinal(data.getBytes("utf-8"));
                return Hex.encodeHexStr(cipherByte);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * synchronized so that concurrent encrypt and decrypt calls build the key spec only once,
         * from the UTF-8 bytes of secretKey.
         */
        public final synchronized void initKey() throws UnsupportedEncodingException {
            try {
                if (keySpec == null) {
                    keySpec = new SecretKeySpec(secretKey.getBytes("utf-8"), "DES");
                }
            } catch (UnsupportedEncodingException e) {
                throw e;
            }
        }

        @Override
        @NonNull
        public String[] parseIP(String response) {

            String ips = decrypt(response);
            if (CollectionUtils.isEmpty(ips)) {
                return new String[]{};
            }
            return ips.split(";");
        }

        @Override
        public String getQueryUrl(String hostname) {
            return String.format("http://119.29.29.98/d?dn=%s&id=%s", encrypt(hostname), accountId);
        }

        @Override
        public String name() {
            return "tencentProfessional";
        }
    }
}
