/*
 * Assigns and later clears the title, subtitle and background fields of a LectureContentView. The
 * background is looked up as a plain View with no type check, while both text fields must be
 * TextViews. unbind nulls all three fields and may run only once.
 */
package com.vallenix.android.moment.lecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class LectureContentView_ViewBinding implements Unbinder {

    public LectureContentView target;

    @UiThread
    public LectureContentView_ViewBinding(LectureContentView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LectureContentView target = this.target;
        // Guards against a repeated unbind, which would otherwise clear fields of a view no longer
        // owned.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.bg = null;
    }
}
