/*
 * Describes a navigation request: a URL, a request code, transition animations, intent flags and a
 * result callback, all set through the nested Builder. The Builder collects settings and query
 * parameters. build() appends the parameters to the URL with Router.buildQuery, using ? or &
 * depending on whether the URL already has a query, and then copies the fields into a new
 * ApiRequest. PartRefundLectureAdapter, for example, builds one and hands it to
 * Router.getInstance().open.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {

    public int requestCode;
    public String url;
    public int enterAnim;
    public int exitAnim;
    public int intentFlags;
    public RequestCallback callback;

    public static class Builder {
        public String url;
        /**
         * Query parameters that build() appends to the URL; putting the same key twice keeps the
         * last value.
         */
        public HashMap<String, Object> params = new HashMap<>();
        public int enterAnim;
        public int exitAnim;
        public int intentFlags;
        public int requestCode;
        public RequestCallback callback;

        public Builder() {
        }

        /**
         * Copies url, animations, code and intent flags. The callback and params are not copied.
         */
        public Builder(ApiRequest apiRequest) {
            // The copied url already holds any query that the earlier build() added, so new params
            // will be appended after it with &.
            url = apiRequest.url;
            enterAnim = apiRequest.enterAnim;
            exitAnim = apiRequest.exitAnim;
            requestCode = apiRequest.requestCode;
            intentFlags = apiRequest.intentFlags;
        }

        /**
         * @param url 可以是带参数的url，通过{@link #putParam(String, Object)}设置的参数会追加在后面
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTransitionAnimation(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setIntentFlags(int intentFlags) {
            this.intentFlags = intentFlags;
            return this;
        }

        public Builder setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder putParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder putAllParams(Map<String, Object> params) {
            this.params.putAll(params);
            return this;
        }

        /**
         * uri, url, setUri, path and setPath all delegate to setUrl; param and addParam delegate
         * to putParam.
         */
        public Builder uri(String url) {
            return setUrl(url);
        }

        public Builder url(String url) {
            return setUrl(url);
        }

        public Builder setUri(String url) {
            return setUrl(url);
        }

        public Builder path(String url) {
            return setUrl(url);
        }

        public Builder setPath(String url) {
            return setUrl(url);
        }

        public Builder param(String key, Object value) {
            return putParam(key, value);
        }

        public Builder addParam(String key, Object value) {
            return putParam(key, value);
        }

        public Builder requestCode(int requestCode) {
            return setRequestCode(requestCode);
        }

        /** Adds to intentFlags (the Router adds them to the route's intent). */
        public Builder addFlags(int flags) {
            // Bitwise OR keeps the earlier flags, so 0x1 followed by addFlags(0x4) gives 0x5,
            // whereas setIntentFlags replaces the whole value.
            intentFlags |= flags;
            return this;
        }

        /** Enter and exit animations, kept in enterAnim/exitAnim. */
        public Builder transitionAnimation(int enterAnim, int exitAnim) {
            return setTransitionAnimation(enterAnim, exitAnim);
        }

        public String getUrl() {
            return url;
        }

        /**
         * Writes the combined URL back into this builder's url field before creating the request.
         */
        public ApiRequest build() {
            // A missing url fails here with an IllegalStateException that has an empty message; an
            // empty params map leaves the URL unchanged.
            if (url == null) {
                throw new IllegalStateException("");
            }
            // Example: "/a?x=1" with params gives "/a?x=1&" followed by the query, and "/a" gives
            // "/a?" followed by the query; the query text itself comes from Router.buildQuery.
            if (params != null && params.size() > 0) {
                if (url.contains("?")) {
                    url = String.format("%s&%s", url, Router.buildQuery(params));
                } else {
                    url = String.format("%s?%s", url, Router.buildQuery(params));
                }
            }
            return new ApiRequest(this);
        }
    }

    /**
     * The params are not carried over here because build() has already folded them into url.
     */
    public ApiRequest(Builder builder) {
        url = builder.url;
        enterAnim = builder.enterAnim;
        exitAnim = builder.exitAnim;
        callback = builder.callback;
        requestCode = builder.requestCode;
        intentFlags = builder.intentFlags;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getUrl() {
        return url;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public RequestCallback getCallback() {
        return callback;
    }

    public int getIntentFlags() {
        return intentFlags;
    }

}
