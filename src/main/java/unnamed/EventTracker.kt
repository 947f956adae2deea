/*
 * Builds and submits analytics events for a lecture: each report starts from the cached lecture's
 * course, id and title plus the page name, then adds any properties queued with putProperty. The
 * factory fixes the page name and the event names used for exposure and click reports, while
 * trackEvent takes its name per call. Queued properties are shared state that each report consumes
 * and clears, and trackViewExposure takes its own copy at once so the delayed exposure still
 * carries them.
 */
package unnamed

import android.view.View
import com.vallenix.android.log.exposure.ViewExposureManager

/**
 * 事件埋点工具类
 * 使用缓存的课程信息自动填充公共字段。
 */
interface EventTracker {
    /**
     * 记录曝光事件
     */
    fun trackExposure(userLectureId: Long, element: String)

    /**
     * 监听视图曝光，曝光时上报曝光事件
     */
    fun trackViewExposure(
        view: View,
        userLectureId: Long,
        element: String
    )

    /**
     * 记录点击事件
     */
    fun trackClick(userLectureId: Long, element: String)

    /**
     * 记录自定义事件
     */
    fun trackEvent(userLectureId: Long, eventName: String)

    /**
     * 追加下一次上报时使用的自定义字段
     */
    fun <T> putProperty(key: String, value: T?): EventTracker

    /**
     * 创建事件记录器
     */
    companion object Factory {
        /**
         * 创建页面名为空的事件记录器
         */
        @JvmStatic
        fun createDefault(): EventTracker {
            return create()
        }

        /**
         * 创建一个事件记录器，曝光和点击事件名为空
         */
        @JvmStatic
        fun create(pageName: String = ""): EventTracker {
            // create() and createDefault() pass empty exposure and click names, so trackExposure
            // and trackClick from such a tracker submit under an empty name.
            return EventTrackerImpl(pageName, "", "")
        }

        /**
         * 创建一个事件记录器
         *
         * @param pageName      页面名称
         * @param exposureEvent 曝光事件名
         * @param clickEvent    点击事件名
         */
        @JvmStatic
        fun createWithEvents(
            pageName: String,
            exposureEvent: String,
            clickEvent: String
        ): EventTracker {
            return EventTrackerImpl(pageName, exposureEvent, clickEvent)
        }
    }

    /**
     * 实现了 EventTracker 接口的内部类，用于记录事件
     */
    private class EventTrackerImpl(
        private val pageName: String,
        private val exposureEvent: String,
        private val clickEvent: String
    ) : EventTracker {
        /**
         * Filled by putProperty and emptied by each report, so a property applies only to the next
         * event sent from this tracker.
         */
        private val properties = HashMap<String, Any>()

        override fun trackExposure(userLectureId: Long, element: String) {
            val builder =
                buildEvent(userLectureId).putString("element_content", element)
                    .putString("current_page", this.pageName)
            builder.submitRaw(exposureEvent)
        }

        override fun trackViewExposure(
            view: View,
            userLectureId: Long,
            element: String
        ) {
            // Copying and clearing now ties the queued properties to this view's exposure;
            // properties put before the exposure fires go to the next report instead.
            val cachedProps = HashMap<String, Any>(properties)
            properties.clear()
            ViewExposureManager.forView(view).watchWithDelay(view, {
                buildEvent(userLectureId, cachedProps)
                    .putString("element_content", element)
                    .putString("current_page", this.pageName)
                    .submitRaw(exposureEvent)
            }, 300L)
        }

        override fun trackClick(userLectureId: Long, element: String) {
            buildEvent(userLectureId).putString("element_content", element)
                .submitRaw(clickEvent)
        }

        override fun trackEvent(userLectureId: Long, eventName: String) {
            buildEvent(userLectureId).submitRaw(eventName)
        }

        override fun <T> putProperty(key: String, value: T?): EventTracker {
            // Null values are dropped without removing an earlier value for the same key; a
            // repeated non-null key overwrites the earlier value.
            if (value != null) {
                properties.put(key, value)
            }
            return this
        }

        private fun buildEvent(userLectureId: Long): AnalyticsEventBuilder {
            return buildEvent(userLectureId, this.properties)
        }

        private fun buildEvent(
            userLectureId: Long,
            customProperties: MutableMap<String, Any>
        ): AnalyticsEventBuilder {
            // When no lecture is cached for the id, the four lecture fields are passed as null.
            val cached = PrimeLectureCache.getCachedLecture(userLectureId)
            val event = AnalyticsEventBuilder.obtain()
                .putString("tiku_prefix", cached?.tiCourse)
                .putNumber("primelecture_id", cached?.lectureId)
                .putString("ke_course", cached?.keCourseName)
                .putString("primelecture_title", cached?.title)
                .putString("current_page", this.pageName)
            // Strings and numbers keep their type; anything else is sent as its toString(), so
            // true becomes "true".
            for (entry in customProperties.entries) {
                val value = entry.value
                if (value is String) {
                    event.putString(entry.key, entry.value as String)
                } else if (value is Number) {
                    event.putNumber(entry.key, entry.value as Number)
                } else {
                    event.putString(entry.key, value.toString())
                }
            }

            // This clears whichever map was passed in: the shared properties for a direct report,
            // or the private copy for a view exposure, so a second run of that exposure callback
            // would carry no custom fields.
            customProperties.clear()

            return event
        }
    }
}
