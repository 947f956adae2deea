/*
 * Shows a cancelable dialog containing a PageSeekBar and forwards each page the bar reports to a
 * caller-supplied PageChangeListener. createArguments builds the Bundle that onCreateDialog reads
 * back for the page count and starting index. The content is pushed down below the status bar and
 * title bar. setPageChangeListener must be called before the user picks a page, because the bar's
 * callback calls the listener without a null check.
 */
package com.vallenix.android.split.question.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.PageSeekBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DefaultSizes;

public class PageSeekDialogFragment extends FbDialogFragment {
    public PageSeekBar pageSeekBar;
    public PageChangeListener pageChangeListener;
    public int questionCount;
    public int arrayIndex;

    /**
     * The "questionCount" and "arrayIndex" keys must match the getInt calls in onCreateDialog, or
     * the defaults there apply.
     */
    public static Bundle createArguments(int questionCount, int arrayIndex, int position) {
        Bundle args = new Bundle();
        args.putInt("questionCount", questionCount);
        args.putInt("arrayIndex", arrayIndex);
        args.putInt("position_x", position);
        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getDialogTheme supplies the theme, so a subclass can restyle the dialog by overriding
        // it.
        final Dialog dialog = new Dialog(requireActivity(), getDialogTheme());

        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.split_view_page_seek_dialog, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The top margin is the status bar height plus the title bar height, so the content starts
        // just below both bars. For example, 24px plus 48px gives a 72px margin.
        ViewGroup.MarginLayoutParams paramsShadow = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int statusBarHeight = DefaultSizes.getStatusBarHeight();
        int titleBarHeight = getResources().getDimensionPixelOffset(com.vallenix.android.app.ui.R.dimen.title_bar_h);
        paramsShadow.topMargin = statusBarHeight + titleBarHeight;

        // Tapping the root container cancels the dialog, the same as a touch outside it.
        dialog.findViewById(R.id.container_root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pageSeekBar = dialog.findViewById(R.id.page_seek_bar);
        pageSeekBar.setOnPageChangeListener(new PageSeekBar.PageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                pageChangeListener.onPageChanged(page);
            }
        });

        // With no such key, the count falls back to 1 and the index to 0. getArguments itself must
        // not be null, so the fragment needs a Bundle such as the one from createArguments.
        questionCount = getArguments().getInt("questionCount", 1);
        arrayIndex = getArguments().getInt("arrayIndex", 0);

        // The call is posted so it runs after onCreateDialog returns and the content view is
        // attached. By then questionCount and arrayIndex hold the argument values read above.
        pageSeekBar.post(new Runnable() {
            @Override
            public void run() {
                pageSeekBar.setPageCount(arrayIndex, questionCount);
            }
        });

        return dialog;
    }

    public int getDialogTheme() {
        return com.vallenix.android.common.R.style.Fb_Dialog;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public static abstract class PageChangeListener {
        public abstract void onPageChanged(int index);
    }
}
