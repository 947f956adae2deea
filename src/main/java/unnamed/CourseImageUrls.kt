package unnamed

import com.vallenix.android.common.FbAppConfig

object CourseImageUrls {
    @JvmStatic
    fun imageUrl(imageUrl:String):String = buildCourseImageUrl(imageUrl)

    /**
     * For example, "a.png" becomes "<scheme><img host>/android/pdf/tiku/a.png". The dev server
     * swaps in the test image host.
     */
    @JvmStatic
    fun buildCourseImageUrl(tiCourse:String):String {
        val s = String.format(
            "%s%s/android/pdf/tiku/%s",
            ApiHostProvider.getApiHost(),
            if (FbAppConfig.getInstance().isDevServer) ApiHostProvider.host("img.", ApiHosts.testDomain) else ApiHostProvider.host("img.", ApiHosts.prodDomain),
            tiCourse
        )
        return s
    }

}
