/*
 * A centered dialog that shows a caller-supplied list in a RecyclerView, with a close control and
 * click handling that reports a chosen line index to a listener. The adapter and listener come in
 * through setters. The adapter is attached only when show runs, so setAdapter must be called
 * before show. setSelectedLine writes into the binding created in onCreate, so it only works once
 * the dialog has been created.
 */
package com.zenletia.galtabex.play.funtalk.ui;

import android.app.Dialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.LayoutFuntalkSwitchLineBinding;

public class SwitchLineDialog extends Dialog implements View.OnClickListener{
    private LayoutFuntalkSwitchLineBinding binding;
    private RecyclerView.Adapter adapter;
    private OnLineSelectedListener lineListener;
    private Context context;

    public SwitchLineDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_display_style);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_funtalk_switch_line,null,false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.close.setOnClickListener(this);
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // The size is applied after super.show(), once the window has been created.
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // 290 by 300 dp are converted to pixels for the current screen density.
        params.width = DisplayUtils.dpToPx(getContext(), 290);
        params.height = DisplayUtils.dpToPx(getContext(), 300);
        mWindow.setAttributes(params);
        // The adapter is re-attached on every show, so an adapter set between two shows replaces
        // the old one.
        binding.recyclerView.setAdapter(adapter);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter= adapter;
    }

    public void setLineListener(OnLineSelectedListener listener){
        this.lineListener =listener;
    }

    @Override
    public void onClick(View view) {
        // Line clicks are reported only when a listener is set. line1 maps to index 0 and line2 to
        // index 1. A close click falls through to the second switch whether or not a listener is
        // set.
        if (lineListener!=null){
            switch (view.getId()){
                case R.id.line1:
                    lineListener.onLineSelected(0);
                    return;
                case R.id.line2:
                    lineListener.onLineSelected(1);
                    return;
            }
        }
        switch (view.getId()){
            case R.id.close:
                // hide keeps the dialog and its binding alive for the next show, rather than
                // dismissing it.
                hide();
                return;
        }
    }

    public void setSelectedLine(int lineNum) {
        // The number is stored in the binding as text, so 1 becomes "1".
        binding.setSelectedLine(String.valueOf(lineNum));
    }

    public interface OnLineSelectedListener{
        void onLineSelected(int index);
    }
}
