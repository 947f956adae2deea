/*
 * Abstract screen for managing downloads. The subclass supplies the presenter and the page title,
 * and this class binds the presenter's adapter to a list and to a chooser panel used to pick items
 * for deletion. Edit mode lives only in the binding's editMode flag, which the title bar button,
 * the back key and the delete callback read and change. The presenter reports back through
 * showContent, onDeleteSucceed and onEditCancelled, which update the data flag and the right title
 * button. The loading page shown during setup stays until showContent replaces it.
 */
package com.zenletia.galtabex.common.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.DownloadManagerBinding;
import com.zenletia.galtabex.util.ToastUtils;
import com.zenletia.galtabex.common.presenter.AbsDownloadPresenter;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerView;

import java.util.List;

public abstract class AbsDownloadManagerActivity<P extends AbsDownloadPresenter>
        extends BaseDatabindingActivity<P> implements DownloadManagerView<P> {


    private DownloadManagerBinding binding;

    public abstract P createDownloadPresenter();

    public abstract String getPageTitle();

    @Override
    protected PresenterFactory<P> createDelegate() {
        // setupChooser and setupHeader both call getPresenter, so the presenter must already exist
        // when finishCreateDataBinding runs. binding must also be assigned before either of them
        // runs.
        return new PresenterFactory<P>() {

            @Override
            public P createPresenter() {
                return createDownloadPresenter();
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_download_manager_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding db, Bundle savedInstanceState) {
                binding = (DownloadManagerBinding) db;
                setupChooser();
                setupHeader();
            }
        };
    }

    private void setupHeader() {
        setHeaderTitle("下载管理");
        // The screen starts with data assumed present and edit mode off, and the presenter is
        // handed to the layout binding.
        binding.setHasData(true);
        setEditable(true);
        binding.setEditMode(false);
        binding.setPresenter(getPresenter());
    }

    private void setupChooser() {
        showLoadingPage();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(getPresenter().getAdapter());

        binding.setPageTitle(getPageTitle());
        // Connects the adapter's checkbox handling to this panel.
        getPresenter().getAdapter().bindPanel(binding.chooserLayout.chooserPanel);
        binding.chooserLayout.chooserPanel.setHandleBtnRes(R.array.download_lesson_chooser_handle_btn_res);
        binding.chooserLayout.chooserPanel.setOnPanelEventListener(new AdapterChooserPanel.OnChooserEventListener() {
            @Override
            public void onSelectEvent(boolean allSelected) {
                onSelectAllChanged(allSelected);
            }

            @Override
            public void onHandleEvent(List selectedItems) {
                if (!getActivity().isFinishing()) {
                    AbsDownloadManagerActivity.this.showLoadingDialog(R.string.view_download_lesson_delete_download);
                    getPresenter().deleteItems(selectedItems);
                }
            }

            @Override
            public boolean checkSelectBtnEnable() {
                // The select button is never disabled.
                return true;
            }
        });
    }

    @Override
    public void showContent() {
        showNormalPage();
        binding.setHasData(true);
        setEditButton(true);
    }

    @Override
    public AdapterChooserPanel getChooserPanel() {
        return binding.chooserLayout.chooserPanel;
    }



    @Override
    public void refreshChooser() {
        binding.chooserLayout.chooserPanel.refresh();
    }

    @Override
    public void onDeleteSucceed() {
        // Edit mode is cleared first, so the presenter always receives false here.
        binding.setEditMode(false);
        getPresenter().onDeleteComplete(binding.getEditMode());
        dismissLoadingDialog();

        ToastUtils.showWithIcon(KcApplicationDelegate.instance.getContext(), R.drawable.ic_mycourse_category_checked, R.string.view_download_lesson_delete_message_succeed);
    }

    /**
     * One shared listener is reused for both the edit label and the cancel label; only the text
     * changes.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleEditMode();
        }
    };

    @Override
    public void onEditCancelled() {
        showNormalPage();
        binding.setHasData(false);
        setEditButton(false);
    }

    private void setEditButton(boolean show) {
        // The label follows the current edit mode: cancel while editing, edit otherwise. Passing
        // show as false hides the button, as onEditCancelled does.
        setRightButton(show, binding.getEditMode() ? R.string.cancel : R.string.frag_download_lesson_title_btn_edit, editClickListener);
        setHeaderTitle("下载管理");
    }

    private void toggleEditMode() {
        // The flag is flipped before the presenter is told, so the presenter receives the new
        // mode. Leaving edit mode redraws every row through notifyDataSetChanged.
        binding.setEditMode(!binding.getEditMode());
        getPresenter().onEditModeChanged(binding.getEditMode());
        if (binding.getEditMode()) {
            binding.chooserLayout.chooserPanel.refresh();
            setRightButton(true, R.string.cancel, editClickListener);
        } else {
            setRightButton(true, R.string.frag_download_lesson_title_btn_edit, editClickListener);
            getPresenter().getAdapter().notifyDataSetChanged();
        }

        setHeaderTitle("下载管理");

    }


    /** The title bar's right text button (edit or cancel). */
    private void setRightButton(boolean show, int textResId, View.OnClickListener listener) {
        actionBarConfig.setRightText(show, textResId, listener);
        // Setting the changed config back on the binding makes the new right text appear.
        getBinding().setActionBarConfig(actionBarConfig);
    }

    @Override
    public void setEditable(boolean editable) {
        binding.setEditable(editable);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode, and only closes the screen when not editing.
        if (binding.getEditMode()) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called on every select-all change from the panel; does nothing unless a subclass overrides
     * it.
     */
    protected void onSelectAllChanged(boolean allSelected) {
    }

    protected void onLoadStateChanged(boolean isLoading) {
    }
}
