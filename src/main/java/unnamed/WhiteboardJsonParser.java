/*
 * Turns whiteboard JSON messages into Stroke or Graph objects by checking the message type and
 * then deserializing its content string.
 */
package unnamed;

import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 白板数据的json解析
 */
public final class WhiteboardJsonParser {

    public static Stroke parseStroke(JSONObject jsonObject) {
        Stroke stroke = new Stroke();

        int type = jsonObject.optInt("type", 0);

        // Any other type, including a missing one that defaults to 0, yields an empty Stroke
        // instead of null.
        if (type != 49) {
            return stroke;
        }

        String content = jsonObject.optString("content", "");
        if (StringUtils5.isEmpty(content)) {
            return stroke;
        }

        // content holds the stroke as a nested JSON string, so it is parsed a second time into a
        // Stroke.
        return JsonUtil2.fromJson5(content, Stroke.class);
    }

    public static Graph parseGraph(JSONObject jsonObject) {
        Graph graph = new Graph();

        int type = jsonObject.optInt("type", 0);

        // Any other type, including a missing one that defaults to 0, yields an empty Graph
        // instead of null.
        if (type != 60) {
            return graph;
        }

        String content = jsonObject.optString("content", "");
        if (StringUtils5.isEmpty(content)) {
            return graph;
        }

        return JsonUtil.fromJson(content, Graph.class);
    }


    // 49 为笔迹消息，60 为图形消息
    public static boolean isParseableType(int type) {
        return type == 49 || type == 60;
    }
}
