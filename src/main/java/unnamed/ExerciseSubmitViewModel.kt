package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.data.BaseRsp

/**
 * Hands the host activity and exercise to retainExerciseDataFor, then passes both request
 * functions to AnswerBuffer.
 */
class ExerciseSubmitViewModel(
    exercise: Exercise,
    viewModelStoreOwner: HostActivity,
    flushFunction: RequestFunction<MutableMap<Long, UserAnswer>, BaseRsp<Boolean>>,
    submitFunction: kah<BaseRsp<Boolean>>
) :
    AnswerBuffer(
        retainExerciseDataFor(viewModelStoreOwner, exercise),
        flushFunction,
        submitFunction
    )
