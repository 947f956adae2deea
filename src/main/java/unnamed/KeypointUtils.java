/*
 * Helpers for keypoint trees and for opening the pay page. filterKeypoints removes invisible
 * keypoints from a list, and through filterKeypointTree it also prunes the descendants of each
 * keypoint that remains. collectKeypointIds walks a tree and gathers the ids a filter accepts.
 * buildSourceTag forms the fb_source value that both pay-opening methods attach to the /member/pay
 * request they send through the Router.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.ti.api.ListCategoriesApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeypointUtils {
    /**
     * Prunes in post-order: the children are processed first, and then this node's child array is
     * replaced by a new array without the matching entries. A child that ends up removed still has
     * its own subtree pruned first. A null child array stays null.
     */
    public static void filterKeypointTree(QKeypoint node, CollectionUtils2.Predicate<QKeypoint> predicate) {
        if (node.getChildren() != null) {
            for (QKeypoint child : node.getChildren()) {
                filterKeypointTree(child, predicate);
            }
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
            // anything is removed.
            List<QKeypoint> children = new ArrayList<>(Arrays.asList(node.getChildren()));
            CollectionUtils2.removeIf(children, predicate);
            node.setChildren(children.toArray(new QKeypoint[children.size()]));
        }
    }

    /**
     * Removes top-level entries that are not visible (no questions, or hidden) in place, then
     * prunes the survivors' subtrees the same way. keypoints must be mutable.
     */
    public static void filterKeypoints(List<QKeypoint> keypoints) {
        CollectionUtils2.Predicate <QKeypoint> keypointPredicate = keypoint -> !KeypointUtils.isKeypointVisible(keypoint);
        CollectionUtils2.removeIf(keypoints, keypointPredicate);
        for (QKeypoint keypoint : keypoints) {
            KeypointUtils.filterKeypointTree(keypoint, keypointPredicate);
        }
    }

    /**
     * Produces "<kind>_<sen>_<tiCourse>". For example, COLLECT with "printbar" and "cet4" gives
     * "collect_printbar_cet4". Any other filter gives null, and that null is then sent as
     * fb_source by both pay methods.
     */
    public static String buildSourceTag(ListCategoriesApi.Filter filter, String sen, String tiCourse) {
        switch (filter) {
            case ERROR:
                return String.format("%s_%s_%s", "error", sen, tiCourse);
            case COLLECT:
                return String.format("%s_%s_%s", "collect", sen, tiCourse);
            case NOTES:
                return String.format("%s_%s_%s", "note", sen, tiCourse);
            default:
                return null;
        }
    }

    /**
     * An accepted node adds only its own id and its children are not visited. A rejected node is
     * descended into only when matchesChildren allows it and it has children. Ids are appended to
     * outKeypointIds in depth-first order.
     */
    public static void collectKeypointIds(KeypointFilter keypointFilter, List<QKeypoint> keypointTree, List<Long> outKeypointIds) {
        for (QKeypoint node : keypointTree) {
            if (keypointFilter.accept(node)) {
                outKeypointIds.add(node.getId());
            }else if(keypointFilter.matchesChildren(node) && CollectionUtils.isNotEmpty(node.getChildren())){
                collectKeypointIds(keypointFilter, Arrays.asList(node.getChildren()), outKeypointIds);
            }
        }
    }

    public static void openPayFromPrintBar(Context context, String tiCourse, ListCategoriesApi.Filter filter){
        String source = buildSourceTag(filter, "printbar", tiCourse);
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/member/pay")
                .putParam("tiCourse", tiCourse)
                .putParam("fb_source", source).build();
        Router.getInstance().open(context, urlBuilder);
    }

    public static void openPayFromPrintPop(Context context, String course, ListCategoriesApi.Filter filter) {
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/member/pay")
                .putParam("tiCourse", course)
                .putParam("fb_source", buildSourceTag(filter, "printpop", course)).build();
        Router.getInstance().open(context, urlBuilder);
    }

    /**
     * A keypoint is visible when it is non-null, has a positive count and is not hidden.
     * filterKeypoints removes every keypoint that fails this test.
     */
    public static boolean isKeypointVisible(QKeypoint keypoint){
        return keypoint != null && keypoint.getCount() > 0 && !keypoint.isHidden();
    }

}
