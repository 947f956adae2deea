/*
 * Supplies a one-item lecture course list parsed from a fixed JSON sample.
 */
package unnamed

import com.vallenix.android.business.ke.data.LectureCourse
import kotlin.jvm.JvmStatic

object SampleLectureCourses {

    private const val sampleJson =
        "{\"id\":34,\"name\":\"大学英语\",\"shortName\":\"大学英语\",\"prefix\":\"dxyy\",\"status\":\"OFFLINE\",\"userStatus\":\"ONLINE\",\"statusInt\":1,\"userStatusInt\":1}"

    @JvmStatic
    fun getSampleLectureCourses(): List<LectureCourse> {
        // The non-null assertion throws if parsing yields null. Each call parses again and returns
        // a new list.
        return listOf(JsonUtil2.fromJson5(sampleJson, LectureCourse::class.java)!!)
    }
}
