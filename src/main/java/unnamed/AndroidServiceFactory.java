package unnamed;

public final class AndroidServiceFactory {
    public static AndroidApi create(String path) {
        // The base URL always ends in a slash. For path "abc" it is host + prefix +
        // "/android/abc/".
        return ApiClient.create(String.format("%s%s/android/%s/", ApiHostConfig.getHost(), ApiPathPrefix.get(), path), AndroidApi.class);
    }
}
