/*
 * Shows one listening material as a scrolling list of lyric lines tied to an audio player.
 * onCreate binds views and fetches the material by materialId; the first result sets the title,
 * fills the list adapter and hands the audio to the player view. Player progress picks the current
 * line, restyles it and scrolls it toward the middle of the list. A user drag shows a time label
 * for the line at the middle; tapping the label seeks there, and the label hides two seconds after
 * scrolling stops. currentLrcIndex and focusedLineIndex are shared state that the adapter reads to
 * style each row.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.common.CetExerciseActivity;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import unnamed.AccessoryUtils;
import unnamed.AndroidApi;
import unnamed.AnalyticsEventBuilder;
import unnamed.AudioPlayerUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.DimenUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PlayerListenerAdapter;
import unnamed.StackTraceUtils;
import unnamed.Analytics;
import unnamed.ViewScrollUtils;
import unnamed.ViewUtils3;

public abstract class BaseScanAudioActivity extends CetExerciseActivity {

    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public ScanMaterialAudioView audioView;
    public TextView focusLineTimeView;

    /**
     * Both start at -1, meaning no line is current or focused; the adapter compares each row
     * position against them.
     */
    public int currentLrcIndex = -1;
    public int focusedLineIndex = -1;

    @RequestParam
    public long materialId;
    @RequestParam
    public String location;
    @RequestParam
    public String source;
    @RequestParam
    public int pageFrom;

    /**
     * Scans from the end for the last line whose start time is at or before the given time, which
     * assumes lines are sorted by time. With times 0, 3000 and 7000 and an input of 5000 ms it
     * returns 1; before the first line's time, or on an empty list, it returns 0.
     */
    public static int findLrcIndex(List<LrcAccessory.LrcMeta> lrcMetas, int currentTimeMs) {
        for (int i = lrcMetas.size() - 1; i >= 0; i--) {
            if (lrcMetas.get(i).getTimeMs() <= currentTimeMs) {
                return i;
            }
        }
        return 0;
    }

    /**
     * seekPlayerTo moves the position; when the player is paused, seekAndPlay is also called, so a
     * tap on the label both jumps and starts playback.
     */
    private void onFocusLineClick(LrcAccessory.LrcMeta lrcMeta, View v) {
        audioView.seekPlayerTo(lrcMeta.getTimeMs());
        if (!audioView.isPlaying()) {
            audioView.seekAndPlay(lrcMeta.getTimeMs());
        }
    }

    /**
     * Empty hooks called from the player's start and pause callbacks, for subclasses to override.
     */
    public void onAudioStart() {

    }

    public void onAudioPause() {

    }

    /**
     * Clears the focus and rebinds every row so the focus styling goes away; any exception here is
     * swallowed.
     */
    private void hideFocusLine() {
        focusedLineIndex = -1;
        try {
            focusLineTimeView.setVisibility(View.GONE);
            recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Scrolls to row 0 with half the list height as offset, then reports the scroll through
     * ViewScrollUtils.
     */
    private void scrollToCurrentLine(LinearLayoutManager layoutManager) {
        smoothScrollToPosition(getSelf(), layoutManager, 0, recyclerView.getHeight() / 2);
        ViewScrollUtils.notifyScrolled(getSelf());
    }

    public final void updateFocusLine(RecyclerView recyclerView, View focusLineTimeView,
                                      List<LrcAccessory.LrcMeta> lrcMetas) {
        // The focused line is the first attached child whose span crosses the vertical midpoint of
        // the list; its adapter position is used as the lyric index.
        int halfHeight = recyclerView.getHeight() / 2;
        int lrcIndex = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getTop() < halfHeight && child.getBottom() >= halfHeight) {
                lrcIndex = recyclerView.getChildAdapterPosition(child);
                break;
            }
        }
        // Acts only on a valid, changed index, so repeated onScrolled calls over the same line do
        // no work.
        if (lrcIndex >= 0 && lrcIndex < lrcMetas.size() && focusedLineIndex != lrcIndex) {
            LrcAccessory.LrcMeta lrcMeta = lrcMetas.get(lrcIndex);
            // Formatting in UTC makes the millisecond offset read as elapsed time with no local
            // time-zone shift; for example, 83500 ms shows 01:23.
            SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.focusLineTimeView.setText(timeFormat.format(new Date(lrcMeta.getTimeMs())));
            // The click listener captures this line's metadata, so a tap seeks to the line that
            // was focused when the label last changed.
            this.focusLineTimeView.setOnClickListener(v -> onFocusLineClick(lrcMeta, v));
            focusedLineIndex = lrcIndex;
            // The full rebind is posted rather than run here because this method runs from scroll
            // callbacks, where RecyclerView can reject adapter change notifications.
            ViewUtils3.postIfValid(
                    getLifecycleOwner(), recyclerView, () -> recyclerView.getAdapter().notifyDataSetChanged());
        }
    }

    public final void updateLrcHighlight(int positionMs, int durationMs,
                                         List<LrcAccessory.LrcMeta> lrcMetas, LinearLayoutManager layoutManager) {
        try {
            // The lookup uses the value passed as the second parameter, which the progress
            // callback fills with the playback position.
            int index = findLrcIndex(lrcMetas, durationMs);
            // When the line changes, only the old and new rows are rebound, not the whole list.
            if (index != currentLrcIndex) {
                if (currentLrcIndex >= 0) {
                    recyclerView.getAdapter().notifyItemChanged(currentLrcIndex);
                }
                currentLrcIndex = index;
                recyclerView.getAdapter().notifyItemChanged(currentLrcIndex);
                // Auto-scroll is skipped while the focus label is visible, so playback does not
                // pull the list away from a line the user is browsing.
                if (focusLineTimeView.getVisibility() != View.VISIBLE) {
                    smoothScrollToPosition(getSelf(), layoutManager, currentLrcIndex,
                            recyclerView.getHeight() / 2);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * SNAP_TO_START would align the target row's top with the top of the list. Adding offset to
     * the computed scroll distance shifts the row down by that many pixels, so an offset of half
     * the list height brings the row's top to the middle.
     */
    public static void smoothScrollToPosition(Context context, LinearLayoutManager layoutManager, int position,
                                              int offset) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return super.calculateDyToMakeVisible(view, snapPreference) + offset;
            }
        };
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public void bindViews() {
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        focusLineTimeView = findViewById(R.id.focus_line_time_tv);
        audioView = findViewById(R.id.audio_view);
    }

    /**
     * Shows a progress dialog, fetches materials on the io scheduler and handles the result on the
     * main thread through an observer tied to the lifecycle owner. Both paths dismiss the dialog;
     * an HTTP error also closes the activity, while an empty list only shows a toast.
     */
    public final void loadMaterials() {
        getDialogManager3().show2(getSelf(), null);
        AndroidApi.fetchService(tiCourse)
                .getMaterials(String.valueOf(materialId), "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<List<Material>>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull List<Material> materials) {
                        getDialogManager3().dismissCurrent();
                        if (CollectionUtils.isNotEmpty(materials)) {
                            // only the first material is shown
                            showMaterial(materials.get(0));
                        } else {
                            DimenUtils2.showToast(R.string.load_data_fail);
                        }
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        getDialogManager3().dismissCurrent();
                        finish();
                    }
                });
    }

    /**
     * Accessories are looked up by numeric type for the title, the lyric lines and the audio, and
     * any of them may be absent.
     */
    public void showMaterial(Material material) {
        TranslationAccessory accessoryCn = (TranslationAccessory) AccessoryUtils.findAccessory(material.getAccessories(),
                151);
        if (accessoryCn != null) {
            titleBar.setTitle(accessoryCn.getTitle());
        }

        LrcAccessory lrcAccessory = (LrcAccessory) AccessoryUtils.findAccessory(material.getAccessories(),
                1003);
        // Copies the lyric lines into a local list shared by the adapter, the scroll listener and
        // the progress callback; with no lyric accessory the list stays empty and no rows are
        // shown.
        List<LrcAccessory.LrcMeta> lrcMetas = new ArrayList<>();
        if (lrcAccessory != null && lrcAccessory.getLrcMetas() != null) {
            lrcMetas.addAll(lrcAccessory.getLrcMetas());
        }
        audioView.setLrc(lrcAccessory);

        AudioAccessory audioAccessory = (AudioAccessory) AccessoryUtils.findAccessory(material.getAccessories(),
                185);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(getSelf())
                        .inflate(R.layout.cet_exercise_scan_audio_lrc_item, parent, false);
                return new RecyclerView.ViewHolder(itemView) {

                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                LrcAccessory.LrcMeta lrcMeta = lrcMetas.get(position);
                TextView enText = holder.itemView.findViewById(R.id.line_en);
                enText.setText(lrcMeta.getLrcLine());

                // The current line is 20sp and orange and the others are 17sp and grey; a focused
                // line that is not current gets a darker grey, and either state is bold.
                enText.setTextSize(position == currentLrcIndex ? 20 : 17);
                enText.setTextColor(position == currentLrcIndex ? 0xffff5202 : 0xff7b8085);
                if (position == focusedLineIndex && position != currentLrcIndex) {
                    enText.setTextColor(0xff3c464f);
                }
                enText.setTypeface(
                        position == currentLrcIndex || position == focusedLineIndex ? Typeface.DEFAULT_BOLD :
                                Typeface.DEFAULT);

                // The first row gets top padding and the last row gets bottom padding of half the
                // list height minus 15dp, so both ends of the list can scroll to the middle.
                int padding = recyclerView.getHeight() / 2 - DimenUtils2.dp(15);
                enText.setPadding(0, position == 0 ? padding : 0, 0,
                        position == lrcMetas.size() - 1 ? padding : 0);
            }

            @Override
            public int getItemCount() {
                return lrcMetas.size();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag cancels any pending hide, shows the label and picks the line now at the
                // middle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerView.removeCallbacks(hideFocusLineRunnable);
                    focusLineTimeView.setVisibility(View.VISIBLE);
                    updateFocusLine(recyclerView, focusLineTimeView, lrcMetas);
                }
                // When scrolling stops with the label shown, the label is hidden after 2000 ms
                // unless a new drag cancels the runnable first.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        focusLineTimeView.getVisibility() == View.VISIBLE) {
                    recyclerView.postDelayed(hideFocusLineRunnable, 2000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires during both drags and flings, so the focused line keeps
                // tracking the middle while the label is shown.
                if (focusLineTimeView.getVisibility() == View.VISIBLE) {
                    updateFocusLine(recyclerView, focusLineTimeView, lrcMetas);
                }
            }
        });

        // Without an audio accessory the player gets no data and sends no progress callbacks, so
        // playback never highlights a line.
        if (audioAccessory != null) {
            audioView.setData(audioAccessory.url, audioAccessory.duration,
                    new PlayerListenerAdapter() {
                        @Override
                        public void onProgress(int duration, int position) {
                            super.onProgress(duration, position);
                            // The line is found by the second argument, the position.
                            updateLrcHighlight(duration, position, lrcMetas, layoutManager);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On a playback failure, the exception stack, audio URL and activity
                            // are logged as an event. The URL is then passed to
                            // AudioPlayerUtils.playAudioFromContext, with an audioId remark when
                            // an id is present.
                            Map<String, String> extraMap = new HashMap<>();
                            extraMap.put("exception", StackTraceUtils.getStackTraceString(e));
                            extraMap.put("audioUrl", audioAccessory.url);
                            extraMap.put("context", String.valueOf(getSelf()));
                            Analytics.getInstance().logEvent("audio_utils_exception", extraMap, "");

                            String audioId = audioAccessory.audioId;
                            String remark = "";
                            if (CollectionUtils.isNotEmpty(audioId)) {
                                remark = String.format(Locale.getDefault(), "audioId=%s", audioId);
                            }
                            AudioPlayerUtils.playAudioFromContext(getSelf(), audioAccessory.url, remark);
                        }

                        @Override
                        public void onPause() {
                            super.onPause();
                            BaseScanAudioActivity.this.onAudioPause();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            BaseScanAudioActivity.this.onAudioStart();
                        }
                    });
        }

        // The initial scroll is posted 50 ms later through a helper that checks the lifecycle
        // owner, so the list height used for the offset is read after the adapter is attached.
        ViewUtils3.postDelayedIfValid(getLifecycleOwner(), recyclerView, () -> scrollToCurrentLine(layoutManager), 50);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while this window is shown, since listening can go on without any
        // touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Views are bound before loading because the load callbacks use titleBar, recyclerView and
        // audioView.
        bindViews();

        loadMaterials();

        // The scan click event is sent only when a non-empty location came in with the request.
        if (CollectionUtils.isNotEmpty(location)) {
            AnalyticsEventBuilder.obtain()
                    .putString("scan_from", location)
                    .putString("source", source)
                    .submitRaw("yingyu_home_scan_click");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioView.releaseMedia();
    }

    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

    @Override
    public void initStudyMode(Bundle savedInstanceState) {
        super.initStudyMode(savedInstanceState);
        // Turns off the time statistics inherited from the exercise activity for this screen.
        timeStatisticsEnabled = false;
    }

    /**
     * A single runnable instance is kept so that removeCallbacks cancels the same object
     * postDelayed queued; a fresh method reference each time would not match.
     */
    public final Runnable hideFocusLineRunnable = this::hideFocusLine;
}
