/*
 * Draws the mic tab from the room callbacks it receives as a RoomStageListener. A speaker joining
 * fills the current-speaker row, page and stage callbacks update that row's countdown and stage
 * list, and stage or group updates refill the speaker queue. The row's views are looked up by id
 * through a shared SpeakerViews, so the same render methods work on any container that uses those
 * ids. One AudioVolumePresenter follows the current speaker, and each queue row has its own.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumePresenter;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMicCurrentSpeakerPortViewBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMicViewBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoMicQueueFreemicItemViewBinding;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The mic tab of the chat area: the current speaker (name, audio level, video state, countdown and
 * class stages) above the queue of speakers. Subclasses add the teacher card, the camera button
 * and the user's own mic button; the callbacks they do not need stay empty here.
 */
public class BaseMicView implements RoomStageListener {

    public final Context context;
    public final MicBasePresenter presenter;
    public final VideoChatMicViewBinding binding;
    /** The portrait current-speaker row, inflated on the first speaker. */
    public VideoChatMicCurrentSpeakerPortViewBinding speakerBinding;
    /**
     * Shared by renderSpeaker, renderCountdown and renderStageList; each of them calls find first,
     * so it always holds the views of the last container it was given.
     */
    public final SpeakerViews speakerViews = new SpeakerViews();
    public final SpeakerQueueAdapter queueAdapter;

