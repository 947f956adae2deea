/*
 * Shows a panel that lists the key words attached to a question. The word ids and frequencies
 * given at creation are sent to a word-base API, and the returned words are shown in a
 * RecyclerView with phonetics, paraphrases, a frequency rating, audio, collect and detail actions.
 * newInstance packs the course and the words as JSON into the arguments. onActivityCreated reads
 * them back and calls loadWords, whose success callback calls showWords. The close button and the
 * back handler both go through hideKeyboard, which removes the fragment; onDestroy then
 * unregisters the back handler and clears a flag on an activity-scoped view model.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.KeywordAccessory;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.wordbase.data.Word;
import com.vallenix.android.module.kaoyan.wordbase.searchword.WordDetailDialogFragment;
import com.vallenix.android.module.kaoyan.wordbase.utils.CollectUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RatingBar;
import com.google.common.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.FragmentUtils;
import unnamed.JsonUtils;
import unnamed.ToggleViewModel2;
import unnamed.ViewHelper;
import unnamed.WindowStyleUtils;
import unnamed.WordBaseApis;
import unnamed.WordAudioPlayer;

public class KeywordsFragment extends FbFragment {
    /**
     * Kept so onDestroy can unregister the same handler instance that onActivityCreated added; it
     * stays null if the fragment is destroyed before that point.
     */
    public FbActivity.BackPressHandler backPressHandler;

    /**
     * The key words travel as a JSON string in the arguments, so they are restored along with the
     * fragment; onActivityCreated reads the JSON array back as a List.
     */
    public static KeywordsFragment newInstance(String course, KeywordAccessory.KeyWord[] keyWords) {
        KeywordsFragment fragment = new KeywordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.ti.course", course);
        bundle.putString("KEY_WORDS", JsonUtils.toJsonString(keyWords));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kaoyan_english_exercise_keywords_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.addBackPressHandler(backPressHandler = this::handleBack);

        // Assumes the fragment was built by newInstance; without arguments, getArguments() returns
        // null here.
        String course = getArguments().getString("key.ti.course");
        List<KeywordAccessory.KeyWord> keyWords = (List<KeywordAccessory.KeyWord>) JsonUtils.fromJsonType(
                getArguments().getString("KEY_WORDS"),
                new TypeToken<List<KeywordAccessory.KeyWord>>() {
                }.getType());
        loadWords(course, keyWords);
    }

    public final void loadWords(String course, List<KeywordAccessory.KeyWord> keyWords) {
        // With no key words, nothing is requested and the loading dialog is never shown.
        if (CollectionUtils.isEmpty(keyWords)) {
            return;
        }
        // Builds the comma-separated id list for a single request (ids 11 and 42 give "11,42") and
        // a map from id to frequency for the ratings; a repeated id appears twice in the list, and
        // its last frequency wins.
        Map<Long, Integer> frequencies = new HashMap<>();
        StringBuilder wordIds = new StringBuilder();
        for (KeywordAccessory.KeyWord keyWord : keyWords) {
            if (wordIds.length() > 0) {
                wordIds.append(",");
            }
            wordIds.append(keyWord.getWordId());
            frequencies.put(keyWord.getWordId(), keyWord.getFrequency());
        }

        // The loading dialog is closed on success in onData and on failure in handleError.
        getDialogManager().show2(getActivity(), null);
        WordBaseApis.createApi(course)
                .getReciteWords(wordIds.toString(), 1)
                .subscribe(new ApiObserverNew<BaseRsp<List<Word>>>() {
                    @Override
                    public void onData(BaseRsp<List<Word>> data) {
                        getDialogManager().dismissCurrent();
                        // course and frequencies are captured by the adapter; the frequency map is
                        // keyed by word id so that it matches Word.getId().
                        showWords(course, data.getData(), frequencies);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backPressHandler != null) {
            presenter.removeBackPressHandler(backPressHandler);
        }
        // The view model is scoped to the activity, so other components of that activity that
        // share it see the false value.
        ToggleViewModel2 toggleViewModel = new ViewModelProvider(getActivity()).get(ToggleViewModel2.class);
        toggleViewModel.getFirstFlagLiveData().setValue(false);
    }

    /**
     * Back closes this panel through hideKeyboard and reports true to the presenter.
     */
    private boolean handleBack() {
        hideKeyboard();
        return true;
    }

    public final void showWords(String course, List<Word> wordList, Map<Long, Integer> frequencies) {
        getView().findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
        // Setting a click listener makes the mask clickable, so taps on it are consumed here
        // instead of reaching the views underneath; the tap is only tracked.
        getView().findViewById(R.id.mask).setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getView().findViewById(R.id.close_btn).setOnClickListener(v -> {
            hideKeyboard();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ((RecyclerView) getView().findViewById(R.id.recycler_view)).setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.kaoyan_wordbase_keyword_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Word word = wordList.get(position);
                // Holders are reused across positions, so every bind resets the text, listeners
                // and divider; the divider is hidden, but keeps its space, only on the last row.
                new ViewHelper(holder.itemView)
                        .setText(R.id.word_en, word.getWord())
                        .setText(R.id.word_phonetic, word.getPhonetic())
                        .setText(R.id.word_paraphrase, word.getParaphraseStr("\n"))
                        .setVisibility(R.id.word_divider, position == wordList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                ImageView collectView = holder.itemView.findViewById(R.id.collect_btn);
                CollectUtils.initWordCollect(collectView, KeywordsFragment.this, word, 1, collected -> null);
                RatingBar ratingBar = holder.itemView.findViewById(R.id.word_ratingbar);
                // Words missing from the frequency map, or a null map, show a score of 0.
                ratingBar.setScore(frequencies != null && frequencies.get(word.getId()) != null ? frequencies.get(word.getId()) : 0);
                ImageView audioView = holder.itemView.findViewById(R.id.word_audio);
                audioView.setOnClickListener(v -> {
                    WordAudioPlayer.playAnimatedAudio(audioView,
                            R.drawable.kaoyan_wordbase_audio_anim, R.drawable.kaoyan_wordbase_ic_word_audio2, word.getAudioUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Tapping a row opens the word detail dialog fragment over android.R.id.content of
                // the host activity.
                holder.itemView.setOnClickListener(v -> {
                    FragmentUtils.showFragment(getActivity().getSupportFragmentManager(),
                            WordDetailDialogFragment.newInstance(course, 1, word),
                            android.R.id.content, 0, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public int getItemCount() {
                // A null or empty result shows an empty list.
                return CollectionUtils.isEmpty(wordList) ? 0 : wordList.size();
            }
        });
    }

    /**
     * Besides hiding the soft keyboard when it is showing, this restores the window style and
     * removes this fragment, so it is the path that closes the panel.
     */
    public final void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        WindowStyleUtils.restore(getActivity().getWindow());
        FragmentUtils.removeFragment(this, 0);
    }
}
