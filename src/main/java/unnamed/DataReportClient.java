/*
 * Reports data and uploads log text through two RPC service proxies, both built on one client and
 * one configuration that holds the given URL. getInstance hands out a single shared instance, and
 * the context and URL of the first call fix it. reportData starts a DataReportTask thread and then
 * polls the static lastResult, which setLastResult writes. It holds REPORT_LOCK while polling, so
 * calls from different threads wait for each other. logCollect calls the log service directly and
 * reads a JSON success flag from its reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements ResourceLoader2 {

    public com.alipay.android.phone.mrpc.core.w rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    public static volatile DataReportResult lastResult = null;
    private static final Object REPORT_LOCK = new Object();
    public static DataReportClient instance = null;

    /**
     * Both proxies are made from the same configuration object set with url, so they address the
     * same endpoint.
     */
    public DataReportClient(Context context, String url) {
        com.alipay.android.phone.mrpc.core.aa rpcServiceContext = new com.alipay.android.phone.mrpc.core.aa();
        rpcServiceContext.a(url);
        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcServiceContext);
        dataReportService = rpcClient.a(DataReportService.class, rpcServiceContext);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore
     * their arguments and return that instance.
     */
    public synchronized static DataReportClient getInstance(Context context, String url) {
        if (instance == null)
            instance = new DataReportClient(context, url);
        return instance;
    }

    @Override
    public DataReportResult reportData(final DataReportRequest request) throws InterruptedException {
        if (request == null)
            return null;

        DataReportResult result = null;

        synchronized (REPORT_LOCK) {
            if (dataReportService != null) {
                // Cleared first so that the poll below ends only on a result written after this
                // point.
                lastResult = null;
                new Thread(new DataReportTask(this, request)).start();
                // wait up to five minutes for the background report to finish
                for (int t = 5 * 60000; lastResult == null && t >= 0; t -= 50) {
                    Thread.sleep(50);
                }
            }
            // The loop sleeps 6001 times for 50 ms each (t runs from 300000 down to 0), about 300
            // seconds, and a still-null lastResult is returned as null; when the service is null
            // no task runs and the current static value is returned as it stands.
            result = lastResult;
        }
        return result;
    }

    @Override
    public boolean logCollect(String logContent) {
        // Empty content returns false without any call being made.
        if (TextUtils2.isEmpty(logContent))
            return false;
        boolean success = false;
        if (bugTrackService != null) {
            String report = null;
            try {
                // The content goes through TextUtils2.encode before sending.
                report = bugTrackService.logCollect(TextUtils2.encode(logContent));
            } catch (Throwable t) {
                // a failed upload is reported as not successful
            }
            if (!TextUtils2.isEmpty(report)) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(report);
                    // A reply without a success key makes get throw JSONException, which the catch
                    // below turns into false.
                    success = (Boolean) obj.get("success");
                } catch (JSONException e) {
                    // a malformed reply is reported as not successful
                    success = false;
                }
            }
        }
        return success;
    }

    public static DataReportService getDataReportService(DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static DataReportResult setLastResult(DataReportResult lastResult) {
        return DataReportClient.lastResult = lastResult;
    }
}
