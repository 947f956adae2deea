package unnamed

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.CallSuper

/**
 * Lets the user pick content of a given MIME type through `Intent.ACTION_GET_CONTENT`
 * with [Intent.CATEGORY_OPENABLE], returning the Uri of the picked content.
 */
open class v8 : u8<String, Uri?>() {
    /**
     * Create an intent that can be used to start an Activity to get content. Subclasses
     * can override this method to provide additional customizations to the [Intent].
     *
     * @param context the context.
     * @param input the MIME type to filter intents for the ACTION_GET_CONTENT Intent.
     */
    @CallSuper
    override fun a(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    // There is no synchronous result; the picker always has to be started.
    final override fun b(
        context: Context,
        input: String
    ): u8.a<Uri?>? = null

    /**
     * Returns the picked content Uri, or null if the result code is not [RESULT_OK].
     *
     * @param resultCode the result code returned by the activity result
     * @param intent the [Intent] that is returned as a result. This can be null if no
     * Intent was provided.
     */
    final override fun c(resultCode: Int, intent: Intent?): Uri? {
        // A non-OK result gives null. So does an OK result with no intent, or one with no data
        // Uri.
        return intent.takeIf { resultCode == RESULT_OK }?.data
    }
}
