/*
 * Shows a full-screen free-text answer editor for one English question on top of the exercise
 * screen. onActivityCreated reads the course, question id and camera flag from the arguments and
 * takes the shared ExerciseQuestionHost from the activity. It calls initViews at once if the
 * exercise is already loaded, or later when the answers LiveData reports success. initViews
 * restores any cached answer, wires the click handlers and saves each edit back through the host
 * as a WritingAnswer. The mask, confirm, collapse and back-press paths all end in collapse, and
 * camera recognition text comes back through onActivityResult and is appended to the editor.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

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

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.RichTextAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.ExerciseQuestionHost;
import unnamed.FragmentUtils;
import unnamed.IEnglishQuestionOwner;
import unnamed.ResourceStatus;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;

public class EnglishInputFragment extends FbFragment {

    /**
     * onActivityResult matches this code to pick out the camera result; results with any other
     * code go to super.
     */
    private static final int REQUEST_CODE_CAMERA_INPUT = 201;
    private static final String KEY_SUPPORT_CAMERA = "KEY_SUPPORT_CAMERA";

    @BindView(R.id.input_mask)
    public View maskView;
    @BindView(R.id.input_content)
    public View contentView;
    @BindView(R.id.input_collapse)
    public ImageView collapseView;
    @BindView(R.id.input_confirm)
    public View confirmView;
    @BindView(R.id.input_edit)
    public EditText editView;
    @BindView(R.id.input_camera)
    public View cameraView;

    public KeyboardUtils.OnSoftInputChangedListener keyboardListener;
    public FbActivity.BackPressHandler backHandler;
    public ExerciseQuestionHost dataHelper;
    public String course;
    /**
     * Stays 0 if neither the arguments nor the saved state supply an id.
     */
    public long questionId;
    // Zero means no length limit.
    public int maxLength = 0;
    public boolean supportCamera;

    /**
     * Stores the three values in the arguments so they survive fragment recreation;
     * onActivityCreated reads them back under the same keys, so the keys must stay in step.
     */
    public static EnglishInputFragment newInstance(String course, long questionId, boolean supportCamera) {
        EnglishInputFragment inputFragment = new EnglishInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.ti.course", course);
        bundle.putLong("key.question.id", questionId);
        bundle.putBoolean(KEY_SUPPORT_CAMERA, supportCamera);
        inputFragment.setArguments(bundle);
        return inputFragment;
    }

    /**
     * Opens the camera input page for a result; the course is put into the path, so course "abc"
     * gives "/abc/camera/input", and the question id is passed as a parameter.
     */
    public static void startCameraInput(Fragment fragment, String course, long questionId, int requestCode) {
        Router.getInstance().open(fragment, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/camera/input", course))
                .putParam("questionId", questionId)
                .setRequestCode(requestCode)
                .build());
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        collapse();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        collapse();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Records the click for analytics and does nothing else.
     */
    @SensorsDataInstrumented
    public static void onContentClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollapseClick(View view) {
        collapse();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCameraClick(View view) {
        // Hides the keyboard before leaving for the camera page; the recognised text is appended
        // in onActivityResult.
        KeyboardUtils.hideSoftInput(editView);
        startCameraInput(this, course, questionId, REQUEST_CODE_CAMERA_INPUT);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Observer for the answers LiveData; views are set up only on a successful status, so a failed
     * load leaves the editor unwired.
     */
    private void onDataReady(ResourceStatus resourceStatus) {
        if (resourceStatus.isSuccess()) {
            initViews();
        }
    }

    /**
     * Needs dataHelper to be set and the bound views to be present, so it only runs after
     * onActivityCreated has obtained the host.
     */
    public final void initViews() {
        Answer cachedAnswer = dataHelper.getOptionCache().getAnswer(questionId);
        if (cachedAnswer != null) {
            // An answer that is neither a writing nor a rich-text answer shows as empty text.
            String displayAnswer = "";
            if (cachedAnswer instanceof WritingAnswer) {
                displayAnswer = ((WritingAnswer) cachedAnswer).getAnswer();
            } else if (cachedAnswer instanceof RichTextAnswer) {
                displayAnswer = ((RichTextAnswer) cachedAnswer).getAnswer();
            }
            // This runs before the TextWatcher is attached, so restoring the cached text does not
            // save it again.
            editView.setText(displayAnswer);
        }

        maskView.setOnClickListener(v -> onMaskClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
        contentView.setOnClickListener(v -> onContentClick(v));
        collapseView.setOnClickListener(v -> onCollapseClick(v));
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a positive limit, over-long input is cut back; for example, with maxLength
                // 5, pasting up to 7 characters keeps the first 5, puts the caret at 5 and shows a
                // toast.
                if (maxLength > 0 && s.length() > maxLength) {
                    editView.setText(s.subSequence(0, maxLength));
                    editView.setSelection(maxLength);
                    ToastUtils.showShort(R.string.input_max_lenght_limit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check skips the over-long text. The truncated text set in
                // onTextChanged passes through this watcher again and is saved then, so the host
                // only ever stores text within the limit.
                if (dataHelper != null && s != null && (maxLength <= 0 || s.length() <= maxLength)) {
                    dataHelper.saveAnswer(questionId, new WritingAnswer(s.toString()));
                }
            }
        });
        editView.requestFocus();
        // The keyboard is shown only if it is not already visible.
        if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.showSoftInput(editView);
        }
        cameraView.setVisibility(supportCamera ? View.VISIBLE : View.GONE);
        cameraView.setOnClickListener(v -> onCameraClick(v));
        // The listener is kept in a field so onDestroy can tell whether it has to unregister; the
        // callback itself does nothing.
        keyboardListener = EnglishInputFragment::onKeyboardHeightChanged;
        if (getActivity() != null) {
            KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), keyboardListener);
        }
    }

    public static void onKeyboardHeightChanged(int height) {
    }

    /**
     * Needs an attached activity, because its window is reset before the fragment removes itself.
     */
    public final void collapse() {
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        WindowStyleUtils.reset(getActivity().getWindow());
        FragmentUtils.removeFragment(this, 0);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.kaoyan_english_exercise_input_fragment, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // onBackPressed collapses the editor; the handler is kept so onDestroy can remove the same
        // instance from the presenter.
        backHandler = this::onBackPressed;
        presenter.addBackPressHandler(backHandler);
        Bundle arguments = getArguments();
        // Arguments take precedence over saved state; when both are null the fields keep their
        // defaults (null course, id 0, no camera).
        if (arguments != null || bundle != null) {
            if (arguments != null) {
                bundle = arguments;
            }
            course = bundle.getString("key.ti.course");
            questionId = bundle.getLong("key.question.id");
            supportCamera = bundle.getBoolean(KEY_SUPPORT_CAMERA);
        }
        dataHelper = obtainDataHelper();
        if (dataHelper.getExercise() != null) {
            initViews();
        } else {
            dataHelper.getAnswersLiveData().observe(this, this::onDataReady);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA_INPUT && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the recognised text is read from the intent; empty text is ignored, and
            // any other text is appended to the editor, which fires the TextWatcher and saves the
            // answer.
            String content = data.getStringExtra("recognition");
            if (!CollectionUtils.isEmpty(content)) {
                editView.append(content);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated.
        if (backHandler != null) {
            presenter.removeBackPressHandler(backHandler);
        }
        if (getActivity() != null) {
            if (keyboardListener != null) {
                // Unregistering is keyed on the window, not on the listener instance.
                KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
            }
        }
    }

    private boolean onBackPressed() {
        collapse();
        return true;
    }

    /**
     * The hosting activity must implement IEnglishQuestionOwner; any other host throws
     * ClassCastException here.
     */
    public ExerciseQuestionHost obtainDataHelper() {
        return dataHelper = ((IEnglishQuestionOwner) getActivity()).getExerciseViewModel();
    }
}
