/*
 * Lets the user pick episodes of a course set and starts their offline downloads. Arguments carry
 * the course set prefix and, optionally, episodes encoded as JSON. onViewInitialized builds a
 * DownloadSelectVM and a DownloadSelectAdapter inside a PagingView, so setEpisodeFetcher must be
 * called before then for paging to fetch more episodes. Each check change recounts the selected
 * count and size over all items. The download button then runs the network and Wi-Fi checks, an
 * optional resolution popup and a save-mode dialog, after which downloadSelected starts the
 * downloads and calls SelectionCallback.onConfirm.
 */
package com.vallenix.android.ke.download.select;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.DownloadSelectFragmentBinding;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.viewbinding.ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import unnamed.DownloadCommands;
import unnamed.EnvConfig;
import unnamed.FileSizeFormatter;
import unnamed.JsonUtil2;
import io.reactivex.Observable;

public class DownloadSelectFragment extends BaseFragment {

    /**
     * Notified through notifyCallback once downloads start or the no-Wi-Fi dialog is cancelled;
     * may be null, in which case nothing is notified.
     */
    public SelectionCallback callback;
    public DownloadSelectVM viewModel;
    public DownloadSelectAdapter adapter;
    /**
     * Read only when onViewInitialized builds the view model, so a fetcher set after that point is
     * not used.
     */
    public EpisodeFetcher episodeFetcher;
    public String courseSetPrefix;
    /**
     * Episodes parsed from the arguments and handed to the view model as the head of the first
     * page; null when none were passed.
     */
    public List<Episode> episodes;
    /**
     * Both dialogs are built on first use and reused on later clicks.
     */
    public AlertDialog2 noWifiDialog;
    public AlertDialog2 networkDialog;
    /**
     * Keys of the checked item with the most resolutions. checkResolutionsAndDownload sets it, and
     * showResolutionMenu reads it and sorts it in place.
     */
    public Integer[] resolutions;

    @ViewBinding
    private DownloadSelectFragmentBinding binding;

    /**
     * Count and byte total of the checked items, recomputed from scratch on each check change;
     * selectedResolution is the key picked in the popup and is read by downloadSelected.
     */
    public int selectedCount = 0;
    public long selectedSize = 0;
    public int selectedResolution = 0;

    /**
     * Recounts over every item instead of adjusting by the toggled row, so the totals stay right
     * whichever row changed.
     */
    public final DownloadSelectItemHolder.OnItemCheckListener adapterListener = new DownloadSelectItemHolder.OnItemCheckListener() {
        @Override
        public void onItemCheckChanged(int position, boolean isChecked) {
            adapter.setItemChecked(position, isChecked);
            selectedCount = 0;
            selectedSize = 0;

            for (DownloadSelectItemHolder.DownloadSelectItem item : viewModel.getItems()) {
                if (item.isChecked()) {
                    ++selectedCount;
                    // Media type 0 adds the episode's offline size, and type 1 adds one entry of
                    // its real media sizes. Other types count toward selectedCount but add no
                    // size.
                    switch (item.getEpisode().getMediaType()) {
                        case 0: {
                            selectedSize += item.getEpisode().getOfflineSizeBytes();
                            break;
                        }
                        case 1: {
                            Map<Integer, Long> mediaSize = item.getEpisode().getRealMediaSizes();
                            if (CollectionUtils2.isEmpty(mediaSize)) {
                                break;
                            }
                            // Takes the size of the first key present, in the order 2, 1, 3, 0.
                            // For example, sizes {1: 40, 3: 90} add 40.
                            if (mediaSize.containsKey(2)) {
                                selectedSize += mediaSize.get(2);
                            } else if (mediaSize.containsKey(1)) {
                                selectedSize += mediaSize.get(1);
                            } else if (mediaSize.containsKey(3)) {
                                selectedSize += mediaSize.get(3);
                            } else if (mediaSize.containsKey(0)) {
                                selectedSize += mediaSize.get(0);
                            }
                            break;
                        }
                    }
                }
            }
            updateSelectedTip();
        }
    };

    @Override
    public String getPageId() {
        return "dowmload.page";
    }

    public interface EpisodeFetcher {
        /**
         * Returns one page of episodes; the view model calls it with sort 3, the item offset and
         * the page size.
         */
        Observable<BaseRsp<List<Episode>>> fetchEpisodes(int sort, int offset, int count);
    }

