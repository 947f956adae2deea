package unnamed

import com.vallenix.android.common.FbAppConfig

object CourseImageUrls {
    @JvmStatic
    fun imageUrl(imageUrl:String):String = buildCourseImageUrl(imageUrl)

    /**
     * For example, "a.png" becomes "<api host>img.example/android/pdf/tiku/a.png". The dev server
     * swaps in the test image host.
     */
    @JvmStatic
    fun buildCourseImageUrl(tiCourse:String):String {
        val s = String.format(
            "%s%s/android/pdf/tiku/%s",
            ApiHostProvider.getApiHost(),
            if (FbAppConfig.getInstance().isDevServer) "img-test.example" else "img.example",
            tiCourse
        )
        return s
    }

}
