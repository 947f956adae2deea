/*
 * Each test stubs the comment template request, starts the comment route, waits for a known text
 * in the dumped view tree, and then checks texts tagged with view ids. The three templates cover
 * an unanswered module with a brief, a submitted module where only one of two items has a stored
 * star, and an overall-rating module followed by a text-only module. Every test installs its own
 * responder before starting the route.
 */
package com.vallenix.android.module.jingpinban.comment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The class service comment form, opened by "/primeService/comment": the comment template is asked for the
 * served entity, and its module is shown, titled with the task, with its brief and the submit step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JpbCommentRouteTest {

    @After
    public void restoreNetwork() {
        // Paired with the serve call that each test makes before starting its route.
        MainAppSupport.restoreServer();
    }

    @Test
    public void commentModuleIsShown() throws Exception {
        // Only a template request carrying entity id 41 and type 2 gets the template. Those are
        // the values that the route below passes as commentEntityId and commentEntityType. Any
        // other request gets a success envelope with null data, so a wrong mapping from route to
        // query leaves the brief missing and the wait fails.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_service_comments/get")
                && "41".equals(url.queryParameter("comment_entity_id")) && "2".equals(url.queryParameter("comment_entity_type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"lectureName\":\"省考精品班\",\"hasComment\":false,"
                + "\"serviceCommentModules\":[{\"id\":1,\"title\":\"本次课程评价\",\"type\":0,\"brief\":\"你的评价会帮助老师改进\","
                + "\"serviceCommentItems\":[{\"id\":11,\"title\":\"讲解清晰度\",\"starConfigs\":[{\"star\":5,\"starNote\":\"非常清晰\"}]}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // commentTemplateId and userServiceId are passed but not matched by this stub; taskTitle
        // is the only source of the title's suffix.
        Activity shown = MainAppSupport.start("/primeService/comment?commentEntityId=41&commentEntityType=2&commentTemplateId=3"
                + "&userServiceId=9&taskTitle=第一次直播课", "");
        assertTrue(String.valueOf(shown), shown instanceof JpbCommentActivity);
        // Waiting for the brief shows that the served module, not an empty fallback, was bound.
        String tree = MainAppSupport.waitForText(shown, "你的评价会帮助老师改进");
        // The title is the module title followed directly by the taskTitle parameter, with no
        // separator. Because hasComment is false, the button shows the submit label.
        assertTrue(tree, tree.contains("#comment_title \"本次课程评价第一次直播课\"")
                && tree.contains("#comment_subtitle \"你的评价会帮助老师改进\"") && tree.contains("#next_step \"提交\""));
    }

    @Test
    public void submittedItemWithoutStoredStarIsShown() throws Exception {
        // This stub matches on the path alone. hasComment is true, and the saved answers give item
        // 11 five stars but hold nothing for item 12.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_service_comments/get")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"lectureName\":\"省考精品班\",\"hasComment\":true,"
                + "\"serviceCommentModules\":[{\"id\":1,\"title\":\"本次课程评价\",\"type\":2,\"serviceCommentItems\":["
                + "{\"id\":11,\"title\":\"讲解清晰度\",\"starConfigs\":[{\"star\":5,\"starNote\":\"非常清晰\"}]},"
                + "{\"id\":12,\"title\":\"课堂互动\",\"starConfigs\":[{\"star\":5,\"starNote\":\"非常活跃\"}]}]}],"
                + "\"userServiceCommentModules\":[{\"commentModuleId\":1,\"textComment\":\"\",\"pictureComment\":[],"
                + "\"userServiceCommentItems\":[{\"commentItemId\":11,\"star\":5}]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/primeService/comment?commentEntityId=41&commentEntityType=2&commentTemplateId=3"
                + "&userServiceId=9", "");
        // Waiting for item 12's title shows that an item with no stored star is still listed
        // rather than dropped.
        String tree = MainAppSupport.waitForText(shown, "课堂互动");
        // Item 11's stored 5 stars select the note of its 5-star config, and the submitted
        // template turns the button into the already-submitted label.
        assertTrue(tree, tree.contains("#item_star_desc \"非常清晰\"") && tree.contains("#item_title \"课堂互动\"")
                && tree.contains("#next_step \"已提交\""));
    }

    @Test
    public void overallRatingWithTextOnlyModule() throws Exception {
        // There are two modules. The first is type 1 with a single item and one star config. The
        // second is type 2 with needTextComment set to 1 and no items at all.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_service_comments/get")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"lectureName\":\"省考精品班\",\"hasComment\":false,"
                + "\"serviceCommentModules\":[{\"id\":1,\"title\":\"整体评价\",\"type\":1,\"serviceCommentItems\":["
                + "{\"id\":11,\"title\":\"整体\",\"starConfigs\":[{\"star\":5,\"starNote\":\"非常满意\"}]}]},"
                + "{\"id\":2,\"title\":\"其他建议\",\"type\":2,\"needTextComment\":1}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/primeService/comment?commentEntityId=41&commentEntityType=2&commentTemplateId=3"
                + "&userServiceId=9", "");
        // The first module's title must be on screen before the score bar can be touched.
        MainAppSupport.waitForText(shown, "整体评价");
        // steps returns the activity on screen after the touch, so the test keeps using that
        // activity instead of the old reference.
        shown = MainAppSupport.steps("touch:comment_score_bar@95", shown);
        String tree = MainAppSupport.waitForText(shown, "非常满意");
        // The touch is expected to pick the only star config, whose note fills score_desc. Because
        // the text-only module still follows, the button reads the next-step label rather than the
        // submit label seen in the one-module test.
        assertTrue(tree, tree.contains("#score_desc \"非常满意\"") && tree.contains("#next_step \"下一步\""));
    }
}
