package unnamed

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {
	/**
	 * Create an intent for the given input.
	 */
	abstract fun createIntent(context: Context, input: I): Intent

	/**
	 * Convert result obtained from [android.app.Activity.setResult] to O.
	 *
	 * @param resultCode the integer result code returned by the child activity
	 * through its setResult().
	 * @param intent an Intent, which can return result data to the caller.
	 *
	 * @return parsed `output` from the result intent.
	 */
	abstract fun parseResult(resultCode: Int, intent: Intent?): O

	/**
	 * Optional method to provide a synchronous mechanism for getting result without
	 * waiting for the activity result to be delivered.
	 * @param context Context
	 * @param input the input required to execute the contract.
	 * @return the synchronous result, or `null`.
	 */
	open fun createSynchronousResult(context: Context, input: I): ResultHolder<O>? {
		// With the default, no input ever gets a synchronous result.
		return null
	}

	/**
	 * Holds the result data.
	 * @param T the result type.
	 * @property value the synchronous result.
	 */
	class ResultHolder<T>(
		val value: T
	)
}
