package unnamed;

public final class AndroidApiFactory {

    /**
     * Example: "exam" yields the host, then the prefix, then "/android/exam/".
     */
    public static WriteApi createApi(String str) {
        return ServiceProvider.getDefault().getService(String.format("%s%s/android/%s/", ApiHostProvider.getHost(), ApiPathPrefix.get(), str), WriteApi.class);
    }
}
