/*
 * Turns a question-list filter into card data for the keypoint tree, and builds the route request
 * that opens the matching practice page. create returns one anonymous card for each supported
 * filter (ERROR, COLLECT, NOTES). Each card has a fixed title, an empty-state tip read from app
 * resources, a guide drawable and a fixed level. Each card's createRenderer calls
 * buildPracticeRoute with that card's own filter, so a card and its route always agree.
 */
package unnamed;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.ListCategoriesApi;

public final class CategoryFilterFactory {

    /**
     * A null filter throws NullPointerException at the switch, because switching on an enum reads
     * its ordinal. Any filter outside the three cases yields null, and callers must handle that.
     */
    public static KeypointCardData create(ListCategoriesApi.Filter filter) {
        switch (filter) {
            case ERROR:
                return new KeypointCardData() {

                    @Override
                    public String title() {
                        return "错题本";
                    }

                    @Override
                    public String getDescription() {
                        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.tip_empty_wrong_question);
                    }

                    @Override
                    public int getOrder() {
                        // ERROR is the only card that uses the error-specific guide drawable;
                        // COLLECT and NOTES share the general one.
                        return R.drawable.ti_keypoint_tree_error_select_guide;
                    }

                    @Override
                    public int getLevel() {
                        // Levels run 31, 32 and 33 for ERROR, COLLECT and NOTES.
                        return 31;
                    }

                    @Override
                    public ApiRequest createRenderer(String cat, QKeypoint keypoint, String order) {
                        return buildPracticeRoute(
                                cat, keypoint, ListCategoriesApi.Filter.ERROR, order);
                    }
                };

            case COLLECT:
                return new KeypointCardData() {

                    @Override
                    public String title() {
                        return "收藏题目";
                    }

                    @Override
                    public String getDescription() {
                        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.tip_empty_collect_question);
                    }

                    @Override
                    public int getOrder() {
                        return R.drawable.ti_keypoint_tree_select_guide;
                    }

                    @Override
                    public int getLevel() {
                        return 32;
                    }

                    @Override
                    public ApiRequest createRenderer(String cat, QKeypoint keypoint, String order) {
                        return buildPracticeRoute(
                                cat, keypoint, ListCategoriesApi.Filter.COLLECT, order);
                    }
                };
            case NOTES:
                return new KeypointCardData() {
                    @Override
                    public String title() {
                        return "笔记题目";
                    }

                    @Override
                    public String getDescription() {
                        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.tip_empty_note_question);
                    }

                    @Override
                    public int getOrder() {
                        return R.drawable.ti_keypoint_tree_select_guide;
                    }

                    @Override
                    public int getLevel() {
                        return 33;
                    }

                    @Override
                    public ApiRequest createRenderer(String cat, QKeypoint keypoint, String order) {
                        return buildPracticeRoute(
                                cat, keypoint, ListCategoriesApi.Filter.NOTES, order);
                    }
                };
            default:
                return null;
        }
    }

    /**
     * The route path depends on the filter and on cat. For cat "abc", ERROR gives
     * "/abc/question/wrong/practice", COLLECT gives "/abc/question/favorite/practice" and NOTES
     * gives "/abc/note/solution". Any other filter keeps the favorite path set before the switch.
     */
    public static ApiRequest buildPracticeRoute(
            String cat, QKeypoint keypoint, ListCategoriesApi.Filter filter, String sourcePage) {
        String practiceRoute = String.format("/%s/question/favorite/practice", cat);

        switch (filter) {
            case ERROR:
                practiceRoute = String.format("/%s/question/wrong/practice", cat);
                break;
            case COLLECT:
                practiceRoute = String.format("/%s/question/favorite/practice", cat);
                break;
            case NOTES:
                practiceRoute = String.format("/%s/note/solution", cat);
                break;
        }

        // keypoint must be non-null, since its id, name and question ids are read here. The ids
        // are encoded by IdEncoder, sourcePage is sent as the order parameter, and request code
        // 222 is attached for the result.
        return new ApiRequest.Builder()
                .setUrl(practiceRoute)
                .putParam("keypointId", keypoint.getId())
                .putParam("title", keypoint.getName())
                .putParam("questionIds", IdEncoder.encode(keypoint.getQuestionIds()))
                .putParam("order", sourcePage)
                .setRequestCode(222)
                .build();
    }
}
