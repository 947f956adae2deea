/*
 * Shows a bottom input panel where the user writes a text answer for one question, then hands the
 * result back to the host. The question id, category, exercise mode, initial text and input type
 * come from the arguments built by newInstance and are read in onActivityCreated. Text can be
 * typed, appended from the speech panel, or appended from a recognition activity's result.
 * Collapse, mask, back and confirm all go through closeInput, which saves the text into the answer
 * session and removes the fragment; confirm broadcasts "input.confirm", and the others broadcast
 * "input.hide" when nothing was typed. In exercise mode 1 every text change is also stored as a
 * draft in the activity-scoped UserAnswerStore.
 */
package com.vallenix.android.cet.exercise.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.SpeechInputView;
import com.vallenix.android.common.AppRuntime;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.ComposedDataSource;
import unnamed.ExerciseQuestionHost;
import unnamed.FragmentUtils;
import unnamed.IQuestionSuiteOwner;
import unnamed.RecognitionLauncher;
import unnamed.UserAnswerStore;
import unnamed.ViewUtils3;
import unnamed.WindowStyleUtils;

public class InputFragment extends CetFragment {

    /**
     * The course prefix is stored under the literal key "ti.course.prefix" rather than a constant,
     * so newInstance and onActivityCreated must keep using the same string.
     */
    private static final String EXTRA_QUESTION_ID = "input.question.id";
    private static final String EXTRA_QUESTION_CATEGORY = "input.question.category";
    private static final String EXTRA_CONTENT = "input.content";
    private static final String EXTRA_TYPE = "input.type";
    private static final String EXTRA_EXERCISE_MODE = "input.exercise.mode";
    /**
     * The same code is passed to RecognitionLauncher and matched in onActivityResult; if only one
     * side changes, recognized text is no longer appended.
     */
    private static final int REQUEST_SPEECH_INPUT = 10091;

