package unnamed;

/**
 * Deep copies of data objects, made by writing the source out as JSON and reading it back as the
 * given class, so the copy shares no nested object with the source.
 */
public class ObjectCopier {

    public static <T> T copy(T src, Class<T> type) {
        if (src == null) {
            return null;
        }
        return JsonUtil.fromJson(JsonUtil.toJson(src), type);
    }
}
