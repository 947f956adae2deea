/*
 * Sends a create-exercise request for a course, posting the optional form's parameters as a string
 * map, and returns the API's Observable.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.network.form.BaseForm
import com.vallenix.android.split.question.common.CreateExerciseApi
import io.reactivex.Observable as Observable3

object ExerciseRequests {
    @JvmStatic
    fun createExercise(tiCourse: String, form: BaseForm?): Observable3<Exercise> {
       return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), CreateExerciseApi::class.java).createExercise(tiCourse, formToMap(form))
    }

    private fun formToMap(form: BaseForm?): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // A null form sends an empty map; if two params share a name, the later value overwrites
        // the earlier one.
        if (form != null) {
            for (nameValuePair in form.listParams()) {
                map[nameValuePair.name] = nameValuePair.value
            }
        }
        return map
    }
}
