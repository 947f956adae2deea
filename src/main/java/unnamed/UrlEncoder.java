package unnamed;

import android.net.Uri;

import com.vallenix.android.network.form.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds query parameters to URLs.
 */
public class UrlEncoder {

    /**
     * The url with key=value added to its query, the value URL-encoded; a null url stays null.
     */
    public static String appendParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    /**
     * The url with the value of its query parameter key set to value (URL-encoded); other
     * parameters keep their order. A url without that parameter, or a null url, is returned as is.
     */
    public static String replaceParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter(key) == null) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            for (String v : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, name.equals(key) ? value : v);
            }
        }
        return builder.build().toString();
    }

    /**
     * The value URL-encoded, for use as one query parameter value.
     */
    public static String encode(String value) {
        return Uri.encode(value);
    }

    /**
     * The url cut at its first '?': the part before it, then the query (absent when there is none).
     */
    public static String[] split(String url) {
        return url.split("\\?", 2);
    }

    /**
     * The name=value pairs of a query, in order, each part URL-decoded; a pair without '=' has an
     * empty value.
     */
    public static List<BasicNameValuePair> parseParams(String query) {
        List<BasicNameValuePair> params = new ArrayList<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.add(new BasicNameValuePair(Uri.decode(name), Uri.decode(value)));
        }
        return params;
    }
}
