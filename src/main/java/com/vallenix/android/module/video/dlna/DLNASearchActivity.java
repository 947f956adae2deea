/*
 * Lists DLNA renderers found on the network, lets the user pick one to cast the routed mediaInfo
 * to, and shows a web guide under the list. onCreate registers a DlnaDeviceListener with the
 * DlnaManager singleton and starts a search; each callback posts to the UI thread and rebuilds the
 * DeviceAdapter rows through updateDevices. Tapping a device runs connectDevice. If that device is
 * already the current player, it opens the control page at once; otherwise it chains
 * ConnectCallback, PlayCallback, ProgressCallback and SeekCallback to connect, play, read the
 * position and seek to the saved progress. A RESULT_OK from the control page (request code 325)
 * closes this page with RESULT_OK too.
 */
package com.vallenix.android.module.video.dlna;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.video.dlna.databinding.DlnaSearchActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;
import org.fourthline.cling.support.model.PositionInfo;

import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DlnaActionCallback;
import unnamed.DlnaDeviceListener;
import unnamed.DlnaLogger;
import unnamed.DlnaManager;
import unnamed.DlnaPlayer;
import androidx.arch.core.util.Function;
import unnamed.Router;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;

/**
 * Same route path that DLNAUtils.openSearchPage opens, with request code 324.
 */
@Route({"/video/dlna/searching"})
public class DLNASearchActivity extends BaseActivity {
    @ViewBinding
    private DlnaSearchActivityBinding binding;
    // Media to cast, taken from the "mediaInfo" route parameter; it is passed on to the control
    // page, and its progress and duration decide whether playback resumes.
    @RequestParam
    private MediaInfo mediaInfo;

