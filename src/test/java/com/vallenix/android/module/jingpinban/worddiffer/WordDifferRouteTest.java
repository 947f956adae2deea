package com.vallenix.android.module.jingpinban.worddiffer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The jingpinban word-distinction sheets, opened by their routes: the category sheet shows its three
 * blocks of six word entries, the weight sheet its twelve rows comparing two words (both texts are
 * fixed in the code).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordDifferRouteTest {

    @Test
    public void categorySheetShowsItsEntries() throws Exception {
        Activity shown = MainAppSupport.start("/jingpinban/word/category", "");
        assertTrue(String.valueOf(shown), shown instanceof WordCategoryActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.split("#word \"凤毛麟角\"", -1).length - 1 == 18
                && tree.contains("#word_desc \"比喻稀少而可贵的人或事物。\""));
    }

    @Test
    public void weightSheetComparesWords() throws Exception {
        Activity shown = MainAppSupport.start("/jingpinban/word/weight", "");
        assertTrue(String.valueOf(shown), shown instanceof WordWeightActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.split("#left \"前功尽弃\"", -1).length - 1 == 12 && tree.contains("#right \"半途而废\""));
    }
}
