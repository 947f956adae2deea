/*
 * Shows one question row: its title, a completion count, a continue marker and download controls.
 * init inflates the row's layout into this view. bindItem and updateDownloadState then toggle
 * child visibility from their arguments. Both read binding, so they need init to have run first.
 * Download clicks go to the overlay mask, which is visible only in download mode.
 */
package com.vallenix.android.module.yingyu.ti.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.vallenix.android.module.yingyu.ti.databinding.CetModuleQuestionItemViewBinding;

import java.util.Locale;

import unnamed.BooleanUtils;
import unnamed.SvgaLoader;
import unnamed.ViewUtils3;

public class QuestionItemView extends FbRelativeLayout {
    public CetModuleQuestionItemViewBinding binding;

    public QuestionItemView(Context context) {
        super(context);
    }

    public QuestionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Attaching to this makes the inflated layout the row's own content.
        binding = CetModuleQuestionItemViewBinding.inflate(inflater, this, true);
    }

    public void bindItem(int position, int downloadMax, CharSequence title, int doneCount,
            boolean favorite) {
        binding.titleView.setText(title);
        // Example: doneCount 3 gives 完成3次; zero or a negative count clears the text, and the next
        // line hides the view.
        binding.commitCountView.setText(doneCount > 0 ? String.format(Locale.getDefault(), "完成%s次", doneCount) : "");
        ViewUtils3.setVisibleOrGone(binding.commitCountView, doneCount > 0);
        ViewUtils3.setVisibleOrGone(binding.continueView, favorite);
        // The panel stays visible if either of its children shows; for example, favorite true with
        // doneCount 0 keeps it visible for the continue marker.
        ViewUtils3.setVisibleOrGone(binding.commitCountPanel, (favorite || doneCount > 0));
        // Example: with downloadMax 2 the line shows from position 4 on, and positions 3 and below
        // hide it.
        ViewUtils3.setVisibleOrGone(binding.bottomLine, position > downloadMax + 1);
    }

    public void updateDownloadState(boolean download, boolean progress, boolean done) {
        if (progress) {
            // The animation loads whenever progress is set, even outside download mode, where the
            // view is hidden right after.
            SvgaLoader.loadSvga(binding.downloadSvg, "cet_ti_exercise_pdf_download.svga", true, null);
        }
        // In download mode each icon follows its own flag, so done and progress both true show the
        // file icon and the animation together.
        if (download) {
            ViewUtils3.setVisibleOrGone(binding.downloadIcon, BooleanUtils.isFalse(done));
            ViewUtils3.setVisibleOrGone(binding.downloadSvg, progress);
            ViewUtils3.setVisibleOrGone(binding.fileIcon, done);
        } else {
            ViewUtils3.setVisibleOrGone(binding.downloadIcon, false);
            ViewUtils3.setVisibleOrGone(binding.fileIcon, false);
            ViewUtils3.setVisibleOrGone(binding.downloadSvg, false);
        }
        ViewUtils3.setVisibleOrGone(binding.downloadMask, download);
        // The next-arrow icon is the inverse of the mask, so exactly one of the two is visible.
        ViewUtils3.setVisibleOrGone(binding.titleNextIcon, BooleanUtils.isFalse(download));
    }

    public void setOnDownloadClickListener(View.OnClickListener listener) {
        binding.downloadMask.setOnClickListener(listener);
    }
}