    // Set the first time updateDevices runs and reused after that; listener code still checks it
    // for null before using it.
    public DeviceAdapter adapter;
    // Kept so onDestroy can remove the same instance it registered.
    public DlnaDeviceListener searchListener;
    public static final String guideUrl = ApiHosts.wwwHost + "/depot/example-screen-guide/index.html";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 325 is the request code connectDevice gives the control page; any other code goes to the
        // base class.
        if (requestCode == 325) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the adapter with an empty list in searching mode before the search starts, so the
        // page at once shows the "searching" placeholder row, the animation row and the status
        // text.
        updateDevices(Collections.emptyList(), true);
        // 搜索
        DlnaManager dlnaHelper = DlnaManager.getInstance();
        // Each view change is posted with runOnUiThread so it runs on the main thread, whatever
        // thread the manager calls back on.
        searchListener = new DlnaDeviceListener() {
            @Override
            public void onDevicesFound(List<DeviceInfo> devices) {
                runOnUiThread(() -> showFoundDevices(devices));
            }

            @Override
            public void onDevicesLost(List<DeviceInfo> devices) {
                runOnUiThread(() -> binding.refresh.setVisibility(View.VISIBLE));
                runOnUiThread(() -> showLostDevices(devices));
                // An empty lost-list means no device is left, so the animation row switches to the
                // no-devices clip.
                if (CollectionUtils.isEmpty(devices)) {
                    if (adapter != null) {
                        playSvgaAnimation(adapter.getSvgaView(), "livecast_search_no_devices.svga");
                    }
                }
                AnalyticsTracker.trackById(10013263L);
            }

            @Override
            public void onSearchFinished() {
                // Hides the refresh button and returns the list to its empty searching state with
                // the searching clip.
                runOnUiThread(() -> binding.refresh.setVisibility(View.GONE));
                runOnUiThread(this::resetToSearching);
            }

            private void resetToSearching() {
                refreshDevices(Collections.emptyList(), true);
                if (adapter != null) {
                    playSvgaAnimation(adapter.getSvgaView(), "livecast_searching.svga");
                }
            }

            private void showLostDevices(List<DeviceInfo> devices) {
                // searching=false lets DeviceAdapter show "no device found" and the same-WiFi hint
                // when the list is empty.
                refreshDevices(devices, false);
            }

            private void showFoundDevices(List<DeviceInfo> devices) {
                refreshDevices(devices, true);
            }
        };
        dlnaHelper.addListener(searchListener);
        // Starts the search with the application context, after the listener is already
        // registered.
        dlnaHelper.startSearch(com.blankj.utilcode.util.Utils.getApp());
        // The refresh button asks the manager to search again; see onStopSearchClick.
        binding.refresh.setOnClickListener(
                view -> {
                    onStopSearchClick(dlnaHelper, view);
                });
        WebView webView = binding.webView;
        webView.loadUrl(guideUrl);
        // Reports the same URL to the analytics helper after the WebView starts loading it.
        SensorsDataAutoTrackHelper.loadUrl2(webView,guideUrl);
        AnalyticsTracker.trackById(10013265L);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the manager stops calling back into this finished
        // activity.
        DlnaManager.getInstance().removeListener(searchListener);
        super.onDestroy();
    }

    // Returns null for a null device, or the current player if it is already connected to this
    // device. Otherwise it returns a newly created player whose connect has only been started.
    private DlnaPlayer connectDevice(DeviceInfo deviceInfo) {
        // 连接设备
        if (deviceInfo == null) {
            return null;
        }
        // Built up front because both branches open it, either now or later from
        // PlayCallback.onSuccess; the request code 325 is the one matched in onActivityResult.
        final ApiRequest controlUrl = new ApiRequest.Builder()
                .setUrl("/video/dlna/control")
                .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setRequestCode(325)
                .putParam("mediaInfo", mediaInfo)
                .setTransitionAnimation(R.anim.activity_in_bottom_up, R.anim.view_out_alpha)
                .build();
        DlnaManager dlnaManager = DlnaManager.getInstance();
        // Devices are treated as the same when their getIdentity values are equal, not by object
        // reference.
        if (dlnaManager.getCurrentPlayer() != null && dlnaManager.getCurrentPlayer().getDeviceInfo().getDevice().getIdentity().
                equals(deviceInfo.getDevice().getIdentity())) {
            // 已经连上这个设备就可以直接跳转
            Router.getInstance().open(this, controlUrl);
            return dlnaManager.getCurrentPlayer();
        }
        // 之前连上了其他设备或者连接其他设备 需要走连接流程
        DlnaPlayer player = dlnaManager.createPlayer(deviceInfo);
        // Dismissed by PlayCallback on both play success and play failure, and by ConnectCallback
        // on connect failure.
        dialogManager.show2(this, "连接设备中");
        // ConnectCallback keeps this activity, the player and controlUrl for every later step of
        // the chain.
        player.connect(mediaInfo, new ConnectCallback(this, player, controlUrl));
        return player;
    }

    // Marks the current player's device (null when there is none) as selected, then sets the rows.
    // It reuses the adapter already attached to the RecyclerView and creates one only when none is
    // attached yet. Both setters call notifyDataSetChanged, so the whole list rebinds.
    public final void updateDevices(List<DeviceInfo> devices, boolean searching) {
        DeviceInfo connectedDeviceInfo = null;
        if (DlnaManager.getInstance().getCurrentPlayer() != null) {
            connectedDeviceInfo = DlnaManager.getInstance().getCurrentPlayer().getDeviceInfo();
        }
        DeviceAdapter adapter = (DeviceAdapter) binding.devicesContainer.getAdapter();
        if (adapter != null) {
            adapter.setSelectedDevice(connectedDeviceInfo);
            adapter.setDevices(devices, searching);
            return;
        }
        adapter = new DeviceAdapter(this::connectDevice);
        adapter.setSelectedDevice(connectedDeviceInfo);
        adapter.setDevices(devices, searching);
        binding.devicesContainer.setAdapter(adapter);
        this.adapter = adapter;

    }

    // The listener's only entry into updateDevices.
    private void refreshDevices(List<DeviceInfo> devices, boolean searching) {
        updateDevices(devices, searching);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the current player when the page comes back into view, so the highlight follows
        // any change made while it was hidden; with no player, the highlight is cleared.
        DeviceInfo selectedDevices = null;
        if (DlnaManager.getInstance().getCurrentPlayer() != null) {
            selectedDevices = DlnaManager.getInstance().getCurrentPlayer().getDeviceInfo();
        }
        if (adapter != null) {
            adapter.setSelectedDevice(selectedDevices);
        }

    }

    // Static, holding an explicit activity reference; it is the first step: connect, then play.
    private static class ConnectCallback implements DlnaActionCallback {
        final DLNASearchActivity activity;
        final DlnaPlayer player;
        final ApiRequest controlUrl;

        public ConnectCallback(DLNASearchActivity activity, DlnaPlayer player,
                               ApiRequest controlUrl) {
            this.activity = activity;
            this.player = player;
            this.controlUrl = controlUrl;
        }

        @Override
        public void onSuccess(@Nullable ActionInvocation actionInvocation) {
            // PlayCallback reads activity, player and controlUrl back through this instance.
            player.play(new PlayCallback(this));
        }

        @Override
        public void onFailure(@Nullable ActionInvocation invocation, UpnpOperation operation, @Nullable String defaultMsg) {
            // Closes the loading dialog, shows a toast, clears the highlight set by
            // onDeviceItemClick, hands the player to releasePlayer and logs the operation ("null"
            // when absent).
            activity.getDialogManager().dismissCurrent();
            ToastUtils.showShort("连接设备失败:" + defaultMsg);
            if (activity.getAdapter() != null) {
                activity.getAdapter().setSelectedDevice(null);
            }
            DlnaManager.getInstance().releasePlayer(player);
            DlnaLogger.log("连接设备失败 " +
                    (operation == null ? "null" : operation.toString())
                    + " "
                    + defaultMsg);
        }
    }

    private static class PlayCallback implements DlnaActionCallback {
        final ConnectCallback connectCallback;

        public PlayCallback(ConnectCallback connectCallback) {
            this.connectCallback = connectCallback;
        }

        @Override
        public void onSuccess(@Nullable ActionInvocation actionInvocation) {
            // Resumes only when 0 < progress < duration, both in the same unit. For example,
            // progress 30000 with duration 600000 queries the position; progress 0, or progress
            // equal to duration, plays from the start.
            connectCallback.activity.getDialogManager().dismissCurrent();
            // 读取之前的播放进度
            if (connectCallback.activity.getMediaInfo().getProgress() > 0L
                    && connectCallback.activity.getMediaInfo().getProgress() < connectCallback.activity.getMediaInfo().getDuration()) {
                connectCallback.player.getPositionInfo(new ProgressCallback(this));
            }
            // The control page opens on the UI thread right away, while any position query runs on
            // in the background.
            connectCallback.activity.runOnUiThread(() ->
                    openControlPage(connectCallback.controlUrl)
            );
        }

        private void openControlPage(ApiRequest controlUrl) {
            Router.getInstance().open(connectCallback.activity, controlUrl);
        }

        @Override
        public void onFailure(@Nullable ActionInvocation invocation, UpnpOperation operation, @Nullable String defaultMsg) {
            // getPlayDialogManager returns the same dialogManager that connectDevice showed.
            connectCallback.activity.getPlayDialogManager().dismissCurrent();
            ToastUtils.showShort("播放失败:" + defaultMsg);
            DlnaLogger.log("播放失败 " +
                    (operation == null ? "null" : operation.toString())
                    + " "
                    + defaultMsg);
        }
    }


    private static class ProgressCallback implements DlnaActionCallback {

        private final PlayCallback playCallback;

        public ProgressCallback(PlayCallback playCallback) {
            this.playCallback = playCallback;
        }

        /**
         * No work here; the position arrives through onReceived.
         */
        @Override
        public void onSuccess(@Nullable ActionInvocation actionInvocation) {

        }

        @Override
        public void onReceived(@Nullable ActionInvocation actionInvocation, Object result) {
            // The result is cling's PositionInfo. Progress is divided by 1000 to get seconds:
            // progress 125500 gives 125, so an elapsed time of 3 s seeks to 125, while 130 s
            // leaves playback alone.
            final PositionInfo positionInfo = (PositionInfo) result;
            ConnectCallback connectCallback = playCallback.connectCallback;
            if (positionInfo.getTrackElapsedSeconds() < connectCallback.activity.getMediaInfo().getProgress() / 1000) {
                // 继续播放
                connectCallback.player.seek(connectCallback.activity.getMediaInfo().getProgress() / 1000, new SeekCallback(this));
            }
        }
    }

    // Holds the ProgressCallback and overrides nothing, so the seek outcome gets
    // DlnaActionCallback's default handling.
    private static class SeekCallback implements DlnaActionCallback {
        private final ProgressCallback progressCallback;

        public SeekCallback(ProgressCallback progressCallback) {
            this.progressCallback = progressCallback;
        }
    }

    // Rows run in this order: the devices (or one placeholder row when the list is empty), then
    // the SVGA animation row (type 1), then the status text row (type 2); device rows are type 3.
    public static class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<DeviceInfo> devices;
        /**
         * Set when the type-1 row is created; the activity swaps clips on it through getSvgaView,
         * and it stays null until that row exists.
         */
        public SVGAImageView svgaView;
        public DeviceInfo selectedDevice;
        public boolean showSearching = true;
        /**
         * The activity's connectDevice; its returned player is not read here.
         */
        public final Function<DeviceInfo, DlnaPlayer> onDeviceClick;

        public DeviceAdapter(Function<DeviceInfo, DlnaPlayer> onDeviceClick) {
            this.onDeviceClick = onDeviceClick;
        }

        public void setSelectedDevice(DeviceInfo selectedDevice) {
            this.selectedDevice = selectedDevice;
            notifyDataSetChanged();
        }

        public void setDevices(List<DeviceInfo> devices, boolean showSearching) {
            this.devices = devices;
            this.showSearching = showSearching;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The last two positions are fixed: 3 devices give 5 items, where 0–2 are devices, 3
            // is animation and 4 is text.
            if (position == getItemCount() - 1) {
                return 2;
            }

            if (position == getItemCount() - 2) {
                return 1;
            }
            return 3;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int itemType = getItemViewType(position);
            switch (itemType) {
                case 1:
                    break;
                case 2:
                    TextView textView = (TextView) holder.itemView;
                    String text = "正在搜索设备";
                    // The hint text replaces "searching" only when the search is not running and
                    // there are no devices.
                    if (!showSearching && CollectionUtils.isEmpty(devices)) {
                        text = "请确认您的电视和您的设备连接到同一WiFi";
                    }
                    textView.setText(text);
                    break;
                default:
                    ViewHelper2 viewHelper2 = new ViewHelper2(holder.itemView);
                    if (CollectionUtils.isEmpty(devices)) {
                        viewHelper2.setText(R.id.item,
                                showSearching ? "搜索中..." : "未发现可用设备");
                        viewHelper2.setTextColor(R.id.item, holder.itemView.getResources().getColor(R.color.fb_black));
                        // A recycled view may still hold a device row's click listener, so the
                        // placeholder clears it.
                        holder.itemView.findViewById(R.id.item).setOnClickListener(null);
                        return;
                    }
                    // Device rows occupy positions 0..size-1, so the position indexes devices
                    // directly.
                    DeviceInfo deviceInfo = devices.get(position);
                    viewHelper2
                            .setText(R.id.item, deviceInfo.getName())
                            .setOnClickListener(R.id.item, (view) -> onDeviceItemClick(deviceInfo, view))
                            .setTextColor(R.id.item,
                                    (selectedDevice != null && selectedDevice.getDevice().getIdentity().equals(deviceInfo.getDevice().getIdentity())) ?
                                            0xFF578AFF : holder.itemView.getResources().getColor(R.color.fb_black)
                            )
                    ;
            }
        }

        @SensorsDataInstrumented
        private void onDeviceItemClick(DeviceInfo deviceInfo, View view) {
            // Starts connecting first, then highlights the tapped device without waiting for the
            // result; a connect failure clears the highlight again. Only the device rows are
            // redrawn.
            onDeviceClick.apply(deviceInfo);
            selectedDevice = deviceInfo;
            notifyItemRangeChanged(0, devices.size());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    RecyclerView.ViewHolder viewHolder = null;
                    SVGAImageView view = new SVGAImageView(parent.getContext());
                    // Animation row is full width and 84dp tall; the reference is kept for
                    // getSvgaView.
                    view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(84f)));
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    svgaView = view;
                    viewHolder = new RecyclerView.ViewHolder(view) {

                    };
                    return viewHolder;
                case 2:
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextSize(13f);
                    textView.setTextColor(0xFFAFBEE4);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    // 5dp top and 38dp bottom padding around the centred status text.
                    textView.setPadding(0, DensityUtils.dp2px(5f), 0, DensityUtils.dp2px(38f));
                    return new RecyclerView.ViewHolder(textView) {

                    };
                default:
                    // Device and placeholder rows both use this layout; binding writes to its
                    // R.id.item view.
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.dlna_search_device_item_view, parent, false)) {
                    };
            }

        }


        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            int itemType = holder.getItemViewType();
            switch (itemType) {
                case 1:
                    SVGAImageView viewHolder = (SVGAImageView) holder.itemView;
                    Drawable drawable = viewHolder.getDrawable();
                    // Starts the searching animation only when no SVGADrawable is set yet.
                    // Reattaching then keeps the current animation, including the no-devices one,
                    // since loadSvgaAnimation keeps drawables after detach.
                    if (!(drawable instanceof SVGADrawable)) {
                        playSvgaAnimation(viewHolder, "livecast_searching.svga");
                    }
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // 2 fixed rows plus the device count, or plus 1 placeholder when the list is empty: 0
            // devices give 3 items.
            return 2 + (CollectionUtils.isEmpty(devices) ? 1 : devices.size());
        }

        public SVGAImageView getSvgaView() {
            return svgaView;
        }


    }

    // Decodes the named asset asynchronously and does nothing for a null view. On success it loops
    // the clip 9999 times and keeps the drawable after detach, which onViewAttachedToWindow relies
    // on. On error the view keeps whatever it showed before.
    public static void loadSvgaAnimation(SVGAImageView view, String animationName) {
        if (view == null) {
            return;
        }
        DynamicSvgaLoader.decodeFromAssets(new SVGAParser(view.getContext()), animationName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity sVGAVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(sVGAVideoEntity);
                view.setImageDrawable(drawable);
                view.setLoops(9999);
                view.setClearsAfterDetached(false);
                view.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public static void playSvgaAnimation(SVGAImageView svgaView, String string) {
        loadSvgaAnimation(svgaView, string);
    }

    private DeviceAdapter getAdapter() {
        return adapter;
    }

    // Returns the inherited dialogManager, the same one getPlayDialogManager returns.
    public DialogManager getDialogManager() {
        return dialogManager;
    }

    private DialogManager getPlayDialogManager() {
        return dialogManager;
    }

    @SensorsDataInstrumented
    public static void onStopSearchClick(DlnaManager dlnaHelper, View view) {
        dlnaHelper.searchAgain();
        AnalyticsTracker.trackById(10013264L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
