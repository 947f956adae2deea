package unnamed

import android.content.Context

/**
 * 全局路由导航
 */
object RouteNavigator {

    /**
     * Some routes go through Router.openUrl and others through UriRouter.open, each with a
     * relative path.
     */
    fun openCoupons(context: Context) {
        Router.getInstance().openUrl(context, "/pay/coupons")
    }

    fun openEpisodeHistory(context: Context) {
        UriRouter.open(context, "/history/episode/list")
    }

    fun openKefuChat(context: Context) {
        Router.getInstance().openUrl(context, "/kefu/chat")
    }

    fun openLectureDownload(context: Context) {
        UriRouter.open(context, "/download/lecture")
    }

    @JvmStatic
    fun openLectureMine(context: Context) {
        UriRouter.open(context, "/lecture/mine")
    }

    /**
     * Opens the same page as openLectureMine, with the course page id added as prevPage.
     */
    fun openLectureMineWithPrevPage(context: Context) {
        val urlSpec = ApiRequest.Builder()
            .setUrl("/lecture/mine")
            .putParam(
                "prevPage", CourseTrackers.COURSE_SALE_PAGE
            )
        Router.getInstance().open(context, urlSpec.build())
    }

    fun openMaterialDownload(context: Context) {
        UriRouter.open(context, "/download/material")
    }

    /**
     * 商品订单
     */
    fun openPayOrders(context: Context) {
        Router.getInstance().openUrl(context, "/pay/orders")
    }

    @JvmStatic
    fun openPaperList(context: Context, tiCourse: String, path: String = "") {
        // An empty path opens the cached paper list for the course. Any other path opens that
        // paper directly.
        if (CollectionUtils.isEmpty(path)) {
            // buildCourseUrl fills the {tiCourse} placeholder.
            val listPath = TiCourseUrls.buildCourseUrl("/{tiCourse}/kc/paper/cache/list", tiCourse)
            UriRouter.open(context, listPath)
        } else {
            PaperRouter.openPaper(context, tiCourse, path)
        }
    }
}
