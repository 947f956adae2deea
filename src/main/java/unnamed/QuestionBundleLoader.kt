/*
 * Cached provider of sheet question bundles. It tries each URL in order, blocking the caller, and
 * keeps the first one whose bundles and attached materials both load.
 */
package unnamed

import com.vallenix.android.gwy.mkds.data.SheetQuestionBundles
import io.reactivex.Observable as Observable3

class QuestionBundleLoader(private val urls: List<String>, private val api: MkdsApi) : CachedValueProvider<SheetQuestionBundles>(
    SheetQuestionBundles::class.java, {
    fetchQuestionBundles(urls, api)
}) {
    companion object {
        fun fetchQuestionBundles(urls: List<String>, api: MkdsApi): SheetQuestionBundles {
            var bundles: SheetQuestionBundles? = null
            for (url in urls) {
                try {
                    val loaded = api.getSheetBundles(url).blockingFirst() as SheetQuestionBundles
                    // A failure here moves on to the next url
                    val materialsBundles = loaded.uniSolutions
                    // The attach result is waited on but discarded; only its success matters
                    // before the bundle is accepted.
                    ApiPaths.attachMaterialsToSolutions(Observable3.just(materialsBundles)).blockingFirst()
                    bundles = loaded
                    break
                } catch (e: Throwable) {
                }
            }

            // An empty URL list, or a failure on every URL, ends in IllegalStateException. The
            // earlier errors are not kept.
            if (bundles != null) {
                return bundles
            } else {
                throw IllegalStateException("题目信息拉取失败")
            }
        }
    }
}
