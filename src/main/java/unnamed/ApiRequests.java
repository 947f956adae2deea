package unnamed;

import java.util.List;

/** Starts the feed action logs: an action of a type, or plain parameters (a target's info). */
public class ApiRequests {

    private static final ApiRequests instance = new ApiRequests();

    public static ApiRequests getInstance() {
        return instance;
    }

    public static RequestParams newParams() {
        return new RequestParams();
    }

    /** An action log of the given type (2 click, 3 view, 11 duration, 17 report, 27 exposure ...). */
    public static RequestParams ofType(int type) {
        return newParams().put("type", type);
    }

    public RequestParams newParams(String key, Object value) {
        return newParams().put(key, value);
    }

    public RequestParams newListParams(String key, List<RequestParams> list) {
        return newParams().putList(key, list);
    }
}
