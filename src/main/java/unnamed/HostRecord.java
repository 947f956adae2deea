/*
 * Tracks one host's weight, built from a capped history of `cc` records. Each `addRecord` call
 * adds to the weight, and longer runs of negative entries cost more. `fromJson` and `toJson` use
 * the keys "tt", "wt", "host" and "ah", where "ah" holds the history. `compareTo` orders hosts by
 * weight, highest first, so sorting puts the best host at the head.
 */
package unnamed;

import com.xiaomi.push.cc;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostRecord implements Comparable {
    public String host;
    public int weight;
    /**
     * The history, oldest first. `addRecord` caps it at 30 entries.
     */
    public final LinkedList<cc> records = new LinkedList<cc>();
    public long timestamp = 0;

    public HostRecord() {
        this(null, 0);
    }

    public HostRecord(String host) {
        this(host, 0);
    }

    public HostRecord(String host, int weight) {
        this.host = host;
        this.weight = weight;
    }

    public synchronized HostRecord fromJson(JSONObject hostInfo) throws JSONException {
        timestamp = hostInfo.getLong("tt");
        weight = hostInfo.getInt("wt");
        host = hostInfo.getString("host");

        JSONArray historyArray = hostInfo.getJSONArray("ah");
        for (int i = 0; i < historyArray.length(); i++) {
            JSONObject history = historyArray.getJSONObject(i);
            // Appends after any records already held. Existing entries are not cleared first.
            records.add(new cc().a(history));
        }
        return this;
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("tt", timestamp);
        result.put("wt", weight);
        result.put("host", host);
        JSONArray historyArray = new JSONArray();
        for (cc record : records) {
            historyArray.put(record.a_5());
        }
        result.put("ah", historyArray);
        return result;
    }

    public synchronized void addRecord(cc record) {
        if (record == null) {
            return;
        }
        records.add(record);

        // A positive value is simply added. A value of zero or less takes the run-length branch.
        // For zero, the run count is 0, so the weight does not change.
        int lastWeight = record.a();
        if (lastWeight > 0) {
            weight += record.a();
        } else { // 连续为负数时，按连续次数加大惩罚
            int count = 0;
            // Counts consecutive negative entries from the newest backwards, the new record
            // included. Example: if the tail is -2, -2, the count is 2 and the weight drops by 4.
            for (int i = records.size() - 1; i >= 0 && records.get(i).a() < 0; i--) {
                ++count;
            }
            weight += lastWeight * count;
        }

        // When the history passes 30 entries, the oldest is dropped. Only its raw value is taken
        // back off the weight, not any multiplied penalty it caused.
        if (records.size() > 30) {
            cc oldRecord = records.remove();
            weight -= oldRecord.a();
        }
    }

    public int compareWeight(HostRecord record) {
        if (record == null)
            return 1;
        else
            return record.weight - weight;
    }

    @Override
    public int compareTo(Object object) {
        return compareWeight((HostRecord) object);
    }

    @Override
    public String toString() {
        return host + ":" + weight;
    }
}
