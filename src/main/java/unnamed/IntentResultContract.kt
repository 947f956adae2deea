/*
 * Activity result contract that launches the supplied Intent unchanged and returns the result code
 * and data wrapped in an ActivityResult.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class IntentResultContract : ResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object
}
