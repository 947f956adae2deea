/*
 * Builds the sleep-timer sheet. The "off" row is placed above a list of six preset modes. Each row
 * reads AudioRepeatPlayManager's current mode and time left when it is bound. It shows a tick and
 * the remaining minutes and seconds when that row's mode is the running one. A tap passes the
 * row's mode to the manager and closes the dialog.
 */
package com.vallenix.android.business.moment.auido.timerclose;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.moment.R;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager.PlayModeUtil;
import com.vallenix.android.business.moment.databinding.MomentAudioTimerCloseDialogBinding;
import com.vallenix.android.business.moment.databinding.MomentAudioTimerCloseItemBinding;
import com.vallenix.android.common.activity.FbActivity;

import java.util.Locale;

/**
 * The floating audio player's sleep timer: "off" on top, then the count modes (15, 30, 60
 * minutes) and the queue modes (this audio, two, three audios). The chosen mode goes to
 * AudioRepeatPlayManager; the running mode shows its time left.
 */
public class TimerCloseDialog extends BaseDialog {

    /**
     * Parallel to NAMES: the label at index i describes the mode at index i, so the two arrays
     * must change together.
     */
    private static final int[] MODES = {
            PlayModeUtil.MODE_TIMER_15M, PlayModeUtil.MODE_TIMER_30M, PlayModeUtil.MODE_TIMER_1H,
            PlayModeUtil.MODE_TIMER_COMPLETE, PlayModeUtil.MODE_TIMER_ONE_MORE, PlayModeUtil.MODE_TIMER_TWO_MORE
    };
    private static final String[] NAMES = {"15分钟", "30分钟", "60分钟", "播完当前", "播完2集", "播完3集"};

    public TimerCloseDialog(FbActivity activity) {
        super(activity, activity.getDialogManager3(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MomentAudioTimerCloseDialogBinding binding = MomentAudioTimerCloseDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A tap on the container closes the dialog without changing the mode.
        binding.container.setOnClickListener(v -> dismiss());

        // The "off" row is attached to its own container rather than the list, so it stays above
        // the six modes.
        MomentAudioTimerCloseItemBinding off = MomentAudioTimerCloseItemBinding.inflate(getLayoutInflater(),
                binding.closeModeContainer, true);
        bindItem(off, getContext().getString(R.string.moment_timer_close_off), PlayModeUtil.MODE_TIMER_CANCEL);

        binding.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return MODES.length;
            }

            @Override
            public Object getItem(int position) {
                return MODES[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound instead of inflated again; bindItem resets its text,
                // tick, time and click handler.
                MomentAudioTimerCloseItemBinding item = convertView == null
                        ? MomentAudioTimerCloseItemBinding.inflate(getLayoutInflater(), parent, false)
                        : MomentAudioTimerCloseItemBinding.bind(convertView);
                bindItem(item, NAMES[position], MODES[position]);
                return item.getRoot();
            }
        });
    }

    private void bindItem(MomentAudioTimerCloseItemBinding item, String name, int mode) {
        AudioRepeatPlayManager manager = AudioRepeatPlayManager.getInstance();
        // A row is ticked only when its mode equals the manager's current mode.
        boolean selected = manager.getTimerMode() == mode;
        item.nameView.setText(name);
        item.selectIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        int leftTime = manager.getLeftTime();
        // The "off" row never shows a time, and a selected mode shows one only while more than 0
        // ms are left.
        if (selected && mode != PlayModeUtil.MODE_TIMER_CANCEL && leftTime > 0) {
            item.leftTime.setVisibility(View.VISIBLE);
            // leftTime is in milliseconds. For 125000, minutes = 125000/1000/60 = 2 and seconds =
            // (125000 % 60000)/1000 = 5, giving "2:05". Minutes are not capped, so 3700000 gives
            // "61:40".
            item.leftTime.setText(String.format(Locale.CHINESE, "%d:%02d", leftTime / 1000 / 60, (leftTime % (60 * 1000)) / 1000));
        } else {
            item.leftTime.setVisibility(View.GONE);
        }
        // The text is set once, when the row is bound; the click sets the mode and then closes the
        // dialog.
        item.getRoot().setOnClickListener(v -> {
            manager.setTimerMode(mode);
            dismiss();
        });
    }
}
