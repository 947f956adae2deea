/*
 * Opens a route from an Activity, Fragment or View after checking that the host is still valid; an
 * invalid host or any other type does nothing. openWithBuilder seeds an ApiRequest.Builder with
 * the uri and lets the caller's function adjust it. That function receives the builder both
 * directly and wrapped in an AnswerParamBuilder, and the request it returns is the one opened.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

object UriRouter {
    fun open(context: Any, uri: String) {
        // Fragments go through openUrlFromFragment; Views open with their own context.
        when (context) {
            is Activity -> {
                if (ActivityUtil2.isContextInvalid(context)) {
                    return
                }
                Router.getInstance().open(context, uri)
            }
            is Fragment -> {
                if (ActivityUtil2.isFragmentInvalid(context)) {
                    return
                }
                Router.getInstance().openUrlFromFragment(context, uri)
            }
            is View -> {
                if (ActivityUtil2.isViewInvalid(context)) {
                    return
                }
                Router.getInstance().open(context.context, uri)
            }
        }
    }

    fun openWithBuilder(
        context: Any,
        uri: String,
        function: BinaryFunction<in AnswerParamBuilder, in ApiRequest.Builder, out ApiRequest.Builder>
    ) {
        // The builder is created before the host check, but function runs only for a valid host,
        // and only the builder it returns is built.
        val urlBuilder: ApiRequest.Builder =ApiRequest.Builder().setUrl(uri)
        when (context) {
            is Activity -> {
                if (ActivityUtil2.isContextInvalid(context)) {
                    return
                }
                Router.getInstance().open(context, function.invoke(AnswerParamBuilder(urlBuilder), urlBuilder).build())
            }
            is Fragment -> {
                if (ActivityUtil2.isFragmentInvalid(context)) {
                    return
                }
                // Unlike open, a Fragment here is passed to Router.open rather than
                // openUrlFromFragment.
                Router.getInstance().open(context, function.invoke(AnswerParamBuilder(urlBuilder), urlBuilder).build())
            }
            is View -> {
                if (ActivityUtil2.isViewInvalid(context)) {
                    return
                }
                Router.getInstance().open(context.context, function.invoke(AnswerParamBuilder(urlBuilder), urlBuilder).build())
            }
        }
    }
}
