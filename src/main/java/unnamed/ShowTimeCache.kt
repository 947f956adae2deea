/*
 * Stores per-lecture column display timestamps in PreferenceStore under one prefKey group, with
 * two key schemes: a column-type key read with default 0, and a key joined from a number list read
 * with defaultShowTime. Only saveLatestShowTimeByKeys notifies listeners; saving by column type
 * does not. Listeners are held weakly in a concurrent queue, so registering one does not keep it
 * alive.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

// 记录栏目最后一次显示的时间戳
class ShowTimeCache(userLectureId : Long) : ViewModel() {

    private val prefKey = "com.vallenix.android.module.jingpinban.pref.column.$userLectureId";
    private val defaultShowTime : Long;
    private val updateCallbacks = ConcurrentLinkedQueue<WeakReference<ShowTimeListener>>();

    companion object {

        private fun columnKey(columnType : Int) : String {
            return "column_latest_show_time_${columnType}_hint";
        }

        /**
         * Keys [3, 12] give "column_latest_show_time_3_12"; the single key [5] gives
         * "column_latest_show_time_5", which differs from columnKey(5) because that one ends in
         * "_hint".
         */
        private fun keysKey(keys : List<Number>) : String {
            return "column_latest_show_time_${keys.joinToString("_")}"
        }

    }

    init {
        // 默认时间戳为第一次进入的时间，没有记录时为当前时间
        var time = PrimeLectureCache.getFirstEnterTime(userLectureId);
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        defaultShowTime = time;
    }

    // 按 key 保存栏目显示时间后的回调通知
    interface ShowTimeListener {
        fun onShowTimeChanged();
    }

    fun addUpdateCallback(updateCallback : ShowTimeListener) {
        // Dropping collected references here is the only pruning; notifying skips them but leaves
        // them queued.
        updateCallbacks.removeAll { it.get() == null }
        // The check keeps one listener from being added and notified twice.
        if (updateCallbacks.none { it.get() == updateCallback }) {
            updateCallbacks.add(WeakReference(updateCallback));
        }
    }


    fun saveLatestShowTimeByKeys(time: Long,keys : List<Number>) {
        saveLatestShowTime(time,keysKey(keys));
        val iterator = updateCallbacks.iterator();
        while (iterator.hasNext()) {
            // The queue's weakly consistent iterator lets listeners be added concurrently without
            // a ConcurrentModificationException.
            iterator.next().get()?.onShowTimeChanged();
        }
    }

    fun getLatestShowTime(columnType : Int) : Long {
        return getLatestShowTime(columnKey(columnType));
    }

    fun getLatestShowTimeByKeys(keys : List<Number>) : Long {
        return getLatestShowTime(keysKey(keys), defaultShowTime);
    }

    // 读取指定 key 保存的时间戳
    private fun getLatestShowTime(key : String,default : Long = 0L) : Long {
        return PreferenceStore.getValue(prefKey,key,default)
    }

    // 不要直接调用，因为它没有触发回调，应该调用saveLatestShowTimeByKeys
    private fun saveLatestShowTime(time : Long,key : String) {
        PreferenceStore.putValue(prefKey,key,time);
    }

    // 保存栏目最后一次显示的时间戳
    fun saveLatestShowTime(time: Long,columnType : Int) {
        saveLatestShowTime(time,columnKey(columnType))
    }
}
