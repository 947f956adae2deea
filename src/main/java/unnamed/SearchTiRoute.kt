/*
 * Handles the OCR question-search route by starting the capture activity with the caller's extras
 * plus fixed image limits and options, then reports the route as handled. The auto-detect box is
 * on unless the gray switch turns it off. The crop screen shows a hint that only one question can
 * be submitted at a time.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.module.ocr.base.CaptureActivity
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor
import com.vallenix.android.module.ocr.base.ui.guides.SearchTiDecor
import com.vallenix.android.router.annotation.Route

@Route("/ocr/search/ti")
open class SearchTiRoute : ActionInterceptor {

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean {
        createIntent(context).apply {
            // The caller's extras are copied first, so the fixed keys set below replace any values
            // with the same names.
            putExtras(bundle)
            // 300 * 1024 gives 307200.
            putExtra("maxImageFileLength", 300 * 1024L)
            putExtra("maxImageSize", 1400)
            if (GrayRouter.isGrayEnabled("disableAutoDetectBox").not()) {
                putExtra("enableAutoDetectBox", true)
            }
            putExtra("enablePickImage", true)
            putExtra(GuidesDecor::class.java.name, SearchTiDecor())
            UploadImageHelper2.markUploadImageExtra(this)
            CropTipsUtils.attach(this, SubmitLimitHint())
        }.also {
            launcher.launch(it, page.requestCode, page.callback?.toBundle())
        }

        return true
    }

    /**
     * Open for overriding; the context may be null.
     */
    fun createIntent(context: Context?): Intent {
        return Intent(context, CaptureActivity::class.java)
    }

    class SubmitLimitHint : CropHighlightRenderer() {
        override fun getText(): String {
            return "一次仅支持提交一道题目"
        }
    }

}
