package unnamed;

public final class MemberLectureApiLoader {

    static {
        // Reading the field makes sure the API class is initialized.
        String baseUrl = MemberLectureApi.BASE_URL;
    }

    /**
     * Uses MemberLectureApi.BASE_URL exactly as it is; no path or slash is appended.
     */
    public static MemberLectureApi load() {
        return ServiceProvider.getDefault()
                .getService(MemberLectureApi.BASE_URL, MemberLectureApi.class);
    }
}
