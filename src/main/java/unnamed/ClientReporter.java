/*
 * Builds and sends a report about one piece of client data, such as a room's stored file, through
 * ClientMessageApi. buildReportBody nests a clientMessage with messageType 3, a basic-info map
 * (network quality, device type 2, app version) and a message-info map (room, data name and type,
 * resolved storage IP, user id, statusCode -1), then serialises it to JSON. report sends that body
 * and ignores the response.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Dns;
import io.reactivex.schedulers.Schedulers;

public final class ClientReporter {

    public static HashMap<String, Object> buildClientBasicInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("networkType", NetworkQualityHelper.getNetworkQuality());
        map.put("deviceType", 2);
        map.put("appVersion", FbAppConfig.getInstance().getVersionName());
        return map;
    }

    public static String buildReportBody(int dataType, long roomId, String dataName, String storageUrl) {
        HashMap<String, Object> clientMessage = new HashMap<>();
        clientMessage.put("messageType", 3);
        clientMessage.put("clientBasicInfo", buildClientBasicInfo());
        clientMessage.put("clientMessageInfo", buildClientMessageInfo(dataType, roomId, dataName, storageUrl));
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientMessage", clientMessage);
        return JsonUtil2.toJsonString(map);
    }

    public static HashMap<String, Object> buildClientMessageInfo(int dataType, long roomId, String dataName, String storageUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("dataName", dataName);
        map.put("dataType", dataType);
        List<InetAddress> lookup;
        String ipAddress = "";
        // The host lookup runs on the calling thread before report subscribes. URLs that
        // ApiUrls.isTikuUrl accepts resolve through DefaultDns.instance, and all others through
        // Dns.SYSTEM. Only the first address is kept. On a malformed URL, an unknown host or an
        // empty result, storageIpAddr stays as "".
        try {
            String host = new URL(storageUrl).getHost();
            if (ApiUrls.isTikuUrl(storageUrl)) {
                lookup = DefaultDns.instance.lookup(host);
            } else {
                lookup = Dns.SYSTEM.lookup(host);
            }
            if (lookup != null && lookup.size() > 0) {
                ipAddress = lookup.get(0).getHostAddress();
            }
        } catch (MalformedURLException | UnknownHostException e) {
            e.printStackTrace();
        }
        map.put("storageIpAddr", ipAddress);
        map.put("userId", UserSession.getInstance().getUserId());
        map.put("statusCode", -1);
        return map;
    }

    public static void report(int dataType, long roomId, String dataName, String storageUrl) {
        // Both subscriber callbacks are empty, so success and error are both discarded. observeOn
        // only moves those callbacks onto the io scheduler.
        ClientMessageApi.getInstance().sendClientMessage(buildReportBody(dataType, roomId, dataName, storageUrl)).observeOn(Schedulers.io()).subscribe(responseBody -> {
        }, throwable -> {
        });
    }
}
