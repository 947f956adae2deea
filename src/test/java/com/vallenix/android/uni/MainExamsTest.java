package com.vallenix.android.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.server.BackendServer;
import com.vallenix.server.Mkds;
import com.vallenix.server.Seed;
import com.vallenix.server.Shenlun;
import com.vallenix.server.User;
import com.vallenix.server.Writing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The main app's exam jobs against the backend stand-in, signed in with the demo account and opened by
 * their routes as the app opens them: a mock exam sat and handed in, then ranked among the papers the
 * server holds; a shenlun paper answered, handed in, reviewed and listed; a CET essay written, handed in,
 * reviewed and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainExamsTest {
    private BackendServer server;
    private User demo;

    @Before
    public void signIn() throws Exception {
        server = MainAppSupport.useBackend();
        demo = server.userByPhone(Seed.DEMO_PHONE);
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    private static Activity steps(String steps, Activity shown) throws Exception {
        return UserSteps.run(steps, shown, () -> MainAppSupport.follow("agree"));
    }

    @Test
    public void mockExamIsSatHandedInAndRanked() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/home", "agree");
        String tree = MainAppSupport.waitForText(shown, "#mkds_submit \"报名\"");
        assertTrue(tree, tree.contains("#mkds_title \"行测第一次模考\"") && tree.contains("#mkds_count \"已有3人报名\""));

        shown = steps("click:mkds_submit", shown);
        tree = MainAppSupport.waitForText(shown, "#mkds_submit \"进入考试\"");
        assertTrue(tree, tree.contains("#mkds_count \"已有4人报名\""));

        // The paper opens on its chapter page; the user swipes to question 1 and answers it (北京, right), swipes
        // to question 2, marks it from the bar and answers it (四个, right).
        shown = steps("click:mkds_submit", shown);
        MainAppSupport.waitForText(shown, "\"我国的首都是哪座城市？\"");
        shown = steps("wait:2000;swipe:view_pager=left", shown);
        shown = steps("clicktext:北京;swipe:view_pager=left", shown);
        shown = steps("click:question_bar_mark", shown);
        tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("\"一年有几个季度？\""));
        assertTrue("question 2 shows marked", shown.findViewById(com.vallenix.android.split.gwy.mkds.R.id.question_bar_mark).isSelected());
        // The answer card from the bar: two of four answered, question 2 with its mark; 提交 asks first, as two
        // are unanswered, and the paper goes in.
        shown = steps("clicktext:四个;click:question_bar_answercard", shown);
        tree = UserSteps.describe(shown);
        assertTrue(tree, java.util.regex.Pattern.compile("#answer_card_item_option \"2\" visible\n *AppCompatImageView #answer_card_item_unsure visible")
                .matcher(tree).find() && tree.contains("#answer_card_item_option \"4\""));
        shown = steps("click:answer_card_submit;click:dialog_positive_btn", shown);
        tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#waiting \"等考试结束再来查看你的模考报告哦\""));
        Mkds.Jam jam = server.area(Mkds.class).jams.get(3001);
        assertEquals(50, jam.papers.get(demo.id).score, 0);

        // The history: the score and the share of the other three papers it beats (0, not 100 or 50).
        shown = steps("back;clicktext:历史", shown);
        tree = MainAppSupport.waitForText(shown, "#mkds_mine_score");
        assertTrue(tree, tree.contains("#mkds_mine_score \"50分\"") && tree.contains("#mkds_user_count \"4人参加\"")
                && tree.contains("#mkds_beat_percent \"33.3%\""));
        // The report card sits under the graph, below the screen: the user scrolls the page up to it.
        shown = steps("swipe:history_item_container=up;swipe:history_item_container=up;click:view_report", shown);
        tree = MainAppSupport.waitForText(shown, "#score \"50\"");
        assertTrue(tree, tree.contains("#total_score \"/100\"") && tree.contains("\"行测第一次模考\"")
                && tree.contains("\"答对\n2< >题\""));
    }

    @Test
    public void shenlunAnswerIsHandedInReviewedAndListed() throws Exception {
        String answer = "居民参与率由两成升至八成，分类习惯初步形成。";
        Activity shown = MainAppSupport.start("/shenlun/exercise?paperId=5001", "agree");
        MainAppSupport.waitForText(shown, "#keyboard_view");
        // The page opens with two guides over it (shown a moment after it opens), and the first tap on the
        // input shows a third; the user dismisses each.
        shown = steps("wait:1000;back;back;click:keyboard_view;back;type:input_edit=" + answer + ";click:keyboard_input_save", shown);
        Shenlun.Exercise exercise = server.area(Shenlun.class).exercises.values().iterator().next();
        assertEquals(answer, Shenlun.text(exercise.answers.get(50101L)));

        shown = steps("click:question_bar_submit;click:dialog_positive_btn", shown);
        String tree = MainAppSupport.waitForText(shown, "#score \"20\"");
        // Both scoring points of the first question (20), none of the unanswered second (30).
        assertTrue(tree, tree.contains("#total_score \"/50\"") && tree.contains("\"2023年国考申论（地市级）\""));
        assertEquals(1, exercise.status);

        shown = steps("click:solution_wrong", shown);
        tree = MainAppSupport.waitForText(shown, "#solution_writing_answer");
        assertTrue(tree, tree.contains("#solution_writing_answer \"" + answer + "\"")
                && tree.contains("\"居民参与率由两成提高到八成；分类习惯逐步形成。\""));

        shown = MainAppSupport.start("/shenlun/exercise/history", "agree");
        tree = MainAppSupport.waitForText(shown, "#score_view");
        assertTrue(tree, tree.contains("#paper_title \"2023年国考申论（地市级）\"") && tree.contains("#score_view \"20分\"")
                && tree.contains("#check_time \"批改时间："));
    }

    @Test
    public void essayIsHandedInReviewedAndListed() throws Exception {
        String essay = "First of all, reading widens our knowledge. In conclusion, we should read every day.";
        Activity shown = MainAppSupport.start("/cet4/new/write/home", "agree");
        MainAppSupport.waitForText(shown, "#countView");
        shown = steps("click:textActionView;type:inputView=" + essay + ";click:bottomBarSubmit", shown);
        // Short of 120 words, with both linking expressions: 10 of 15.
        String tree = MainAppSupport.waitForText(shown, "\"全文14词（要求至少120词）；用到了衔接表达：first of all、in conclusion\"");
        assertTrue(tree, tree.contains("#report_my_score \"10.00\"") && tree.contains("#report_total_score \"总分 15.0\"")
                && tree.contains("UbbView \"" + essay + "\""));
        Writing.Exercise exercise = server.area(Writing.class).exercises.values().iterator().next();
        assertEquals(essay, exercise.essay());

        shown = steps("back;click:historyPanel", shown);
        tree = MainAppSupport.waitForText(shown, "#contentView");
        assertTrue(tree, tree.contains("#contentView \"" + essay + "\""));
        shown = steps("click:contentView", shown);
        tree = MainAppSupport.waitForText(shown, "#report_my_score \"10.00\"");
        assertTrue(tree, tree.contains("#report_my_score \"10.00\""));
    }
}
