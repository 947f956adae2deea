/*
 * Sends analytics events to an Aliyun log store through AliLogClient, and also prints each event
 * to logcat as JSON. A singleton holds global parameters in a concurrent map, and these are
 * merged, together with a millisecond timestamp, into every event's string parameters. The
 * page-enter, page-leave and control methods build an event map with an event id and page id,
 * gather page extras from PageStatistics, and then send and print the result. Pages marked as
 * ignored produce nothing.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.vallenix.android.log.aliyun.AliLogClient;
import com.vallenix.android.tracker.view.ViewEvent;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatisticsLogger {

    /**
     * A concurrent map, because the static addGlobalParam can be called from any thread while
     * events are being merged.
     */
    public ConcurrentHashMap<String, String> globalParams = new ConcurrentHashMap<>();
    public Gson gson = new Gson();
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance.
     */
    public static volatile StatisticsLogger instance;
    /**
     * Created once, on the first send, while holding the class lock taken by the synchronized
     * sendToAliLog.
     */
    public static AliLogClient aliLogClient;

    /**
     * Writes through the static addGlobalParam, so the values land in the singleton's map even
     * when this is called on another instance.
     */
    public void addDeviceParams(String app) {
        addGlobalParam("device", "android");
        addGlobalParam("device_model", Build.MODEL);
        addGlobalParam("version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        addGlobalParam("os_version", Build.VERSION.SDK_INT + "");
        addGlobalParam("app", app);
    }

    public static StatisticsLogger getInstance() {
        if (instance == null) {
            synchronized (StatisticsLogger.class) {
                if (instance == null) {
                    instance = new StatisticsLogger();
                }
            }
        }
        return instance;
    }

    public static void addGlobalParam(String key, String value) {
        getInstance().globalParams.put(key, value);
    }


    /**
     * Mutates the caller's map. Global values overwrite any keys the caller set with the same
     * names, and "ts" is replaced on every call.
     */
    public static void addCommonParams(Map<String, String> params) {
        params.putAll(getInstance().globalParams);
        params.put("ts", System.currentTimeMillis() + "");
    }

    /**
     * The extras map goes under "message", so the logcat line shows both the flat parameters and
     * the nested extras.
     */
    public static void logToConsole(Map<String, String> params, Map<String, Object> extParams) {
        Map<String, Object> log = new HashMap<>();
        log.putAll(params);
        log.put("message", extParams);
        Log.d("Statistics", getInstance().gson.toJson(log));
    }

    public static void logControlClick(PageRegistry.Page page, ViewEvent viewEvent) {
        logControlEvent(page, "60003", viewEvent.elementName, viewEvent.params);
    }

    /**
     * 上报页面上的控件事件，附带页面参数。
     */
    public static void logControlEvent(PageRegistry.Page page, String eventId, String controlId, Map<String, Object> controlExt) {
        Map<String, String> params = new HashMap<>();
        params.put("event_id", eventId);
        params.put("page_id", page.pageId());
        params.put("control_id", controlId);
        logEvent(params, PageStatistics.getInstance().getAllParams(page), controlExt);
    }

    /**
     * 补充公共参数后上报事件，并打印到控制台。
     */
    public static void logEvent(Map<String, String> params, Map pageExt,
                                Map<String, Object> controlExt) {
        // addCommonParams runs here and runs again inside sendToAliLog on the same map. The second
        // timestamp therefore overwrites the first, and because logToConsole runs afterwards, it
        // prints that second timestamp too.
        addCommonParams(params);
        Map<String, Object> allExt = new HashMap<>();
        // An empty page map adds no "ext" key, so the JSON stays smaller.
        if (!CollectionUtils.isEmpty(pageExt)) {
            allExt.put("ext", pageExt);
        }
        if (!CollectionUtils.isEmpty(controlExt)) {
            allExt.put("control_ext", controlExt);
        }
        sendToAliLog("", params, getInstance().gson.toJson(allExt));
        logToConsole(params, allExt);
    }

    /**
     * Synchronized on the class, so client creation and adding a log never interleave between
     * threads.
     */
    public synchronized static void sendToAliLog(String topic, Map<String, String> params, String message) {
        if (aliLogClient == null) {
            aliLogClient = new AliLogClient(com.blankj.utilcode.util.Utils.getApp(), LogStoreConfig.getInstance().getInfoLogStore(), 30000, "fbstatistics");
        }
        addCommonParams(params);
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        for (String key : params.keySet()) {
            log.putContent(key, params.get(key));
        }
        if (CollectionUtils.isNotEmpty(message)) {
            log.putContent("message", message);
        }
        aliLogClient.addLog(topic, log);
    }

    public static void logPageEnter(PageRegistry.Page page, PageRegistry.Page prevPage) {
        if (page.isIgnored()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("event_id", "60002");
        params.put("page_id", page.pageId());
        if (prevPage != null) {
            params.put("prev_page", prevPage.pageId());
        }
        addCommonParams(params);
        Map<String, Object> allExt = new HashMap<>();
        if (!CollectionUtils.isEmpty(PageStatistics.getInstance().getAllParams(page))) {
            allExt.put("ext", PageStatistics.getInstance().getAllParams(page));
        }
        if (prevPage != null && !CollectionUtils.isEmpty(PageStatistics.getInstance().getAllParams(prevPage))) {
            allExt.put("prev_ext", PageStatistics.getInstance().getAllParams(prevPage));
        }
        sendToAliLog("", params, getInstance().gson.toJson(allExt));
        logToConsole(params, allExt);
    }

    /**
     * Unlike logPageEnter, prevPage is used without a null check, so callers must always pass a
     * previous page.
     */
    public static void logPageLeave(PageRegistry.Page leavePage,
                                    PageRegistry.Page prevPage, ViewEvent viewEvent) {
        if (leavePage.isIgnored()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("event_id", "60001");
        params.put("page_id", leavePage.pageId());
        params.put("prev_page", prevPage.pageId());
        // viewEvent is optional. Without it, the event has neither a control_id nor control_ext.
        if (viewEvent != null) {
            params.put("control_id", viewEvent.elementName);
        }
        addCommonParams(params);
        Map<String, Object> allExt = new HashMap<>();
        if (!CollectionUtils.isEmpty(PageStatistics.getInstance().getAllParams(leavePage))) {
            allExt.put("ext", PageStatistics.getInstance().getAllParams(leavePage));
        }
        if (!CollectionUtils.isEmpty(PageStatistics.getInstance().getAllParams(prevPage))) {
            allExt.put("prev_ext", PageStatistics.getInstance().getAllParams(prevPage));
        }
        if (viewEvent != null && !CollectionUtils.isEmpty(viewEvent.params)) {
            allExt.put("control_ext", viewEvent.params);
        }
        sendToAliLog("", params, getInstance().gson.toJson(allExt));
        logToConsole(params, allExt);
    }


}
