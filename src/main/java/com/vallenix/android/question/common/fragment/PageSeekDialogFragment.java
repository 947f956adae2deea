/*
 * Shows a dialog holding a page seek bar placed below the status bar and title bar, and forwards
 * each page chosen on the bar to a PageSelectListener. The argument Bundle from newInstance
 * supplies the page count and the starting index, and tapping the root container cancels the
 * dialog.
 */
package com.vallenix.android.question.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.PageSeekBar;

import unnamed.DefaultSizes;

public class PageSeekDialogFragment extends FbDialogFragment {

    public PageSeekBar seekBar;
    public int questionCount;
    public int currentIndex;
    public PageSelectListener pageListener;

    /**
     * Builds only the argument Bundle, not the fragment; position_x is stored but onCreateDialog
     * does not read it.
     */
    public static Bundle newInstance(int questionCount, int arrayIndex, int position_x) {
        Bundle arg = new Bundle();
        arg.putInt("questionCount", questionCount);
        arg.putInt("arrayIndex", arrayIndex);
        arg.putInt("position_x", position_x);
        return arg;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), getDialogTheme());
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.view_page_seek_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Top margin equals the status bar height plus the title bar height, so the bar sits just
        // under the title bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = DefaultSizes.getStatusBarHeight()
                + getResources().getDimensionPixelOffset(com.vallenix.android.app.ui.R.dimen.title_bar_h);
        dialog.findViewById(R.id.container_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // 获取seeKbar控件
        seekBar = dialog.findViewById(R.id.page_seek_bar);
        seekBar.setOnPageChangeListener(new PageSeekBar.PageChangeListener() {
            @Override
            public void onPageChanged(int position) {
                // setPageListener must be called before the user moves the bar.
                pageListener.onPageSelected(position);
            }
        });
        // Falls back to one page at index 0 when the arguments lack these keys.
        questionCount = getArguments().getInt("questionCount", 1);
        currentIndex = getArguments().getInt("arrayIndex", 0);
        // Deferred through post to a later turn of the UI thread, after the bar has been attached.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                seekBar.setPageCount(currentIndex, questionCount);
            }
        });
        return dialog;
    }

    public int getDialogTheme() {
        return com.vallenix.android.common.R.style.Fb_Dialog;
    }

    public void setPageListener(PageSelectListener listener) {
        pageListener = listener;
    }

    /**
     * Callback that receives the index of the page chosen on the seek bar.
     */
    public static abstract class PageSelectListener{
        public abstract void onPageSelected(int pageInedx);
    }
}
