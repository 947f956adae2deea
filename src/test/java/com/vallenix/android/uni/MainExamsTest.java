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

        // The paper: three right answers of four, then the answer card's hand-in.
        shown = steps("click:mkds_submit", shown);
        MainAppSupport.waitForText(shown, "\"长江注入哪个海？\"");
        shown = steps("clicktext:北京;clicktext:四个;clicktext:H2O;clicktext:黄海;click:answer_card_submit", shown);
        tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#waiting \"等考试结束再来查看你的模考报告哦\""));
        Mkds.Jam jam = server.area(Mkds.class).jams.get(3001);
        assertEquals(75, jam.papers.get(demo.id).score, 0);

        // The history: the score and the share of the other three papers it beats (50 and 0, not 100).
        shown = steps("back;clicktext:历史", shown);
        tree = MainAppSupport.waitForText(shown, "#mkds_mine_score");
        assertTrue(tree, tree.contains("#mkds_mine_score \"75分\"") && tree.contains("#mkds_user_count \"4人参加\"")
                && tree.contains("#mkds_beat_percent \"66.6%\""));
        shown = steps("click:view_report", shown);
        tree = MainAppSupport.waitForText(shown, "#score \"75\"");
        assertTrue(tree, tree.contains("#total_score \"/100\"") && tree.contains("\"行测第一次模考\"")
                && tree.contains("\"答对\n3< >题\""));
    }

    @Test
    public void shenlunAnswerIsHandedInReviewedAndListed() throws Exception {
        String answer = "居民参与率由两成升至八成，分类习惯初步形成。";
        Activity shown = MainAppSupport.start("/shenlun/exercise?paperId=5001", "agree");
        MainAppSupport.waitForText(shown, "#keyboard_view");
        // The first tap on the input shows a guide over the page (one from each question's input), which the
        // user dismisses.
        shown = steps("click:keyboard_view;back;back;type:input_edit=" + answer + ";click:keyboard_input_save", shown);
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
