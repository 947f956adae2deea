/*
 * A ConstraintLayout that inflates dlna_control_view into itself in both constructors, so it works
 * when created in code and when declared in XML.
 */
package com.vallenix.android.module.video.dlna;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DLNAControlView extends ConstraintLayout {

    public DLNAControlView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dlna_control_view, this);
    }

    public DLNAControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dlna_control_view, this);
    }
}
