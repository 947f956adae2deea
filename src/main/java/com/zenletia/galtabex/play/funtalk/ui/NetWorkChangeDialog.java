/*
 * A dialog for choosing between two playback lines, showing a speed list and the current network
 * speed. The host sets the adapter and listener before show(). show() resizes the window and the
 * grid for the current orientation and attaches the adapter each time. Tapping a line reports
 * index 0 or 1 to the listener and moves the selection highlight.
 */
package com.zenletia.galtabex.play.funtalk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.LayoutFuntalkNetChangeBinding;

public class NetWorkChangeDialog extends Dialog implements View.OnClickListener {
    private LayoutFuntalkNetChangeBinding binding;

    /**
     * Held until show() attaches it to the list, so an adapter set between shows takes effect on
     * the next show.
     */
    private RecyclerView.Adapter adapter;
    private Context context;
    private SpeedSelectListener speedListener;

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public NetWorkChangeDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_display_style);
        // The context is kept separately because inflation, the orientation check and string
        // formatting all use it.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_funtalk_net_change, null, false);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        binding.speedList.setLayoutManager(manager);

        // Listener
        binding.line1.setOnClickListener(this);
        binding.line2.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        binding.line1.setSelected(true);
        binding.line2.setSelected(false);

        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, which creates the binding. So it must come
        // before any use of binding below.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        GridLayoutManager layoutManager = (GridLayoutManager) binding.speedList.getLayoutManager();
        WindowManager.LayoutParams params = window.getAttributes();
        // Portrait uses a 290×400 dp window with 2 columns; landscape uses 450×300 dp with 4
        // columns. Any other orientation keeps the previous size and span.
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                params.width = DisplayUtils.dp2px(getContext(), 290);
                params.height = DisplayUtils.dp2px(getContext(), 400);
                layoutManager.setSpanCount(2);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                layoutManager.setSpanCount(4);
                params.width = DisplayUtils.dp2px(getContext(), 450);
                params.height = DisplayUtils.dp2px(getContext(), 300);
                break;
        }
        binding.speedList.setLayoutManager(layoutManager);

        window.setAttributes(params);
        binding.speedList.setAdapter(adapter);
    }


    public void setSpeedListener(SpeedSelectListener speedListener) {
        this.speedListener = speedListener;
    }

    @Override
    public void onClick(View v) {
        // Line taps are ignored when no listener is set. The close button works either way.
        if (speedListener != null) {
            switch (v.getId()) {
                case R.id.line1: // 线路1
                    speedListener.onSpeedSelected(0);
                    binding.line1.setSelected(true);
                    binding.line2.setSelected(false);
                    return;
                case R.id.line2: // 线路2
                    speedListener.onSpeedSelected(1);
                    binding.line1.setSelected(false);
                    binding.line2.setSelected(true);
                    return;
            }
        }

        switch (v.getId()) {
            case R.id.close: // 关闭
                hide();
                break;
        }
    }

    public void setSpeedText(int speed) {
        // Uses binding, so it works only after the dialog has been shown at least once.
        binding.setSpeedLabel(context.getString(R.string.fun_talk_net_speed, speed));
    }

    public interface SpeedSelectListener {
        void onSpeedSelected(int speedLevel);
    }

}
