package com.vallenix.android.uni;

import static com.vallenix.android.uni.MainAppSupport.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.cet.exercise.history.BrowseSolutionActivity;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishQuestionActivity;
import com.vallenix.android.module.kaoyan.english.exercise.solution.EnglishSolutionActivity;
import com.vallenix.android.module.yingyu.english.exercise.ability.CetAbilityReportActivity;
import com.vallenix.android.module.yingyu.english.exercise.practice.CetEnglishWrongPracticeActivity;
import com.vallenix.android.split.gwy.question.exercise.report.ReportActivity;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Exercises;
import com.vallenix.server.Seed;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * The main app's question-bank jobs, signed in and opened by route, with the user's steps against the
 * backend stand-in: a paper's exercise answered, handed in and reported, a category of the home's practice
 * entry practised with its progress following, and the wrong-question book and favourites following what
 * the user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainQuestionBankTest {
    private BackendServer server;
    private Exercises bank;
    private long userId;
    /** The home that the sign-in opens, on the user's course (the demo's is CET-4, yy4j). */
    private Activity home;

    @Before
    public void signIn() throws Exception {
        server = MainAppSupport.useBackend();
        bank = server.area(Exercises.class);
        userId = server.userByPhone(Seed.DEMO_PHONE).id;
        home = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    /** The shown screen, following what was started, once its tree holds the text (answers arrive on other threads). */
    private static Activity await(String text) {
        Activity[] shown = {null};
        try {
            LiveTestSupport.idleUntil(() -> {
                try {
                    shown[0] = MainAppSupport.follow("");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return UserSteps.describe(shown[0]).contains(text);
            }, 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on\n" + UserSteps.describe(shown[0]), e);
        }
        return shown[0];
    }

    @Test
    public void paperExerciseIsReportedFromTheAnswersAndItsWrongQuestionPractised() throws Exception {
        MainAppSupport.start("/xingce/paper/group", "");
        // The list puts its one-time download guide over the first paper; the user puts it away and
        // opens the paper.
        LiveTestSupport.idleUntil(() -> UserSteps.shownDialog() != null, 10000);
        steps("back;clicktext:行测专项小卷（一）", await("行测专项小卷（一）"));
        // The first question answered right (B), the second wrong (A, the right one is B), and the paper
        // handed in from the answer card.
        await("事先准备");
        // The bar's mark puts its one-time guide over the first question; the user puts it away.
        LiveTestSupport.idleUntil(() -> UserSteps.shownDialog() != null, 10000);
        steps("back;clicktext:事先准备;clicktext:10;click:answer_card_submit", await("事先准备"));
        Activity shown = await("答错");
        String tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof ReportActivity && tree.contains("#score \"50\"") && tree.contains("\"一共\n2< >题\"")
                && tree.contains("\"答对\n1< >题\"") && tree.contains("\"答错\n1< >题\"")
                && tree.contains("#text_desc \"共1题，答对0题，正确率0%，用时"));
        Exercises.Exercise done = bank.exercises.values().iterator().next();
        assertEquals(1, done.status);
        assertEquals(List.of(101L, 105L), List.copyOf(done.answers.keySet()));
        assertEquals(Set.of(105L), bank.wrong.get(userId));

        // The wrong questions' solutions show the right answer beside the user's.
        steps("click:solution_wrong", shown);
        steps("click:title_container", await("1、3、5、7、9 的下一个数是："));
        await("正确答案：B你的答案：A");

        // The wrong question is in the wrong-question book's paper tab, and practised from there.
        MainAppSupport.start("/xingce/ERROR/questions/keypoint-tree", "");
        steps("clicktext:真题错题;clicktext:1题", await("数量关系"));
        shown = await("#question_content \"1、3、5、7、9 的下一个数是：\"");
        assertTrue(UserSteps.describe(shown), shown instanceof CetEnglishWrongPracticeActivity);

        // The exercise history lists the done paper with its result.
        MainAppSupport.start("/xingce/exercise/history", "");
        tree = UserSteps.describe(steps("clicktext:真题整卷", await("#titleView \"行测专项小卷（一）\"")));
        assertTrue(tree, tree.contains("#titleView \"行测专项小卷（一）\"") && tree.contains("#descView \"共2题，答对1题\""));
    }

    @Test
    public void cetPaperFromTheHomeIsReportedAndItsWrongQuestionPractised() throws Exception {
        // The home's papers entry (历年真题, its second entry, shown once the home's entries arrive) lists the
        // user's course's papers by year; the user opens one.
        MainAppSupport.waitForText(home, "#secondExerciseView visible");
        steps("click:secondExerciseView", home);
        steps("clicktext:2024年6月四级真题-第一套", await("\"2024年6月四级真题-第一套\""));
        // The cet English exercise puts a one-time guide over the first question; the user puts it away,
        // answers the first question right (B), which turns the page to the second, answers that wrong (B,
        // the right one is C), which turns it to the answer card, and hands the paper in there.
        Activity shown = await("She was so ____ that she fell asleep in class.");
        LiveTestSupport.idleUntil(() -> UserSteps.shownDialog() != null, 10000);
        steps("back;clicktext:exhausted;clicktext:was;click:answer_card_submit", shown);
        shown = await("答错");
        String tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof CetAbilityReportActivity && tree.contains("#stat_correct_ratio \"50 %")
                && tree.contains("#stat_question_num \"2 题") && tree.contains("\"一共\n2< >题\"")
                && tree.contains("\"答对\n1< >题\"") && tree.contains("\"答错\n1< >题\""));
        Exercises.Exercise done = bank.exercises.values().iterator().next();
        assertEquals("yy4j", done.course.prefix);
        assertEquals(1, done.status);
        assertEquals(List.of(201L, 203L), List.copyOf(done.answers.keySet()));
        assertEquals(Set.of(203L), bank.wrong.get(userId));

        // The wrong question's solution shows the right answer beside the user's.
        steps("click:solution_wrong", shown);
        steps("click:title_container", await("If I ____ you, I would take the job."));
        await("正确答案：C你的答案：B");

        // No screen of the home leads to the wrong-question book; it opens by its route, and its paper
        // tab's count opens the wrong practice on the question.
        MainAppSupport.start("/yy4j/ERROR/questions/keypoint-tree", "");
        steps("clicktext:真题错题;clicktext:1题", await("语法"));
        shown = await("#question_content \"If I ____ you, I would take the job.\"");
        assertTrue(UserSteps.describe(shown), shown instanceof CetEnglishWrongPracticeActivity);
    }

    @Test
    public void categoryPractisedFromTheHomeFollowsTheAnswers() throws Exception {
        // The home's practice entry lists the course's keypoints as tabs with their categories, none done.
        MainAppSupport.waitForText(home, "#firstExerciseView visible");
        steps("click:firstExerciseView", home);
        String tree = UserSteps.describe(await("\"时态与语气\""));
        assertTrue(tree, tree.contains("\"词汇\"") && tree.contains("\"语法\"") && tree.contains("\"词义辨析\"")
                && !tree.contains("#keypoint_progress \"1"));
        // The user opens 词义辨析, puts away the exercise's guide, answers its first question right and
        // hands in, confirming with one question left.
        steps("clicktext:词义辨析", await("\"词义辨析\""));
        Activity shown = await("She was so ____ that she fell asleep in class.");
        LiveTestSupport.idleUntil(() -> UserSteps.shownDialog() != null, 10000);
        steps("back;clicktext:exhausted;click:question_bar_answercard;click:answer_card_submit;click:dialog_positive_btn", shown);
        shown = await("答错");
        tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof CetAbilityReportActivity && tree.contains("#stat_correct_ratio \"50 %")
                && tree.contains("\"一共\n2< >题\"") && tree.contains("\"答对\n1< >题\""));
        Exercises.Exercise done = bank.exercises.values().iterator().next();
        assertEquals(211, done.keypointId);
        assertEquals(1, done.status);
        assertEquals(List.of(201L), List.copyOf(done.answers.keySet()));

        // Back on the list under the report, the category shows one of its two questions done.
        steps("back", shown);
        tree = UserSteps.describe(await("#keypoint_progress \"1 / 2\""));
        assertTrue(tree, tree.contains("#keypoint_progress \"0 / 2\""));
    }

    @Test
    public void wrongAndFavouriteQuestionsFollowWhatTheUserDoes() throws Exception {
        bank.wrong.put(userId, new LinkedHashSet<>(List.of(105L)));
        // In the wrong practice the question is marked favourite, then answered right: it leaves the book.
        MainAppSupport.start("/xingce/ERROR/questions/keypoint-tree", "");
        steps("clicktext:真题错题;clicktext:1题", await("数量关系"));
        Activity shown = steps("click:question_bar_favorite;clicktext:11", await("1、3、5、7、9 的下一个数是："));
        assertTrue(UserSteps.describe(shown), shown instanceof CetEnglishWrongPracticeActivity);
        LiveTestSupport.idleUntil(() -> bank.wrong.get(userId).isEmpty(), 5000);
        assertEquals(Set.of(105L), bank.favourites.get(userId));
        // Back in the book, which comes back reloaded, the question is gone.
        String tree = UserSteps.describe(steps("back;wait:1000", shown));
        assertTrue(tree, tree.contains("真题错题") && !tree.contains("数量关系"));

        // The favourite is listed in the favourites' paper tab (真题题目) and opened; unmarking it takes it out.
        MainAppSupport.start("/xingce/COLLECT/questions/keypoint-tree", "");
        steps("clicktext:真题题目;clicktext:1题", await("数量关系"));
        shown = await("\"1. 1、3、5、7、9 的下一个数是：\"");
        assertTrue(UserSteps.describe(shown), shown instanceof BrowseSolutionActivity);
        steps("click:question_bar_favorite", shown);
        LiveTestSupport.idleUntil(() -> bank.favourites.get(userId).isEmpty(), 5000);
        tree = UserSteps.describe(steps("back;wait:1000", shown));
        assertTrue(tree, tree.contains("#tree_view") && !tree.contains("数量关系"));
    }

    @Test
    public void kaoyanEnglishPaperIsReportedFromTheAnswersAndItsSolutionsShown() throws Exception {
        // The ti home's paper menu opens the course's paper list; a kaoyan English paper opens in the kaoyan
        // English question screen. The first question is answered right (C), the second wrong (B, the right
        // one is A), the third left, and the paper handed in from the answer card.
        MainAppSupport.start("/kyyy1/paper/group", "");
        LiveTestSupport.idleUntil(() -> UserSteps.shownDialog() != null, 10000);
        steps("back;clicktext:2023年考研英语（一）完形填空", await("2023年考研英语（一）完形填空"));
        Activity shown = await("The committee has not yet ____ a decision on the matter.");
        assertTrue(UserSteps.describe(shown), shown instanceof EnglishQuestionActivity);
        steps("clicktext:reached;clicktext:deny;click:question_bar_answercard;click:answer_card_submit;click:dialog_positive_btn", shown);
        shown = await("答错");
        String tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof ReportActivity && tree.contains("#score \"33.3\"") && tree.contains("\"答对\n1< >题\"")
                && tree.contains("\"答错\n1< >题\"") && tree.contains("\"未答\n1< >题\""));
        Exercises.Exercise done = bank.exercises.values().iterator().next();
        assertEquals("kyyy1", done.course.prefix);
        assertEquals(1, done.status);
        assertEquals(List.of(301L, 302L), List.copyOf(done.answers.keySet()));
        assertEquals(Set.of(302L), bank.wrong.get(userId));

        // The solutions show each question's right answer, and the user's beside a wrong one.
        steps("click:solution_all", shown);
        shown = await("#user_answers \"你的答案：B\"");
        tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof EnglishSolutionActivity && tree.contains("#correct_answers \"正确答案：C\"")
                && tree.contains("#correct_answers \"正确答案：A\""));
    }
}