    /**
     * These views are assigned by InputFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.input_mask)
    public View maskView;
    @BindView(R.id.input_content)
    public View contentView;
    @BindView(R.id.input_collapse)
    public View collapseView;
    @BindView(R.id.input_confirm)
    public View confirmView;
    @BindView(R.id.input_edit)
    public EditText editView;
    @BindView(R.id.input_status)
    public TextView statusView;
    @BindView(R.id.input_keyboard_switch)
    public ImageView switchView;
    @BindView(R.id.input_camera)
    public ImageView cameraView;
    @BindView(R.id.input_speech_input)
    public SpeechInputView speechInputView;

    /**
     * These fields keep their defaults (0 or null) until onActivityCreated reads the arguments;
     * questionId is the key for both the draft store and the answer session.
     */
    public long questionId;
    public ExerciseQuestionHost answerSession;
    public String coursePrefix;
    public int questionCategory;
    public int exerciseMode;
    public UserAnswerStore userAnswerStore;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_question_input_fragment, container, false);
    }

    public InputFragment() {
    }

    /**
     * The store comes from a ViewModelProvider scoped to the activity, so all fragments of that
     * activity share one instance and drafts outlive this fragment.
     */
    public UserAnswerStore getUserAnswerStore() {
        if (userAnswerStore == null) {
            userAnswerStore = new ViewModelProvider(getFbActivity()).get(UserAnswerStore.class);
        }
        return userAnswerStore;
    }

    /**
     * ComposedDataSource is checked first, so an activity that implements both interfaces supplies
     * getState2; if it implements neither, the session stays null, the lookup is retried on each
     * call, and saveAnswer stores nothing.
     */
    public final ExerciseQuestionHost getAnswerSession() {
        if (answerSession == null) {
            if (getActivity() instanceof ComposedDataSource) {
                answerSession = ((ComposedDataSource) getActivity()).getState2();
            } else if (getActivity() instanceof IQuestionSuiteOwner) {
                answerSession = ((IQuestionSuiteOwner) getActivity()).getExerciseViewModel();
            }
        }
        return answerSession;
    }

    /**
     * Uses exercise mode 0, so no draft answers are written while typing.
     */
    public static InputFragment newInstance(String prefix, long questionId, String inputText, int type, int questionCategory) {
        return newInstance(prefix, questionId, inputText, type, questionCategory, 0);
    }

    public static InputFragment newInstance(String prefix, long questionId, String inputText, int type, int questionCategory, int exerciseMode) {
        InputFragment fragment = new InputFragment();
        Bundle args = new Bundle();
        args.putString("ti.course.prefix", prefix);
        args.putLong(EXTRA_QUESTION_ID, questionId);
        args.putString(EXTRA_CONTENT, inputText);
        args.putInt(EXTRA_TYPE, type);
        args.putInt(EXTRA_QUESTION_CATEGORY, questionCategory);
        args.putInt(EXTRA_EXERCISE_MODE, exerciseMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window style set here is undone by closeInput through WindowStyleUtils.restoreStyle.
        WindowStyleUtils.applyInputStyle(getActivity().getWindow());

        // With no attached activity the handler returns false and skips closeInput, which needs
        // the activity's window.
        setBackPressHandler(() -> {
            if (getActivity() == null) {
                return false;
            } else {
                InputFragment.this.closeInput();
                hideInputIfEmpty();
                return true;
            }
        });
        // Listeners are bound before the initial text is set below, so that setText passes through
        // the TextWatcher; in mode 1 the initial text is therefore stored as a draft too.
        bindListeners();
        // Arguments replace any saved state, so after recreation the fields come from
        // newInstance, while the typed text is kept and camera recognition is not launched again.
        boolean recreated = savedInstanceState != null;
        if (getArguments() != null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            coursePrefix = savedInstanceState.getString("ti.course.prefix");
            questionId = savedInstanceState.getLong(EXTRA_QUESTION_ID);
            exerciseMode = savedInstanceState.getInt(EXTRA_EXERCISE_MODE);
            questionCategory = savedInstanceState.getInt(EXTRA_QUESTION_CATEGORY);
            if (!recreated) {
                editView.setText(savedInstanceState.getString(EXTRA_CONTENT));
            }
            // type 1 opens the speech panel, type 2 starts camera recognition right away
            int type = savedInstanceState.getInt(EXTRA_TYPE, 0);
            setSpeechMode(type == 1);
            if (type == 2 && !recreated) {
                startVoiceRecognition();
            }
        }
    }

    /**
     * Sends the broadcast only when the field is empty, for example when the user clears the text
     * and then collapses the panel.
     */
    public final void hideInputIfEmpty() {
        if (CollectionUtils.isEmpty(editView.getText().toString())) {
            AppRuntime.getInstance().sendBroadcast(new Intent("input.hide"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Recognized text is appended to what is already typed, and the
        // cursor moves to the end.
        if (requestCode == REQUEST_SPEECH_INPUT && resultCode == Activity.RESULT_OK) {
            // For "abc" plus a recognized "de", the field becomes "abcde" and the selection is set
            // to 5.
            String text = editView.getText().toString();
            text += data.getStringExtra("key.recognition.result");
            editView.setText(text);
            editView.setSelection(text.length());
        } else {
            // A matching request code with a non-OK result also falls through to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The launched activity reports back through onActivityResult under REQUEST_SPEECH_INPUT.
     */
    public final void startVoiceRecognition() {
        RecognitionLauncher.launch(this, coursePrefix, questionId, REQUEST_SPEECH_INPUT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the speech panel whenever the fragment leaves the foreground.
        if (speechInputView != null) {
            speechInputView.stopSpeech();
        }
    }

    public final void bindListeners() {
        collapseView.setOnClickListener(v -> {
            closeInput();
            hideInputIfEmpty();
        });
        maskView.setOnClickListener(v -> {
            closeInput();
            hideInputIfEmpty();
        });
        // Confirm skips hideInputIfEmpty, so "input.confirm" is sent even when the text is empty,
        // after closeInput has already saved it.
        confirmView.setOnClickListener(v -> {
            closeInput();
            AppRuntime.getInstance().sendBroadcast(new Intent("input.confirm"));
            // question category 6 reports under its own event id
            AnalyticsTracker.trackById(questionCategory == 6 ? 50010424L : 50010448L);
            AnalyticsEventBuilder.obtain()
                                 .putString("action_name", "点击确认提交")
                                 .submitRaw("yingyu_paper_module_texbox_click");
        });
        // An empty listener still makes the content clickable, so taps inside the panel are
        // consumed here and do not reach views underneath.
        contentView.setOnClickListener(v -> {

        });
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // in exercise mode 1 the typed text is kept as a draft answer
                if (exerciseMode == 1 && s != null) {
                    // An existing draft is reused so that only its answer is replaced and the rest
                    // of the UserAnswer is kept.
                    UserAnswerStore vm = getUserAnswerStore();
                    UserAnswer answer = vm.getDraftAnswer(questionId);
                    if (answer == null) {
                        answer = new UserAnswer();
                    }
                    answer.setAnswer(new WritingAnswer(s.toString()));
                    vm.setDraftAnswer(questionId, answer);
                }
                // Fires on every change, including programmatic setText and appended speech or
                // recognition text.
                AnalyticsEventBuilder.obtain().putString("action_name", "点击文本输入")
                                     .submitRaw("yingyu_paper_module_texbox_click");
            }
        });
        cameraView.setOnClickListener(v -> {
            startVoiceRecognition();
            AnalyticsEventBuilder.obtain().putString("action_name", "点击相机输入")
                                 .submitRaw("yingyu_paper_module_texbox_click");
        });
        // The switch starts invisible; its listener turns speech mode on when the speech view is
        // not visible and off when it is.
        switchView.setVisibility(View.INVISIBLE);
        switchView.setOnClickListener(v -> setSpeechMode(ViewUtils3.getVisibilityOrGone(speechInputView) != View.VISIBLE));

        if (speechInputView != null) {
            // Speech results are appended to the end of the current text.
            speechInputView.setSpeechListener(this::appendSpeechText);
        }
        KeyboardUtils.showSoftInput(editView);
        editView.requestFocus();
        // Moves the cursor past any existing text, so for "hello" the selection becomes 5.
        if (editView.getText() != null) {
            editView.setSelection(editView.getText().toString().length());
        }
    }

    /**
     * The switch shows the icon of the other mode, and turning speech off also stops any speech in
     * progress.
     */
    public final void setSpeechMode(boolean enable) {
        if (enable) {
            switchView.setImageResource(R.drawable.cet_question_input_keyboard);
            speechInputView.setVisibility(View.VISIBLE);
        } else {
            switchView.setImageResource(R.drawable.cet_question_input_audio);
            speechInputView.stopSpeech();
            speechInputView.setVisibility(View.GONE);
        }
    }

    private void appendSpeechText(String text) {
        editView.append(text);
    }

    public final void closeInput() {
        // The answer is saved first, while editView is still bound, and only then is the fragment
        // removed.
        saveAnswer();

        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        WindowStyleUtils.restoreStyle(getActivity().getWindow());
        FragmentUtils.removeFragment(this, R.anim.pop_out_up_down);

        // The analytics event id depends only on whether the question category is 6.
        AnalyticsTracker.trackById(questionCategory == 6 ? 50010422L : 50010446L);
    }

    public final void saveAnswer() {
        // Saving happens only when both the session and its answer sync exist; the sync is flushed
        // right after each save.
        if (getAnswerSession() != null && getAnswerSession().getAnswerSync() != null) {
            String answer = editView.getText().toString();
            getAnswerSession().saveAnswer(questionId, new WritingAnswer(answer == null ? "" : answer));
            getAnswerSession().getAnswerSync().flush();
        }
    }
}
