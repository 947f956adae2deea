/*
 * Sets up a BaseSubmitter for a split exercise, using the card that RetainedCardProvider obtains
 * for this exercise from the view-model store owner, together with the given flush and submit
 * functions.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import unnamed.Provider4 as Provider3
import androidx.arch.core.util.Function as RequestFunction

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.retrofit.data.BaseRsp

class SplitExerciseSubmitter(
    exercise: Exercise,
    viewModelStoreOwner: HostActivity,
    flushFunction: RequestFunction<Map<Long, UserAnswer>, BaseRsp<Boolean>>,
    submitFunction: Provider3<BaseRsp<Boolean>>
) : BaseSubmitter(
    RetainedCardProvider.obtainCard(viewModelStoreOwner, exercise),
    flushFunction, submitFunction)