    public BaseMicView(Context context, MicBasePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        binding = VideoChatMicViewBinding.inflate(LayoutInflater.from(context));
        // The queue adapter gets the presenter so that each row can watch its speaker's audio
        // level through the presenter's engine.
        queueAdapter = new SpeakerQueueAdapter(presenter);
        binding.chatMicSpeakerQueue.setLayoutManager(new LinearLayoutManager(context));
        binding.chatMicSpeakerQueue.setAdapter(queueAdapter);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onSpeakerJoined(Speaker speaker) {
        // The row is inflated only into an empty container; later speakers reuse it. The
        // two-argument inflate attaches the row to the container.
        if (binding.chatMicCurrentSpeakerContainer.getChildCount() == 0) {
            speakerBinding = VideoChatMicCurrentSpeakerPortViewBinding.inflate(LayoutInflater.from(context),
                    binding.chatMicCurrentSpeakerContainer);
        }
        binding.chatMicCurrentSpeakerContainer.setVisibility(View.VISIBLE);
        // The video icon follows the room's video-mic switch, and its picture follows the
        // speaker's own video.
        renderSpeaker(binding.chatMicCurrentSpeakerContainer, speakerViews, speaker,
                presenter.getRoomInfo().isVideoMicOpen(), speaker.isVideoOpen());
    }

    @Override
    public void onStageCleared() {
        // The cached views and the volume presenter are kept, so the next speaker reuses them;
        // binding null only detaches the old speaker.
        binding.chatMicCurrentSpeakerContainer.setVisibility(View.GONE);
        if (speakerViews.volume != null) {
            speakerViews.volume.bindSpeaker(null);
        }
    }

    @Override
    public void onPageChanged(int page) {
        // The page value is passed on as the remaining seconds.
        renderCountdown(binding.chatMicCurrentSpeakerContainer, page, "发言倒计时：");
    }

    @Override
    public void onMicStagesChanged(List<MicStageData> micStages, boolean forceSwitch) {
        // forceSwitch is passed on as the running flag, so the pause mark shows only when it is
        // false.
        renderStageList(binding.chatMicCurrentSpeakerContainer, micStages, forceSwitch);
    }

    @Override
    public void onStageUpdated(boolean hasNext, int pageCount, List<Speaker> speakers) {
        // hasNext and pageCount are not used here; only the speaker list is shown.
        queueAdapter.setSpeakers(speakers);
        // The empty label shows exactly when the queue has no speakers, including after a null
        // list.
        binding.chatMicSpeakerQueueEmpty.setVisibility(queueAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGroupChanged(GroupInfo groupInfo, List<Speaker> showSpeaker, int pageCount) {
        // A group change is drawn as a single page of the group's speakers, with no next page.
        onStageUpdated(false, pageCount, showSpeaker);
    }

    /** The portrait panel has no teacher card; the landscape one shows it. */
    @Override
    public void onSpeakerMicChanged(Speaker speaker, boolean closeMic, Acceptor<Boolean> callback) {
    }

    @Override
    public void onStatusChanged(String statusTitle, boolean isJoining) {
    }

    @Override
    public void onMicStateChanged(int micState) {
    }

    @Override
    public void onMyMicStateChanged(int micState) {
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onFrameReceived(int pos, YUVData.Frame frame) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onRoomClosed() {
    }

    /**
     * Fills the current-speaker row found in container (the portrait and landscape rows share
     * their ids). The video icon shows only while video mics are open.
     */
    public final void renderSpeaker(@NonNull ViewGroup container, @NonNull SpeakerViews views,
                                    @NonNull Speaker speaker, boolean videoMicOpen, boolean videoOpen) {
        // find does nothing when the container is the same one, so repeated renders skip the id
        // lookups.
        views.find(container);
        views.name.setText(speaker.getName());
        views.videoState.setVisibility(videoMicOpen ? View.VISIBLE : View.GONE);
        views.videoState.setImageResource(videoOpen ? R.drawable.video_chat_mic_video_open_white
                : R.drawable.video_chat_mic_video_close_white);
        // The volume presenter is created on the first speaker and after that only moved to the
        // row's current audio view, so one presenter serves all speakers.
        if (views.volume == null) {
            views.volume = new AudioVolumePresenter(views.audioState, presenter.getEngine());
        } else {
            views.volume.attachView(views.audioState);
        }
        // Rebinding points the level display at the new speaker.
        views.volume.bindSpeaker(speaker);
    }

    /** Shows prefix and the remaining mm:ss, or hides the countdown when no time is left. */
    public final void renderCountdown(@NonNull ViewGroup container, int limitSeconds, String prefix) {
        speakerViews.find(container);
        // A container without a countdown view leaves the row unchanged.
        if (speakerViews.countdown == null) {
            return;
        }
        if (limitSeconds <= 0) {
            speakerViews.countdown.setVisibility(View.GONE);
            return;
        }
        speakerViews.countdown.setVisibility(View.VISIBLE);
        // Minutes and seconds come from integer division and remainder: 125 seconds gives 02 and
        // 05, shown as the prefix followed by 02:05.
        speakerViews.countdown.setText(prefix + String.format(Locale.CHINESE, "%02d:%02d",
                limitSeconds / 60, limitSeconds % 60));
    }

    /**
     * Lists the class stages under the speaker. Only the last (current) stage can show the pause
     * mark, when the stages are not running.
     */
    public final void renderStageList(@NonNull ViewGroup container, List<MicStageData> stages, boolean running) {
        speakerViews.find(container);
        // A container without a stage list leaves the row unchanged.
        if (speakerViews.stageList == null) {
            return;
        }
        boolean empty = stages == null || stages.isEmpty();
        speakerViews.stageList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (speakerViews.stageListDivider != null) {
            speakerViews.stageListDivider.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        // An empty or null list returns before reaching the adapter, so setStages always gets a
        // non-null list.
        if (empty) {
            return;
        }
        // The adapter is created and attached once per stage list; find sets it back to null when
        // the container changes, so a new list gets its own adapter.
        if (speakerViews.stageAdapter == null) {
            speakerViews.stageAdapter = new StageAdapter();
            speakerViews.stageList.setLayoutManager(new LinearLayoutManager(context));
            speakerViews.stageList.setAdapter(speakerViews.stageAdapter);
        }
        speakerViews.stageAdapter.setStages(stages, running);
    }

    /** The views of one current-speaker row, looked up once in its container. */
    public static class SpeakerViews {
        public ViewGroup container;
        public TextView name;
        public AudioVolumeView audioState;
        public ImageView videoState;
        public TextView countdown;
        public RecyclerView stageList;
        public View stageListDivider;
        public AudioVolumePresenter volume;
        public StageAdapter stageAdapter;

        /**
         * Cached per container: the lookups run again only when a different container is passed
         * in.
         */
        public void find(@NonNull ViewGroup container) {
            if (this.container == container) {
                return;
            }
            this.container = container;
            name = container.findViewById(R.id.mic_speaker_name);
            audioState = container.findViewById(R.id.mic_speaker_audio_state);
            videoState = container.findViewById(R.id.mic_speaker_video_state);
            countdown = container.findViewById(R.id.mic_speaker_countdown);
            stageList = container.findViewById(R.id.mic_speaker_stage_list);
            stageListDivider = container.findViewById(R.id.mic_speaker_stage_list_divider);
            // The old adapter belongs to the previous container's list, so it is dropped to be
            // recreated for the new one.
            stageAdapter = null;
        }
    }

    public static class StageAdapter extends RecyclerView.Adapter<MicStageViewHolder> {
        public final List<MicStageData> stages = new ArrayList<>();
        public boolean running;

        /**
         * The stages are copied into this adapter's own list, so later changes to the caller's
         * list have no effect until the next call.
         */
        public void setStages(List<MicStageData> stages, boolean running) {
            this.stages.clear();
            this.stages.addAll(stages);
            this.running = running;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MicStageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MicStageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull MicStageViewHolder holder, int position) {
            // The position is passed as the stage's index, and the last position is marked as the
            // current stage.
            holder.bindStage(position, stages.get(position).getStageDurationTime(), !running,
                    position == stages.size() - 1);
        }

        @Override
        public int getItemCount() {
            return stages.size();
        }
    }

    /** The queue of speakers: name and audio level of each. */
    public static class SpeakerQueueAdapter extends RecyclerView.Adapter<SpeakerQueueAdapter.Holder> {
        public final MicBasePresenter presenter;
        public final List<Speaker> speakers = new ArrayList<>();

        public SpeakerQueueAdapter(MicBasePresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * A null list clears the queue.
         */
        public void setSpeakers(List<Speaker> speakers) {
            this.speakers.clear();
            if (speakers != null) {
                this.speakers.addAll(speakers);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(VideoMicQueueFreemicItemViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), presenter);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Speaker speaker = speakers.get(position);
            holder.binding.micQueueName.setText(speaker.getName());
            // A recycled holder keeps its presenter and only switches it to the speaker of the new
            // position.
            holder.volume.bindSpeaker(speaker);
        }

        @Override
        public int getItemCount() {
            return speakers.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final VideoMicQueueFreemicItemViewBinding binding;
            public final AudioVolumePresenter volume;

            public Holder(VideoMicQueueFreemicItemViewBinding binding, MicBasePresenter presenter) {
                super(binding.getRoot());
                this.binding = binding;
                // Created once per holder and reused across binds.
                this.volume = new AudioVolumePresenter(binding.micUserItemAudioAnimStatus, presenter.getEngine());
            }
        }
    }
}
