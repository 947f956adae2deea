/*
 * Completed-parts screen that adds an edit mode to the shared part screen. A title-bar button
 * toggles the mode, and in edit mode the chooser panel collects selected items and hands them to
 * the presenter for deletion behind a loading dialog. The edit flag lives on the part binding and
 * is copied into the presenter on every toggle, so the title button label, header title and
 * adapter rows follow it. Back first leaves edit mode and only closes the screen when edit mode is
 * off.
 */
package com.zenletia.galtabex.dataPacket.part.completed.ui;

import android.view.View;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.dataPacket.part.completed.presenter.CompletedPartPresenter;
import com.zenletia.galtabex.dataPacket.part.presenter.PartPresenter;

import java.util.List;

public class PartCompletedActivity extends AbsPartActivity {

    @Override
    protected PartPresenter createPresenter3() {
        return createCompletedPresenter();
    }
    /**
     * One listener is shared by every setRightButton call, so the title button toggles edit mode
     * whether it reads edit or cancel.
     */
    private View.OnClickListener headerEditClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleEditMode();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Re-shows the title button for the current mode and refreshes the header title each time the screen returns to
        // the front.
        updateEditButton(true);
    }

    @Override
    public void onDestroy() {
        // Closes a deletion loading dialog that may still be showing before the activity is torn
        // down.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    protected void initContent() {
        super.initContent();
        ((CompletedPartPresenter) getPresenter()).getAdapter().bindPanel(getPartBinding().chooserLayout.chooserPanel);
        getPartBinding().chooserLayout.chooserPanel.setHandleBtnRes(R.array.download_lesson_chooser_handle_btn_res);
        getPartBinding().chooserLayout.chooserPanel.setOnPanelEventListener(new AdapterChooserPanel.OnChooserEventListener() {
            @Override
            public boolean checkSelectBtnEnable() {
                // The select button is enabled in every state.
                return true;
            }

            @Override
            public void onSelectEvent(boolean isSelected) {

            }

            @Override
            public void onHandleEvent(List selectedList) {
                // 触发删除
                if (!getActivity().isFinishing()) {
                    showLoadingDialog(R.string.view_download_lesson_delete_download);
                    ((CompletedPartPresenter) getPresenter()).deleteItems(selectedList);
                }
            }
        });
    }

    protected CompletedPartPresenter createCompletedPresenter() {
        return new CompletedPartPresenter(this);
    }

    private void updateEditButton(boolean enable) {
        // The label follows the current mode: cancel while editing, edit otherwise, with the same
        // toggle listener either way.
        setRightButton(enable, getPartBinding().getEditMode() ? R.string.cancel : R.string.frag_download_lesson_title_btn_edit, headerEditClickListener);
        setHeaderTitle(((CompletedPartPresenter) getPresenter()).getHeaderTitle());
    }

    private void toggleEditMode() {
        // The binding flag is flipped first; the later getEditMode check and the header title both
        // read the new value.
        boolean isEditMode = !getPartBinding().getEditMode();
        getPartBinding().setEditMode(isEditMode);
        ((CompletedPartPresenter) getPresenter()).setEditMode(isEditMode);
        // 切换到编辑模式
        if (getPartBinding().getEditMode()) {
            // Entering edit mode refreshes the chooser panel so it starts from the adapter's
            // current state.
            getPartBinding().chooserLayout.chooserPanel.refresh();
            setRightButton(true, R.string.cancel, headerEditClickListener);
        }
        // 切换到默认模式
        else {
            setRightButton(true, R.string.frag_download_lesson_title_btn_edit, headerEditClickListener);
            ((CompletedPartPresenter) getPresenter()).getAdapter().notifyDataSetChanged();
        }
        // Read after the presenter received the new mode, so the title can differ between the two
        // modes.
        setHeaderTitle(((CompletedPartPresenter) getPresenter()).getHeaderTitle());
    }

    @Override
    public void onBackPressed() {
        if (getPartBinding().getEditMode()) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }
}
