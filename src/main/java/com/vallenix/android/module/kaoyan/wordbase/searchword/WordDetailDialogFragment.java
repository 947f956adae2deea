/*
 * Shows a word's details as an overlay inside the host activity. It can start from a Word passed
 * in the arguments, or fetch the word with searchWord while a loading dialog is up. showWord
 * builds a WordDetailView, wires its collect button, posts the slide-in animation and binds the
 * word picker to the view. dismissDialog hides the keyboard, resets the window, removes the
 * fragment and sends a local KEY_DISMISS broadcast. It runs on the close button, on a back press,
 * on a failed load and when there is nothing to show. The back handler is registered in
 * onActivityCreated and removed in onDestroy.
 */
package com.vallenix.android.module.kaoyan.wordbase.searchword;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.module.kaoyan.wordbase.data.Word;
import com.vallenix.android.module.kaoyan.wordbase.detail.WordDetailView;
import com.vallenix.android.module.kaoyan.wordbase.utils.CollectUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.FragmentUtils;
import unnamed.LocalBroadcastHelper;
import unnamed.WindowStyleUtils;
import unnamed.WordBaseApis;
import unnamed.WordPickerHelper;

import kotlin.Unit;

public class WordDetailDialogFragment extends FbFragment {

    public static final String KEY_TI_COURSE = "KEY_TI_COURSE";

    public static final String KEY_WORD_EN = "KEY_WORD_EN";

    public static final String KEY_COLLECT_TYPE = "KEY_COLLECT_TYPE";

    public static final String KEY_WORD = "KEY_WORD";

    /**
     * Action of the local broadcast sent on every dismissDialog call.
     */
    public static final String KEY_DISMISS = "WORD_DETAIL_DISMISS";

    public String tiCourse;

    public String wordEn;

    public Word word;

    /**
     * Passed to searchWord, CollectUtils and the word picker.
     */
    public int collectType = 0;

    /**
     * Kept in a field so onDestroy removes the same reference it registered. A fresh method
     * reference would be a different object.
     */
    public FbActivity.BackPressHandler backListener;

    /**
     * Packs the course, collect type and Word that onActivityCreated reads back.
     */
    public static WordDetailDialogFragment newInstance(String tiCourse, int collectType, Word word) {
        WordDetailDialogFragment fragment = new WordDetailDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TI_COURSE, tiCourse);
        arguments.putInt(KEY_COLLECT_TYPE, collectType);
        arguments.putSerializable(KEY_WORD, word);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kaoyan_wordbase_word_detail_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here because the handlers and showWord below need getView(), which
        // exists by now.
        tiCourse = getArguments().getString(KEY_TI_COURSE);
        collectType = getArguments().getInt(KEY_COLLECT_TYPE);
        wordEn = getArguments().getString(KEY_WORD_EN);
        word = (Word) getArguments().getSerializable(KEY_WORD);
        backListener = this::onBackPressedDismiss;
        presenter.addBackPressHandler(backListener);

        // The mask and content listeners only track clicks. Tapping the mask does not dismiss, and
        // the clickable content consumes taps so they do not reach the mask behind it.
        getView().findViewById(R.id.mask).setOnClickListener(WordDetailDialogFragment::onMaskClick);
        getView().findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
        getView().findViewById(R.id.content_layout).setOnClickListener(WordDetailDialogFragment::onContentClick);

        // A Word supplied through the arguments is shown at once, with no network call.
        if (word != null) {
            showWord(word);
        } else {
            loadWord(tiCourse, wordEn);
        }

