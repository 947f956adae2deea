/*
 * Converts a Topic to and from JSON through a default Moshi instance, looking up the adapter on
 * each call.
 */
package unnamed

import com.vallenix.android.business.moment.bean.Topic
import com.squareup.moshi.Moshi

class TopicJsonConverter {
    var moshi: Moshi = Moshi.Builder()
            .build()

    fun toJson(topic: Topic?): String? {
        return moshi.adapter(Topic::class.java).toJson(topic)
    }

    fun fromJson(rsString: String?): Topic? {
        return moshi.adapter(Topic::class.java).fromJson(rsString)
    }
}
