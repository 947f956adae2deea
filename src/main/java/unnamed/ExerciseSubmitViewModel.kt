package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.retrofit.data.BaseRsp

/**
 * Hands the host activity and exercise to retainExerciseData, then passes both request
 * functions to AnswerBuffer.
 */
class ExerciseSubmitViewModel(
    exercise: Exercise,
    viewModelStoreOwner: HostActivity,
    flushFunction: Function<Map<Long, UserAnswer>, BaseRsp<Boolean>>,
    submitFunction: Provider4<BaseRsp<Boolean>>
) :
    AnswerBuffer(
        retainExerciseData(viewModelStoreOwner, exercise),
        flushFunction,
        submitFunction
    )