        StatisticUtils.INSTANCE.logWindowShow(tiCourse, "ky.word.get.detail.window");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onActivityCreated never ran, in which case there is nothing to remove.
        if (backListener != null) {
            presenter.removeBackPressHandler(backListener);
        }
    }

    public final void loadWord(String tiCourse, String wordEn) {
        // Skips the load if the fragment is detached from its activity or not visible.
        if (getFbActivity() == null || !isVisible()) {
            return;
        }
        if (CollectionUtils.isBlank(wordEn)) {
            dismissDialog();
            return;
        }
        // The loading dialog opened here is closed by dismissCurrent in both the error and the
        // data callbacks.
        getFbActivity().getDialogManager3().show2(getActivity(), null);
        WordBaseApis.createApi(tiCourse)
                .searchWord(wordEn, collectType)
                .subscribe(new ApiObserverNew<BaseRsp<Word>>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        // A failed request closes the loader, shows a network-error toast and then
                        // removes the whole overlay.
                        getFbActivity().getDialogManager3().dismissCurrent();
                        ToastUtils.showLong(R.string.tip_load_failed_network_error);
                        dismissDialog();
                    }

                    @Override
                    public void onData(BaseRsp<Word> word) {
                        getFbActivity().getDialogManager3().dismissCurrent();
                        // getData() may be null; showWord turns that into a failure toast and a
                        // dismiss.
                        showWord(word.getData());
                    }
                });
    }

    public final void showWord(Word word) {
        // With no word, a failure toast is shown and the overlay closes instead of showing empty
        // content.
        if (CollectionUtils.isNull(word)) {
            ToastUtils.showLong("查找失败");
            dismissDialog();
            return;
        }

        getView().findViewById(R.id.content_layout).setVisibility(View.VISIBLE);

        LinearLayout root = getView().findViewById(R.id.words_container);
        // Clearing first means a repeated showWord call replaces the detail view instead of
        // stacking a second one.
        root.removeAllViews();

        WordDetailView wordDetailView = new WordDetailView(getContext());
        root.addView(wordDetailView);
        // The shadow-button callback does nothing. The second callback gives this fragment the
        // collect ImageView to set up.
        wordDetailView.setData(word, true, WordDetailDialogFragment::onShadowButtonClick,
                v -> bindCollectView(word, v));

        // Posted so the animation starts after layout. The RELATIVE_TO_SELF fractions need the
        // content's measured height.
        getView().post(this::playEnterAnimationDelayed);

        WordPickerHelper.bindWordPickerDefault(getFbActivity(), getView(), tiCourse, collectType);
    }

    private void playEnterAnimationDelayed() {
        playEnterAnimation();
    }


    // 收藏设置
    private Unit bindCollectView(Word word, ImageView collectView) {
        // 添加收藏view
        collectView.setVisibility(View.VISIBLE);
        // After the collect action, onCollectResult logs the add-click event whatever the result.
        CollectUtils.initWordCollect(collectView, this, word, collectType, this::onCollectResult);

        // The Unit return type lets this method be passed as a Kotlin function. It returns null
        // rather than Unit.INSTANCE.
        return null;
    }

    private Unit onCollectResult(Boolean collected) {
        StatisticUtils.INSTANCE.logAddClick("ky.word.get.detail.window.add", tiCourse, null);
        return null;
    }

    public final void playEnterAnimation() {
        View mask = getView().findViewById(R.id.mask);
        View content = getView().findViewById(R.id.content_layout);
        // Over 300ms the content slides up from one full height of its own below (fromY 1) to its
        // resting place (toY 0), while the mask fades from 0 to 1.
        Animation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        long duration = 300;
        translateAnimation.setDuration(duration);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(duration);
        mask.startAnimation(alphaAnimation);
        content.startAnimation(translateAnimation);
        mask.setVisibility(View.VISIBLE);
        content.setVisibility(View.VISIBLE);
    }

    public final void dismissDialog() {
        // The keyboard is hidden before the fragment is removed.
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }

        WindowStyleUtils.resetWindow(getActivity().getWindow());
        FragmentUtils.removeFragment(this, 0);

        // 发送广播，通知弹窗消失
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication())
                .sendBroadcast(new Intent(KEY_DISMISS));
    }

    /**
     * A back press closes the overlay.
     */
    private boolean onBackPressedDismiss() {
        dismissDialog();
        return true;
    }

    @SensorsDataInstrumented
    public static void onMaskClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onContentClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Empty callback required by WordDetailView.setData. The button tap has no effect here.
     */
    public static Unit onShadowButtonClick(ShadowButton v) {
        return null;
    }
}
