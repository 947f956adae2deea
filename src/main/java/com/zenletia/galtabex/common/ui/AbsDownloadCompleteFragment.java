/*
 * Abstract fragment that lists downloaded items; the presenter owns the data, the adapter and the
 * click handling. When data binding finishes, the binding is stored, pageName is taken from the
 * subclass, and the list, the touch handling and the action button are wired to the presenter and
 * to the action built at construction. Later calls switch the container between the loading, empty
 * and normal states and push counts through updateCount and setSelectCount. All of these calls
 * need the binding to exist first.
 */
package com.zenletia.galtabex.common.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.FragDownloadLayoutBinding;
import com.zenletia.galtabex.common.RecyclerItemClickListener;
import com.zenletia.galtabex.common.presenter.DownloadCompletePresenter;
import com.zenletia.galtabex.lesson.download.ui.AbsDownloadFragment;

public abstract class AbsDownloadCompleteFragment<P extends DownloadCompletePresenter> extends AbsDownloadFragment<P> {

    protected FragDownloadLayoutBinding binding;

    /**
     * Built once by createAction during construction and run when the action button is clicked.
     */
    protected OnActionListener action;

    public boolean showMyCourseButton = false;

    public OnActionListener getAction() {
        return action;
    }

    {
        // An instance initializer runs inside the constructor before any subclass field
        // initializers, so a subclass's createAction must not rely on its own fields.
        action = createAction();
    }

    protected abstract OnActionListener createAction();

    protected abstract Integer[] getEmptyMessageResIds();

    @Override
    public void finishCreateDataBinding(ViewDataBinding db, Bundle savedInstanceState) {
        binding = (FragDownloadLayoutBinding) db;
        pageName = getPageName();
        setupViews();
    }

    private void setupViews() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(binding.recyclerView) {

            @Override
            public void onItemClick(int position) {
                // Positions outside the current data list are ignored rather than passed to get,
                // such as -1 for a touch between rows or an index left stale after the list
                // shrank.
                if (position >= 0 && position < getPresenter().getAdapter().getDatas().size()) {
                    getPresenter().onItemClick(getPresenter().getAdapter().getDatas().get(position));
                }
            }

            @Override
            public void onItemLongClick(int position) {
            }

        });

        // Swallow touches while the list has no items
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The size is read on every touch, so touches pass through again as soon as data
                // arrives. Returning true consumes the event, so the list does not react while
                // empty.
                return getPresenter().getAdapter().getDatas().size() <= 0;
            }
        });

        binding.recyclerView.setAdapter(getPresenter().getAdapter());

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through getAction, so a subclass that overrides getAction changes what the
                // button does.
                getAction().onAction();
            }
        });
    }

    public void updateCount(int count) {
        binding.countTip.setText(formatCountText(count));
        binding.setCount(count);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.containerLayout.getLayoutParams();
        // Sets the container's top margin: a count of 3 uses the show dimension and 0 uses the
        // hide one. getDimension returns pixels as a float, and the cast truncates, e.g. 24.75
        // becomes 24.
        layoutParams.setMargins(0, (int) (getResources().getDimension(count > 0 ? R.dimen.download_levitate_count_tip_show : R.dimen.download_levitate_count_tip_hide)), 0, 0);
        binding.containerLayout.setLayoutParams(layoutParams);
    }

    public void showLoading(){
        binding.containerLayout.showLoadingPage();
    }

    public void setSelectCount(int selectedCount) {
        binding.setSelectedCount(selectedCount);
    }

    public void resetPage() {
        binding.containerLayout.resetContainer();
    }

    public void showEmptyPage() {
        Integer[] messageIds = getEmptyMessageResIds();
        // Expects the subclass to return at least three resource ids; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        binding.containerLayout.setEmptyMessage(messageIds[0], messageIds[1], messageIds[2]);
        binding.containerLayout.showEmptyPage();
        // showMyCourseButton is only read here, so it must be set before this call.
        if (showMyCourseButton) {
            showToMyCourseButton();
        }
    }

    public void showToMyCourseButton() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Finishing the host activity is the button's whole effect; if the fragment is
                    // already detached, the click does nothing.
                    getActivity().finish();
                }
            }
        };
        binding.containerLayout.setToMyCourseButtonVisible(View.VISIBLE, onClickListener);
    }


    protected abstract String formatCountText(int size);

    public void showMessage(String msg) {

    }

    public void onItemSelected(int index) {
    }

    public void onDataLoaded() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_download_layout;
    }

    public abstract String getPageName();

    public interface OnActionListener {
        void onAction();
    }

    /** Set while the empty page shows. */
    protected boolean isEmptyShown;

}
