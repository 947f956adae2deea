/*
 * Lists the PDF files of one cache directory. onCreate reads the arguments written by newInstance
 * and builds a DownloadPdfDataSource whose size callback feeds the activity's storage bar;
 * onViewCreated binds a DownloadPdfAdapter and PagingView to that source and observes the
 * activity's TabSelectionViewModel. As a Function2 it decides, for each row click, whether the
 * click toggles selection in edit mode or opens the PDF. The activity drives edit mode and
 * deletion through setEditMode and deleteSelected, and a download-success broadcast reloads the
 * data source.
 */
package com.vallenix.android.ti.pdf;

import com.vallenix.android.ti.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashSet;
import java.util.Set;

import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.DownloadPdfDataSource;
import unnamed.DownloadTaskInfo;
import unnamed.ExternalNavigator;
import unnamed.Function2;
import unnamed.PdfReaderManager;
import unnamed.TabSelectionViewModel;

public class DownloadPdfListFragment
        extends FbFragment implements Function2<DownloadTaskInfo, Boolean> {

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    /**
     * Builds the list view in createContentView and later binds the adapter and data source in
     * onViewCreated.
     */
    public PagingView<DownloadTaskInfo, Integer, DownloadPdfViewHolder> pagingHelper = new PagingView<>();
    public DownloadPdfAdapter adapter;
    public DownloadPdfDataSource downloader;
    public String tiCourse;
    public int tabIndex;
    public String cacheDirName;

    /**
     * Read by apply to choose between toggling selection and opening the file.
     */
    public boolean editMode = false;
    /**
     * Stores the position as the adapter's selected position and redraws every row; always reports
     * true.
     */
    public DownloadPdfViewHolder.OnDeleteListener itemListener = new DownloadPdfViewHolder.OnDeleteListener() {
        @Override
        public boolean onDelete(int position) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            return true;
        }
    };

    /**
     * The tab position travels under the key idName and is read back into tabIndex in onCreate.
     */
    public static DownloadPdfListFragment newInstance(String cacheName, String tiCourse, int idName) {
        Bundle bundle = new Bundle();
        bundle.putInt("idName", idName);
        bundle.putString("tiCourse", tiCourse);
        bundle.putString("cacheDirName", cacheName);
        DownloadPdfListFragment f = new DownloadPdfListFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Forwards only when hosted by DownloadPdfListActivity; that activity drops reports from pages
     * other than the current one.
     */
    private Boolean onStorageChanged(int tabIndex, Long size) {
        if (getActivity() instanceof DownloadPdfListActivity) {
            ((DownloadPdfListActivity) getActivity()).updateStorage(tabIndex, size);
        }
        return true;
    }

    private Boolean onSelectedCountChanged(Integer selectedCount) {
        if (getActivity() instanceof DownloadPdfListActivity) {
            ((DownloadPdfListActivity) getActivity()).updateActionButtons(selectedCount, adapter.getDataSize());
        }
        return true;
    }

    /**
     * Another tab being selected ends this page's edit mode; selecting this page pushes its own
     * total size so the storage bar shows this cache.
     */
    private void onTabSelected(Integer tabIndex) {
        if (tabIndex != this.tabIndex) {
            setEditMode(false);
        } else {
            ((DownloadPdfListActivity) getActivity()).updateStorage(this.tabIndex, getTotalSize());
        }
    }

    public long getTotalSize() {
        return downloader.getTotalSize();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, container);
    }

    /**
     * tabIndex is captured in the callback so every size report names this fragment's page.
     */
    public final DownloadPdfDataSource createDownloader(int tabIndex, String cacheDirName, String tiCourse) {
        return new DownloadPdfDataSource(cacheDirName, tiCourse,
                totalSize -> DownloadPdfListFragment.this.onStorageChanged(tabIndex, totalSize));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance.
        tabIndex = getArguments().getInt("idName");
        tiCourse = getArguments().getString("tiCourse");
        cacheDirName = getArguments().getString("cacheDirName");
        downloader = createDownloader(tabIndex, cacheDirName, tiCourse);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter receives the loading setter, this fragment as the row-click checker, the
        // selection-count callback, the PDF reader, the delete listener and the data source.
        adapter = new DownloadPdfAdapter(downloader::setLoading,
                this, selectedCount -> DownloadPdfListFragment.this.onSelectedCountChanged(selectedCount),
                PdfReaderManager.getInstance().getReader(), itemListener, downloader);
        this.pagingHelper.bindAdapterAndLoad(this, downloader, adapter);
        // Pull to refresh is switched off; new files arrive through the download-success broadcast
        // instead.
        this.ptrFrameLayout.setEnabled(false);
        this.ptrFrameLayout.setPullToRefresh(false);

        // Scoped to the activity so it is the activity's instance; observing with the view
        // lifecycle owner ends the observation when this page's view is destroyed.
        TabSelectionViewModel model = new ViewModelProvider(getActivity()).get(TabSelectionViewModel.class);
        model.selectedTab.observe(getViewLifecycleOwner(), this::onTabSelected);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds a handler for the download-success action to the registry from the superclass.
        return super.getBroadcastRegistry().add("pdf.action.download.succ", intent -> {
            onPdfDownloaded(intent);
        });
    }

    private void onPdfDownloaded(Intent intent) {
        downloader.reload();
    }

    /**
     * Returning true lets the row toggle its selection, which only happens in edit mode. Otherwise
     * it tries the in-app reader with the source URL and file path, falls back to
     * ExternalNavigator when that returns false, and returns false in both cases so nothing is
     * selected.
     */
    @Override
    public Boolean apply(DownloadTaskInfo info) {
        if (editMode) {
            return true;
        }
        if (PdfReaderManager.getInstance().getReader().open(info.meta.sourceUrl, info.filePath)) {
            return false;
        }
        ExternalNavigator.openPdfOrShowError(getActivity(), info.filePath);
        return false;
    }

    /**
     * An empty selection reports false and changes nothing.
     */
    public void deleteSelected(Function2<Boolean, Void> listener) {
        if (CollectionUtils.isEmpty(adapter.getSelected())) {
            listener.apply(false);
            return;
        }

        // Copies the selection first, because setEditMode(false) next calls adapter.deselectAll.
        Set<DownloadTaskInfo> items = new HashSet<>(adapter.getSelected());
        setEditMode(false);
        // Waits 210ms, just past the 200ms row animations started by setEditMode, before removing
        // rows.
        recyclerView.postDelayed(() -> {
            deleteItems(items, listener);
        }, 210);
    }

    private void deleteItems(Set<DownloadTaskInfo> items, Function2<Boolean, Void> listener) {
        // A fresh DefaultItemAnimator makes the removals animate; the rows are dropped from the
        // adapter before the data source deletes them, then the listener gets true.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        adapter.removeItems(items);
        downloader.delete(items);
        listener.apply(true);
    }

    /**
     * Visible rows are animated directly through their holders; leaving edit mode also clears the
     * selection, and the full rebind is delayed 200ms, the length of those animations.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        adapter.setSelectMode(editMode);

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder instanceof DownloadPdfViewHolder) {
                ((DownloadPdfViewHolder) holder).setEditMode(editMode);
            }
        }
        if (!editMode) {
            adapter.deselectAll();
        }

        recyclerView.postDelayed(() -> refreshList(), 200);
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }
}
