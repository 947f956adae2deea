/*
 * A base screen that shows a shuffled cloud of words and opens a detail overlay for the word that
 * is tapped. onCreate applies a light status bar style and then calls setupViews and loadData,
 * both empty here, so a subclass must assign wordsView and pass its data to showWords. Night theme
 * is always off for this screen.
 */
package com.vallenix.android.business.cet.common.word.billboard;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.word.exercise.CetWordActivity;
import com.vallenix.android.business.split.question.data.accessory.cet.WordFullAccessory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.PageInfo;
import unnamed.SearchWordSourceFactory;
import unnamed.StatusBarUtils;

public abstract class CetWordBillboardActivity extends CetWordActivity {
    public WordsView wordsView;
    public TextView hintView;
    public TitleBar titleBar;

    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        StatusBarUtils.applyLightStyle(getWindow());
        setupViews();
        loadData();
    }

    public void setupViews() {

    }

    public void loadData() {

    }

    /**
     * Shuffles the caller's list in place; the click listener indexes that same shuffled list, so
     * chip index and list index stay aligned. The 5 is the row count WordsView tries to spread the
     * words across.
     */
    public void showWords(List<WordFullAccessory> words) {
        Collections.shuffle(words);
        List<String> wordStrings = new ArrayList<>();
        for (WordFullAccessory word : words) {
            wordStrings.add(word.getWord());
        }
        wordsView.setWords(wordStrings, 5);
        wordsView.setListener(index -> onWordSelected(words, index));
    }

    private void onWordSelected(List<WordFullAccessory> words, int index) {
        WordFullAccessory wordFullAccessory = words.get(index);
        showWordDetail(wordFullAccessory);
    }

    public final void showWordDetail(WordFullAccessory wordFullAccessory) {
        // Builds the search source from the inherited tiCourse, so the detail lookup is tied to
        // the current course.
        PageInfo info = SearchWordSourceFactory.createSearchWordSource(tiCourse);

        // A new detail view is created on each tap and attached to the window's content root, so
        // it covers the whole screen.
        ViewGroup container = getWindow().findViewById(android.R.id.content);
        WordBillboardWordDetailView wordDetailView = new WordBillboardWordDetailView(getSelf());
        wordDetailView.show(info, wordFullAccessory.getWord(), getSelf(), container);
        AnalyticsTracker.trackById(50011039L);
    }
}
