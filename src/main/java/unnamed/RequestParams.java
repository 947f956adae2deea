package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters of one feed action log (a click, an exposure, a report ...), built by chained
 * puts. Merging another RequestParams (putAll) copies its entries in;
 * actionInfo nests the target's info under "actionInfo".
 */
public class RequestParams {

    public final Map<String, Object> params = new LinkedHashMap<>();

    public RequestParams put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestParams putString(String key, String value) {
        return put(key, value);
    }

    public RequestParams putNumber(String key, Number value) {
        return put(key, value);
    }

    public RequestParams putList(String key, List<RequestParams> list) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (RequestParams item : list) {
            values.add(item.params);
        }
        return put(key, values);
    }

    public RequestParams putAll(RequestParams other) {
        if (other != null) {
            params.putAll(other.params);
        }
        return this;
    }

    public RequestParams actionInfo(RequestParams info) {
        return put("actionInfo", info.params);
    }

    public Map<String, Object> toMap() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
