/*
 * The Builder collects the dialog's text, flags and listener, and build passes them to the
 * constructor, which keeps them in final fields until onCreate applies them to the inflated
 * binding. The score and rated fields outlive the view, so updateScore works at any time: called
 * before onCreate it only sets the fields, which onCreate then applies, and called after it also
 * updates the stars directly. Each button click dismisses the dialog, then calls the listener,
 * then reports the click to SensorsData.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.common.databinding.VideoClassEndDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Shown when an episode has played to its end: a title, an optional star rating for the teacher
 * and one or two buttons. A star tap hands the score to the listener (which opens the comment
 * page); updateScore shows the score the comment page returned.
 */
public class EpisodeEndDialog extends BaseDialog {
    /**
     * Null until onCreate inflates the layout; updateScore checks for this before touching the
     * stars.
     */
    public VideoClassEndDialogBinding binding;
    public final String title;
    public final boolean commentEnabled;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelable;
    /**
     * Starts at 0 with rated false, so a dialog without a prior updateScore opens with empty stars
     * that can still be selected.
     */
    public float score;
    public boolean rated;

    public EpisodeEndDialog(Context context, DialogManager dialogManager, String title, boolean commentEnabled,
            String positiveText, String negativeText, boolean cancelable, Listener listener) {
        super(context, dialogManager, listener);
        this.title = title;
        this.commentEnabled = commentEnabled;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
    }

    @Override
    public void onDismissActivity(AppCompatActivity activity) {
        this.closeSignal.accept(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoClassEndDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogTitle.setText(title);
        // The message line is never used here; the dialog shows only the title, the stars and the
        // buttons.
        binding.dialogMessage.setVisibility(View.GONE);
        binding.scoreBar.setVisibility(commentEnabled ? View.VISIBLE : View.GONE);
        binding.scoreBar.setScore(score);
        // Stars stay selectable only while no saved comment has fixed the score.
        binding.scoreBar.setScrollToSelect(!rated);
        binding.scoreBar.setOnSelectListener(rating -> {
            // The constructor only accepts a Listener, so the cast back from the base dialog's
            // listener type holds whenever a listener is set.
            if (listener != null) {
                ((Listener) listener).onRate(rating);
            }
        });
        binding.positiveBtn.setText(positiveText);
        // A null or empty text hides its button, so leaving the negative text unset gives a dialog
        // with one button.
        binding.positiveBtn.setVisibility(StringUtils5.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
        binding.positiveBtn.setOnClickListener(this::onPositiveClick);
        binding.negativeBtn.setText(negativeText);
        binding.negativeBtn.setVisibility(StringUtils5.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
        binding.negativeBtn.setOnClickListener(this::onNegativeClick);
        // The Builder defaults this to true, so the dialog can be cancelled unless
        // setCancelable(false) was called.
        setCancelable(cancelable);
    }

    private void onPositiveClick(View view) {
        // Dismissing first means the dialog is already closed when the listener runs.
        dismiss();
        if (listener != null) {
            ((Listener) listener).onPositiveClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onNegativeClick(View view) {
        dismiss();
        if (listener != null) {
            ((Listener) listener).onNegativeClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A comment that was not saved (cancelled) leaves the stars open for another try; a saved one
     * fixes them at its score.
     */
    public void updateScore(float score, boolean cancelled) {
        // For example, updateScore(4f, false) stores 4 with rated true and fixes the stars at 4,
        // while updateScore(4f, true) stores 0 with rated false and reopens empty stars.
        this.score = cancelled ? 0f : score;
        this.rated = !cancelled;
        // Before onCreate only the fields change; onCreate applies them when it builds the stars.
        if (binding != null) {
            binding.scoreBar.setScore(this.score);
            binding.scoreBar.setScrollToSelect(!rated);
        }
    }

    public interface Listener extends BaseDialog.Listener {
        void onPositiveClick();

        void onNegativeClick();

        void onRate(float score);
    }

    public static class Builder {
        public final Context context;
        public DialogManager dialogManager;
        public String title;
        public boolean commentEnabled;
        public String positiveText;
        public String negativeText;
        /**
         * Every other field stays null or false unless its setter is called; a null listener is
         * tolerated, because each click and rating checks for it.
         */
        public boolean cancelable = true;
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCommentEnabled(boolean commentEnabled) {
            this.commentEnabled = commentEnabled;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveText = text;
            return this;
        }

        /** null or empty hides the button. */
        public Builder setNegativeButton(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public EpisodeEndDialog build() {
            return new EpisodeEndDialog(context, dialogManager, title, commentEnabled, positiveText, negativeText,
                    cancelable, listener);
        }
    }
}