    public interface SelectionCallback {
        void onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Episodes arrive as JSON strings because buildArguments serialises each Episode into the
        // bundle.
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseSetPrefix = arguments.getString("keCourseSetPrefix");
            ArrayList<String> jsonList = arguments.getStringArrayList("episodeList");
            if (!CollectionUtils2.isEmpty(jsonList)) {
                episodes = new ArrayList<>();
                for (String json : jsonList) {
                    episodes.add(JsonUtil2.fromJson5(json, Episode.class));
                }
            }
        }
    }

    public void setEpisodeFetcher(EpisodeFetcher fetcher) {
        this.episodeFetcher = fetcher;
    }

    @Override
    public void onViewInitialized() {
        super.onViewInitialized();

        PagingView<DownloadSelectItemHolder.DownloadSelectItem, Integer, DownloadSelectItemHolder> pager = new PagingView<>();
        pager.bindViews(binding.contentLayout);
        // The view model captures courseSetPrefix and episodeFetcher here, so both must be set
        // before the view is initialised.
        viewModel = new DownloadSelectVM(courseSetPrefix, episodeFetcher);
        if (!CollectionUtils2.isEmpty(episodes)) {
            viewModel.setEpisodes(episodes);
        }
        // The adapter reports load-more requests directly to the view model's setLoading.
        adapter = new DownloadSelectAdapter(viewModel::setLoading, adapterListener);
        pager.bindAdapterAndLoad(this, viewModel, adapter);

        PtrFrameLayout frameLayout = binding.contentLayout.findViewById(R.id.pull_refresh_container);
        // Pull-to-refresh is turned off, so the list only pages forward.
        if (frameLayout != null) {
            frameLayout.setEnabled(false);
        }
        RecyclerView recyclerView = binding.loadListContainer.findViewById(R.id.list_view);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 10dp of space above the first row only.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top += DimenUtils.dpToPx(10);
                    }
                }
            });
        }

        binding.selectedDownload.setOnClickListener(this::onDownloadClick);
        // Runs once at start, so the button stays disabled and the tip shows zero until something
        // is checked.
        updateSelectedTip();
    }

    /**
     * Stores each episode as a JSON string under episodeList. When courses is null or empty, that
     * key is left out and onCreate leaves episodes null.
     */
    public static Bundle buildArguments(@NonNull String courseSetPrefix, ArrayList<Episode> courses) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", courseSetPrefix);
        if (!CollectionUtils2.isEmpty(courses)) {
            ArrayList<String> jsonList = new ArrayList<>();
            for (Episode course : courses) {
                jsonList.add(JsonUtil2.toJsonString(course));
            }
            bundle.putStringArrayList("episodeList", jsonList);
        }
        return bundle;
    }

    public static DownloadSelectFragment newInstance(@NonNull String prefix, ArrayList<Episode> courses) {
        DownloadSelectFragment fragment = new DownloadSelectFragment();
        fragment.setArguments(buildArguments(prefix, courses));
        return fragment;
    }

    public void setSelectionCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    public void notifyCallback() {
        if (this.callback != null) {
            callback.onConfirm();
        }
    }

    public void updateSelectedTip() {
        // The download button is enabled only while at least one item is checked; the tip shows
        // the count and the formatted total size.
        binding.selectedDownload.setEnabled(selectedCount != 0);
        String tip = String.format(getString(R.string.download_selected_count_tip), selectedCount, FileSizeFormatter.format(selectedSize));
        binding.selectedCount.setText(tip);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "episode_list_download");
    }

    private void onDownloadClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_episode_download_btn_click");
        // With no network, only a notice is shown. On a network that is not Wi-Fi the user is
        // asked first. Only on Wi-Fi does the download go ahead directly, with showSaveMode false.
        if (!EnvConfig.getInstance().isNetworkAvailable()) {
            showNetworkUnavailableDialog();
        } else if (!EnvConfig.getInstance().isWifi()) {
            AnalyticsTracker.getInstance().trackEvent(getActivity(), "download_select_no_wifi");
            showNoWifiDialog();
        } else {
            checkResolutionsAndDownload(false);
        }
    }

    public final void showNetworkUnavailableDialog() {
        if (networkDialog == null) {
            // A plain notice with only an OK button; it starts nothing.
            networkDialog = new AlertDialog2.AlertDialogBuilder(getActivity())
                    .setManager(getDialogManager())
                    .setMessage(getString(R.string.network_not_available))
                    .setNegativeText(null)
                    .setPositiveTextRes(R.string.ok)
                    .build();
        }
        networkDialog.show();
    }

    public final void showNoWifiDialog() {
        if (noWifiDialog == null) {
            noWifiDialog = new AlertDialog2.AlertDialogBuilder(getActivity())
                    .setManager(getDialogManager())
                    .setMessage(getString(R.string.download_no_wifi))
                    .setNegativeTextRes(R.string.cancel)
                    .setPositiveTextRes(R.string.download_no_wifi_download)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            AnalyticsTracker.getInstance().trackEvent(getActivity(), "download_select_no_wifi_cancel");
                            // Cancelling downloads nothing but still notifies the callback.
                            notifyCallback();
                        }

                        @Override
                        public void onPositive() {
                            AnalyticsTracker.getInstance().trackEvent(getActivity(), "download_select_no_wifi_ok");
                            // Confirming passes showSaveMode true, which is carried through to
                            // every startDownload call.
                            checkResolutionsAndDownload(true);
                        }
                    })
                    .build();
        }
        noWifiDialog.show();
    }

    public final void checkResolutionsAndDownload(boolean showSaveMode) {
        // Picks the key set of the checked media-type-1 item with the most resolutions; a later
        // item replaces it only if it has strictly more keys. For checked items with {0,1} and
        // {1,2,3}, resolutions becomes the second set and the count is 3.
        int maxResolutionCount = 0;
        for (DownloadSelectItemHolder.DownloadSelectItem item : viewModel.getItems()) {
            Map<Integer, Long> mediaSize = item.getEpisode().getRealMediaSizes();
            if (item.isChecked() &&
                    item.getEpisode().getMediaType() == 1 &&
                    !CollectionUtils2.isEmpty(mediaSize) &&
                    mediaSize.size() > maxResolutionCount) {
                resolutions = mediaSize.keySet().toArray(new Integer[mediaSize.keySet().size()]);
                maxResolutionCount = resolutions.length;
            }
        }

        // With more than one resolution the user chooses in a popup; otherwise the flow goes
        // straight to the save-mode step, and selectedResolution keeps its current value.
        if (maxResolutionCount > 1)
            showResolutionMenu(binding.selectedDownload, showSaveMode);
        else {
            downloadWithSaveMode(showSaveMode);
        }
    }

    /**
     * Maps a requested resolution key to one the episode offers, and returns -1 for an empty map.
     * After the exact-match and single-entry cases, it removes key 0 from the map it is given, so
     * the caller's map loses that entry.
     */
    public final int findClosestResolution(int selectedResolution, Map<Integer, Long> availableResolutions) {
        // 1. availableResolutions is empty
        // 2. the user's selectedResolution is available
        // 3. len(availableResolutions) == 1: just download the single available resolution
        // 4. drop the 0 key; if a single resolution is left, download it
        // 5. below the lowest one -> choose the lowest one
        // 6. in between -> choose the next higher one
        // 7. above the highest one -> choose the highest one
        if (CollectionUtils2.isEmpty(availableResolutions)) {
            return -1;
        }

        if (availableResolutions.containsKey(selectedResolution)) {
            return selectedResolution;
        }

        if (availableResolutions.size() == 1) {
            return (int) availableResolutions.keySet().toArray()[0];
        }

        if (availableResolutions.containsKey(0)) {
            availableResolutions.remove(0);
            if (availableResolutions.size() == 1) {
                return (int) availableResolutions.keySet().toArray()[0];
            }
        }

        // Sorts the remaining keys in ascending order. With keys {1,3} and 2 requested, 2 lies
        // between 1 and 3, so the loop returns 3, the first key above it. Requesting 5 returns 3,
        // and requesting 0 returns 1.
        Integer[] keys = availableResolutions.keySet().toArray(new Integer[availableResolutions.keySet().size()]);
        Arrays.sort(keys);
        if (selectedResolution < keys[0]) {
            return keys[0];
        } else if (selectedResolution > keys[0] && selectedResolution < keys[keys.length - 1]) {
            for (int i = 1; i < keys.length; ++i) {
                if (keys[i] > selectedResolution) {
                    return keys[i];
                }
            }
        } else if (selectedResolution > keys[keys.length - 1]) {
            return keys[keys.length - 1];
        }

        return -1;
    }

    @SuppressLint("InflateParams")
    public final void showResolutionMenu(View v, final boolean showSaveMode) {
        // Sorting orders the menu rows by ascending key and keeps resolutionSize indexed in that
        // same order.
        Arrays.sort(resolutions);
        int length = resolutions.length;
        long[] resolutionSize = new long[length];
        // For each menu option, sums what the checked items would download at that resolution.
        // Type 0 items add their single size to every option, and type 1 items add the size of the
        // closest resolution they offer. For example, a type 0 item of 50 and a type 1 item with
        // {1: 20, 2: 40} give 70 for option 1 and 90 for option 2.
        for (DownloadSelectItemHolder.DownloadSelectItem item : viewModel.getItems()) {
            if (!item.isChecked()) {
                continue;
            }
            switch (item.getEpisode().getMediaType()) {
                case 0: {
                    for (int i = 0; i < length; ++i) {
                        resolutionSize[i] += item.getEpisode().getOfflineSizeBytes();
                    }
                    break;
                }
                case 1: {
                    Map<Integer, Long> mediaSize = item.getEpisode().getRealMediaSizes();
                    if (CollectionUtils2.isEmpty(mediaSize)) {
                        break;
                    }
                    for (int i = 0; i < length; ++i) {
                        int chosenRes = findClosestResolution(resolutions[i], mediaSize);
                        if (chosenRes >= 0) {
                            resolutionSize[i] += mediaSize.get(chosenRes);
                        }
                    }
                    break;
                }
            }
        }

        @SuppressLint("InflateParams") View contentView = View.inflate(getActivity(), R.layout.menu_select_download_resolution, null);
        LinearLayout layout = contentView.findViewById(R.id.menu_item_container);

        for (int i = 0; i < resolutions.length; i++) {
            // Resolutions with no entry in MEDIA_QUALITY_DESC get no row.
            if (!MediaMeta.MEDIA_QUALITY_DESC.containsKey(resolutions[i])) {
                continue;
            }

            View parent = LayoutInflater.from(getActivity()).inflate(R.layout.menu_item_download_resolution, null);
            final int res = resolutions[i];
            TextView resolution = parent.findViewById(R.id.resolution);
            resolution.setText(String.format("%s （%s）", MediaMeta.MEDIA_QUALITY_DESC.get(res), FileSizeFormatter.format(resolutionSize[i])));

            final ImageView btn = parent.findViewById(R.id.selected_btn);
            // Clicking an unselected row shows its tick, records its key in selectedResolution and
            // clears the previously selected row, so only one row is selected. Clicking the row
            // that is already selected does nothing.
            parent.setOnClickListener((view) -> {
                            if (!parent.isSelected()) {
                                btn.setVisibility(View.VISIBLE);
                                selectedResolution = res;
                                for (int idx = 0; idx < layout.getChildCount(); ++idx) {
                                    if (layout.getChildAt(idx).isSelected()) {
                                        layout.getChildAt(idx).setSelected(false);
                                        layout.getChildAt(idx).findViewById(R.id.selected_btn).setVisibility(View.GONE);
                                        break;
                                    }
                                }
                                parent.setSelected(true);
                            }
            });
            layout.addView(parent);
        }
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup's download button runs the save-mode step with whatever key selectedResolution
        // holds at that moment.
        contentView.findViewById(R.id.download).setOnClickListener((view) -> {
            downloadWithSaveMode(showSaveMode);
            mPopupWindow.dismiss();
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.BottomSheet_Popup);
        mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 0.6 alpha while the popup is showing; the dismiss listener
        // restores it to 1.0.
        setWindowAlpha(0.6f);
        mPopupWindow.setOnDismissListener(this::restoreWindowAlpha);

        // Select resolution 2 by default, otherwise the first item
        int selectedId = -1;
        for (int i = 0; i < resolutions.length; ++i) {
            if (2 == resolutions[i]) {
                selectedId = i;
                break;
            }
        }
        if (selectedId < 0) {
            selectedId = 0;
        }
        // Clicks the default row so that selectedResolution is set even if the user never taps a
        // row.
        if (layout.getChildAt(selectedId) != null) {
            layout.getChildAt(selectedId).performClick();
        }
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    public void setWindowAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so the fragment must be attached when
        // this is called.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    public void downloadWithSaveMode(boolean showSaveMode) {
        // Any checked episode without save-mode support ends the scan, skips the dialog and
        // downloads with mode 0. If any checked episode has no save-mode size, needShowSaveMode
        // becomes false and the dialog shows a fixed 80 with no sizes.
        boolean canSave = true;
        boolean needShowSaveMode = true;
        long oriSize = 0;
        long saveSize = 0;
        for (DownloadSelectItemHolder.DownloadSelectItem item : viewModel.getItems()) {
            if (item.isChecked()) {
                Episode episode = item.getEpisode();
                if (!episode.isSupportSaveMode()) {
                    canSave = false;
                    break;
                } else if (episode.getSaveModeOfflineSize() <= 0) {
                    needShowSaveMode = false;
                } else {
                    oriSize += episode.getOfflineSizeBytes();
                    saveSize += episode.getSaveModeOfflineSizeBytes();
                }
            }
        }

        if (canSave) {
            // The percentage saved is (oriSize - saveSize) / oriSize, truncated to an integer; for
            // example, 100 MB original with a 30 MB save-mode size gives 70.
            String msg = "省流模式仅下载ppt和音频，预计节省"
                    + ((needShowSaveMode) ? ((int) (100 * ((double) (oriSize - saveSize) / ((double) oriSize)))) : 80) + "%的流量";

            String confirmText = (needShowSaveMode) ? "省流下载" + String.format("(%s)", FileSizeFormatter.format(saveSize)) : "省流下载";
            String cancelText = (needShowSaveMode) ? "普通下载" + String.format("(%s)", FileSizeFormatter.format(oriSize)) : "普通下载";

            new ConfirmDialog.Builder(getContext())
                    .setDialogManager(getDialogManager())
                    .setMessage(msg)
                    .setConfirmText(confirmText)
                    .setCancelText(cancelText)
                    .setListener(new ConfirmDialog.ConfirmListener() {
                        // Confirm downloads with save mode 1 and cancel with save mode 0;
                        // showSaveMode passes through unchanged.
                        @Override
                        public void onConfirm() {
                            downloadSelected(showSaveMode, 1);
                        }

                        @Override
                        public void onCancel2() {
                            downloadSelected(showSaveMode, 0);
                        }
                    }).build().show();
        } else {
            downloadSelected(showSaveMode, 0);
        }
    }

    /**
     * Starts a download for each checked item and sets its status to 1. Type 0 items pass media
     * index -1. Type 1 items pass the resolution closest to selectedResolution and are skipped
     * when none is found, although their status is already 1. Items of other types get status 1
     * but are neither downloaded nor counted.
     */
    public final void downloadSelected(boolean showSaveMode, int saveMode) {
        int downloadCount = 0;
        for (int i = 0; i < viewModel.getItems().size(); ++i) {
            DownloadSelectItemHolder.DownloadSelectItem item = viewModel.getItems().get(i);
            if (item.isChecked()) {
                item.setStatus(1);
                int mediaIdx = -1;
                if (item.getEpisode().getMediaType() == 0) {
                    DownloadCommands.startDownload(item.getEpisode(), courseSetPrefix, showSaveMode, mediaIdx, saveMode);
                    ++downloadCount;
                } else if (item.getEpisode().getMediaType() == 1) {
                    mediaIdx = findClosestResolution(selectedResolution, item.getEpisode().getRealMediaSizes());
                    if (mediaIdx < 0) {
                        continue;
                    }
                    DownloadCommands.startDownload(item.getEpisode(), courseSetPrefix, showSaveMode, mediaIdx, saveMode);
                    ++downloadCount;
                }
            }
        }

        // The toast shows only the number of downloads actually started, and the callback fires
        // even when that number is zero.
        DimenUtils2.showToast(getString(R.string.download_selected_tip, downloadCount));
        notifyCallback();

        HashMap<String, String> properties = new HashMap<>();
        properties.put("count", downloadCount + "");
        AnalyticsTracker.getInstance().trackEventWithProperties(getActivity(), "download_select_download", properties);
    }
}
