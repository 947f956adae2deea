/*
 * Holds a key point list and one brief exercise info together; both are reassignable.
 */
package unnamed

import com.vallenix.android.galtabex.data.BriefExerciseInfo
import com.vallenix.android.galtabex.data.KeyPoint

data class AbilityZipData(var keyPoints: List<KeyPoint>, 
var briefExerciseInfo: BriefExerciseInfo)
