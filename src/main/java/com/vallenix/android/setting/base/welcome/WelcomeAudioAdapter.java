/*
 * Builds a single scrolling list for choosing a welcome audio, drawn from one config and a list of
 * audio groups. The constructor flattens everything into items: a summary header first, then a "no
 * audio" row, then each group's header followed by its audios. Each item's type picks its view
 * holder and drives its spacing and dividers. The view holders do not store any selection,
 * download or playback state; on every bind they ask the WelcomeAudioHost for it and send row
 * clicks back to it. refreshAudio rebinds only the rows that hold a given audio.
 */
package com.vallenix.android.setting.base.welcome;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.setting.base.R;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigAudioItemBinding;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigSelectNonItemBinding;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigSubjectHeaderBinding;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigSummaryHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageRequestOptions;
import unnamed.DensityUtils;
import unnamed.DateTimeUtils;
import unnamed.BindingViewHolder;

public class WelcomeAudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat list that backs the adapter, built once in the constructor; its order fixes each
     * adapter position.
     */
    public final List<AudioUIData> items = new ArrayList<>();

    public final WelcomeAudioHost listener;

    /**
     * Example: two groups holding 2 and 3 audios give 1 + 1 + (1 + 2) + (1 + 3) = 9 items, with
     * the summary header at index 0 and the none row at index 1.
     */
    public WelcomeAudioAdapter(WelcomeAudioConfig config, List<WelcomeAudioGroup> groups, WelcomeAudioHost listener) {
        items.add(AudioUIData.summaryHeader(config));
        items.add(AudioUIData.nonAudio());
        List<WelcomeAudioGroup.WelcomeAudio> audioList;
        for (WelcomeAudioGroup group : groups) {
            items.add(AudioUIData.subjectHeader(group.getGroupName()));
            audioList = group.getAudioList();
            for (WelcomeAudioGroup.WelcomeAudio audio : audioList) {
                items.add(AudioUIData.audioItem(audio));
            }
        }
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AudioUIData data = items.get(position);
        // The holder's class, chosen from this position's type in onCreateViewHolder, decides
        // which field of the data is read; the other fields of that item are null.
        if (holder instanceof SummaryHeaderViewHolder) {
            ((SummaryHeaderViewHolder) holder).bindConfig(AudioUIData.getConfig(data));
        } else if (holder instanceof SubjectHeaderViewHolder) {
            ((SubjectHeaderViewHolder) holder).bindSubject(AudioUIData.getSubjectName(data));
        } else if (holder instanceof NonAudioViewHolder) {
            ((NonAudioViewHolder) holder).bind(listener);
        } else if (holder instanceof AudioItemViewHolder) {
            ((AudioItemViewHolder) holder).bind(AudioUIData.getWelcomeAudio(data), listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The four type constants are distinct, so at most one branch matches; an unknown type
        // falls back to an audio item holder.
        if (viewType == AudioUIData.TYPE_AUDIO_ITEM) {
            return new AudioItemViewHolder(parent);
        } else if (viewType == AudioUIData.TYPE_SUBJECT_HEADER) {
            return new SubjectHeaderViewHolder(parent);
        } else if (viewType == AudioUIData.TYPE_NON_AUDIO) {
            return new NonAudioViewHolder(parent);
        } else if (viewType == AudioUIData.TYPE_SUMMARY_HEADER) {
            return new SummaryHeaderViewHolder(parent);
        }
        return new AudioItemViewHolder(parent);
    }

    /**
     * Call once after the adapter is attached; each call adds another decoration.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration makes notifyItemChanged from refreshAudio redraw a row at
            // once instead of cross-fading it.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final Paint paint = new Paint();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int itemViewType = getItemViewType(position);
                if (itemViewType == AudioUIData.TYPE_NON_AUDIO) {
                    // A negative top offset pulls the none row up by 30dp, so it overlaps the
                    // bottom of the summary header above it.
                    outRect.top = -DensityUtils.dpToPx(30);
                } else if (itemViewType == AudioUIData.TYPE_SUBJECT_HEADER) {
                    outRect.top = DensityUtils.dpToPx(5);
                } else {
                    outRect.top = 0;
                }
            }

            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);
                paint.setColor(0xFFF2F2F5);
                int childCount = parent.getChildCount();
                // The divider is inset on both sides by the item padding minus 5dp; for example,
                // at a density of 3 with a 60px padding dimension, 60 - 15 = 45px.
                int padding = parent.getResources().getDimensionPixelSize(R.dimen.welcome_audio_config_item_padding) - DensityUtils.dpToPx(5);
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    // Position 0 is always the summary header, so it needs no divider. The check
                    // for a position above 0 also keeps position - 1 below from going out of
                    // range.
                    int itemViewType = position > 0 ? getItemViewType(position) : -1;
                    // Divider line between two consecutive audio items
                    if (position > 0
                            && itemViewType == AudioUIData.TYPE_AUDIO_ITEM
                            && getItemViewType(position - 1) == AudioUIData.TYPE_AUDIO_ITEM) {
                        int top = child.getTop();
                        int bottom = top;
                        int left = padding;
                        int right = parent.getWidth() - padding;
                        // Draws a 0.5dp strip that ends exactly at the child's top edge, in the
                        // gap between it and the audio item above.
                        top = bottom - DensityUtils.dpToPx(0.5f);
                        canvas.drawRect(new Rect(left, top, right, bottom), paint);
                    }
                }
            }
        });
    }

    /**
     * The comparison is by reference, so only the same audio object counts. The none row's audio
     * is null, so passing null refreshes that row; passing a real audio refreshes its audio rows.
     */
    public void refreshAudio(WelcomeAudioGroup.WelcomeAudio audio) {
        for (int i = 0; i < items.size(); i++) {
            AudioUIData item = items.get(i);
            if ((AudioUIData.getType(item) == AudioUIData.TYPE_AUDIO_ITEM || AudioUIData.getType(item) == AudioUIData.TYPE_NON_AUDIO)
                    && AudioUIData.getWelcomeAudio(item) == audio) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AudioUIData data = items.get(position);
        return AudioUIData.getType(data);
    }

    /**
     * One row of the list: a type tag plus whichever of config, subject name or audio that type
     * uses. The static factories set only the field that matches the type and leave the rest null.
     */
    public static class AudioUIData extends BaseData {

        /**
         * These numbers are used only as RecyclerView view types, so they only need to differ from
         * each other.
         */
        private static final int TYPE_AUDIO_ITEM = 1999;
        private static final int TYPE_SUBJECT_HEADER = 1998;
        private static final int TYPE_NON_AUDIO = 2000;
        private static final int TYPE_SUMMARY_HEADER = 1997;

        private final int type;
        private final WelcomeAudioConfig config;
        private final String subjectName;
        private final WelcomeAudioGroup.WelcomeAudio welcomeAudio;

        private AudioUIData(int type, WelcomeAudioConfig config, String subjectName, WelcomeAudioGroup.WelcomeAudio welcomeAudio) {
            this.type = type;
            this.config = config;
            this.subjectName = subjectName;
            this.welcomeAudio = welcomeAudio;
        }

        public static AudioUIData nonAudio() {
            return new AudioUIData(TYPE_NON_AUDIO, null, null, null);
        }

        public static AudioUIData summaryHeader(WelcomeAudioConfig config) {
            return new AudioUIData(TYPE_SUMMARY_HEADER, config, null, null);
        }

        public static AudioUIData subjectHeader(String subjectName) {
            return new AudioUIData(TYPE_SUBJECT_HEADER, null, subjectName, null);
        }

        public static AudioUIData audioItem(WelcomeAudioGroup.WelcomeAudio audio) {
            return new AudioUIData(TYPE_AUDIO_ITEM, null, null, audio);
        }

        public static int getType(AudioUIData data) {
            return data.type;
        }

        public static WelcomeAudioConfig getConfig(AudioUIData data) {
            return data.config;
        }

        public static String getSubjectName(AudioUIData data) {
            return data.subjectName;
        }

        public static WelcomeAudioGroup.WelcomeAudio getWelcomeAudio(AudioUIData data) {
            return data.welcomeAudio;
        }
    }

    public static class AudioItemViewHolder extends BindingViewHolder<SettingWelcomeAudioConfigAudioItemBinding> {

        public AudioItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, SettingWelcomeAudioConfigAudioItemBinding.class);
        }

        /**
         * Each visual state of the row comes from the host at bind time, so a rebind after the
         * host's state changes updates the row.
         */
        public void bind(WelcomeAudioGroup.WelcomeAudio welcomeAudio, WelcomeAudioHost listener) {
            com.bumptech.glide.Glide.with(binding.audioImg)
                  .load(welcomeAudio.getTeacherPicUrl())
                  .apply(new ImageRequestOptions().clone()
                          .placeholder(R.drawable.user_avatar_default)
                          .error(R.drawable.user_avatar_default))
                  .into(binding.audioImg);
            binding.audioName.setText(welcomeAudio.getTeacherName());
            boolean isSelected = listener.isSelected(welcomeAudio);
            binding.checkbox.setSelected(isSelected);
            binding.audioName.setSelected(isSelected);
            // Selection is shown three ways: the checkbox, the name's selected state, and a bold
            // name.
            binding.audioName.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

            if (listener.isDownloaded(welcomeAudio)) {
                binding.downloadStateIcon.setImageResource(R.drawable.setting_welcome_audio_config_downloading);
                startRotation(binding.downloadStateIcon);
            } else {
                binding.downloadStateIcon.setImageResource(R.drawable.setting_welcome_audio_config_downloaded);
                // clearAnimation stops a rotation left over from a recycled holder that last
                // showed a different audio.
                binding.downloadStateIcon.clearAnimation();
            }
            boolean canPlay = listener.canPlay(welcomeAudio);
            // Once the audio can play, the state icon is replaced by the finished text, whatever
            // the icon was set to above.
            binding.downloadStateIcon.setVisibility(canPlay ? View.GONE : View.VISIBLE);
            binding.downloadFinishText.setVisibility(canPlay ? View.VISIBLE : View.GONE);

            if (listener.isPlaying(welcomeAudio)) {
                binding.audioPlayingSvga.setVisibility(View.VISIBLE);
                // The start is posted so it runs after the view has become visible and been laid
                // out.
                binding.audioPlayingSvga.post(binding.audioPlayingSvga::startAnimation);
            } else {
                binding.audioPlayingSvga.setVisibility(View.INVISIBLE);
            }

            binding.getRoot().setOnClickListener(v -> {
                listener.selectAudio(welcomeAudio);
            });
        }

        /**
         * Spins the view a full turn around its own center every 800ms, linearly and without end.
         * Setting the animation and then posting startAnimation starts it on the next frame.
         */
        public final void startRotation(View view) {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration( 800);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            view.setAnimation(rotate);
            view.post(() -> view.startAnimation(rotate));
        }

    }

    public static class SubjectHeaderViewHolder extends BindingViewHolder<SettingWelcomeAudioConfigSubjectHeaderBinding> {

        public SubjectHeaderViewHolder(@NonNull ViewGroup parent) {
            super(parent, SettingWelcomeAudioConfigSubjectHeaderBinding.class);
        }

        public void bindSubject(String subject) {
            binding.subjectTitle.setText(subject);
        }
    }

    public static class NonAudioViewHolder extends BindingViewHolder<SettingWelcomeAudioConfigSelectNonItemBinding> {

        public NonAudioViewHolder(@NonNull ViewGroup parent) {
            super(parent, SettingWelcomeAudioConfigSelectNonItemBinding.class);
        }

        public void bind(WelcomeAudioHost listener) {
            // A null audio stands for choosing no audio, both when asking for the selection and
            // when reporting a click.
            boolean isSelected = listener.isSelected(null);
            binding.checkbox.setSelected(isSelected);
            binding.audioName.setSelected(isSelected);
            binding.getRoot().setOnClickListener(v -> {
                listener.selectAudio(null);
            });
        }
    }

    public static class SummaryHeaderViewHolder extends BindingViewHolder<SettingWelcomeAudioConfigSummaryHeaderBinding> {

        public SummaryHeaderViewHolder(@NonNull ViewGroup parent) {
            super(parent, SettingWelcomeAudioConfigSummaryHeaderBinding.class);
        }

        public void bindConfig(WelcomeAudioConfig config) {
            // Both ends of the config's period are formatted with dots and joined by " - "; the
            // colored label text comes before the range.
            String dateText = DateTimeUtils.formatDateDots(config.getStartTime()) + " - " + DateTimeUtils.formatDateDots(config.getEndTime());
            binding.summaryText.setText(new SpanUtils()
                    .append("活动周期：").setForegroundColor(0xFF586E8C)
                    .append(dateText).setForegroundColor(0xFFFF8700)
                    .create()
            );
        }
    }
}
