/*
 * Supplies the yingyu module's routes. routeList builds a new list per call with twenty-three
 * entries and returns it. Unlike the vip table, the int varies here. Eight entries use 1: home,
 * the keypoint tree, exercise history, the group-file download list and the four member-rights
 * entries. The rest use Integer.MAX_VALUE. KeypointsRouter and MemberRightsRouter are the only
 * ROUTING targets; every other entry opens an activity.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.yingyu.appsign.home.SignDataActivity;
import com.vallenix.android.yingyu.exercise.history.ExerciseHistoryActivity;
import com.vallenix.android.yingyu.exercise.listen.composite.ListenCompositeEnterActivity;
import com.vallenix.android.yingyu.exercise.listen.composite.section.question.SectionQuestionTabActivity;
import com.vallenix.android.yingyu.exercise.tab.MyExerciseDetailActivity;
import com.vallenix.android.yingyu.found.SettingsActivity;
import com.vallenix.android.yingyu.found.cache.CetDownloadGroupFileListActivity;
import com.vallenix.android.yingyu.found.cache.MyCacheActivity;
import com.vallenix.android.yingyu.found.exchange.ExchangeProductHomeActivity;
import com.vallenix.android.yingyu.found.feedback.FeedbackActivity;
import com.vallenix.android.yingyu.found.mycollection.MyCollectionActivity;
import com.vallenix.android.yingyu.product.CampCetInfoActivity;
import com.vallenix.android.yingyu.product.EventHomeActivity;
import com.vallenix.android.yingyu.product.MyTrainingsActivity;
import com.vallenix.android.yingyu.product.PlansActivity;
import com.vallenix.android.yingyu.product.TrainingsActivity;
import com.vallenix.android.yingyu.product.recommend.TagListActivity;
import com.vallenix.android.yingyu.tab.YYHomeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeypointsRouter;
import unnamed.MemberRightsRouter;
import unnamed.RouteProvider;

public class VallenixRouter_yingyu implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {

        List<RouteMeta> routeMetaList = new ArrayList<>();
        
        // /home is the only pattern in this file with a single segment, and it uses value 1.
        routeMetaList.add(new RouteMeta("/home", 1,
                YYHomeActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/user/statistics/study/data", 2147483647,
                SignDataActivity.class, RouteMeta.Type.ACTIVITY));
        // The first two segments are both placeholders, {tiCourse} and {filter}, so this pattern's
        // only fixed text is the trailing questions/keypoint-tree.
        routeMetaList.add(new RouteMeta("/{tiCourse}/{filter}/questions/keypoint-tree", 1,
                MyExerciseDetailActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/exercise/history", 1,
                ExerciseHistoryActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/user/feedback", 2147483647,
                FeedbackActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/yingyu/settings", 2147483647,
                SettingsActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/user/collection/home", 2147483647,
                MyCollectionActivity.class, RouteMeta.Type.ACTIVITY));
        // This path has no {tiCourse} prefix, even though CetDownloadGroupFileListActivity shares
        // its cache package with MyCacheActivity, whose /{tiCourse}/user/cache pattern closes the
        // list.
        routeMetaList.add(new RouteMeta("/download/group/file", 1,
                CetDownloadGroupFileListActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/recommend/tag/list", 2147483647,
                TagListActivity.class, RouteMeta.Type.ACTIVITY));
        // {productId} is the last segment here; the other product-package routes below carry no
        // id.
        routeMetaList.add(new RouteMeta("/{tiCourse}/camp/cet/info/{productId}", 2147483647,
                CampCetInfoActivity.class, RouteMeta.Type.ACTIVITY));
        // /{tiCourse}/training/list and /{tiCourse}/training/mine differ only in their last
        // segment, and they open different activities.
        routeMetaList.add(new RouteMeta("/{tiCourse}/training/list", 2147483647,
                TrainingsActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/event/home", 2147483647,
                EventHomeActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/plan/list", 2147483647,
                PlansActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/training/mine", 2147483647,
                MyTrainingsActivity.class, RouteMeta.Type.ACTIVITY));
        // Both listen routes come from the listen.composite package but use different path shapes:
        // section/question/tab versus exercise/set.
        routeMetaList.add(new RouteMeta("/{tiCourse}/listen/composite/section/question/tab", 2147483647,
                SectionQuestionTabActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/listen/exercise/set", 2147483647,
                ListenCompositeEnterActivity.class, RouteMeta.Type.ACTIVITY));
        routeMetaList.add(new RouteMeta("/{tiCourse}/exchange/product/home", 2147483647,
                ExchangeProductHomeActivity.class, RouteMeta.Type.ACTIVITY));
        // Uses {course} rather than {tiCourse} for its first segment, and targets KeypointsRouter
        // as ROUTING rather than an activity.
        routeMetaList.add(new RouteMeta("/{course}/keypoints/{keyPointId}", 2147483647,
                KeypointsRouter.class, RouteMeta.Type.ROUTING));
        // These are the same four patterns VallenixRouter_vip maps to MemberRightsActivity with
        // Integer.MAX_VALUE. Here they map to MemberRightsRouter with value 1.
        routeMetaList.add(new RouteMeta("/member/rights", 1,
                MemberRightsRouter.class, RouteMeta.Type.ROUTING));
        routeMetaList.add(new RouteMeta("/{coursePrefix}/member/center", 1,
                MemberRightsRouter.class, RouteMeta.Type.ROUTING));
        routeMetaList.add(new RouteMeta("/{coursePrefix2}/member", 1,
                MemberRightsRouter.class, RouteMeta.Type.ROUTING));
        routeMetaList.add(new RouteMeta("/member/center", 1,
                MemberRightsRouter.class, RouteMeta.Type.ROUTING));
        routeMetaList.add(new RouteMeta("/{tiCourse}/user/cache", 2147483647,
                MyCacheActivity.class, RouteMeta.Type.ACTIVITY));
        
        return routeMetaList;
    }
}
