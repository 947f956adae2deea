/*
 * Binds the activity's title bar, back icon, title and list fields by looking each id up in the
 * source view; a required id that is absent from the layout makes the lookup fail. unbind drops
 * the activity reference and nulls the same four fields again.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class FormatWordActivity_ViewBinding implements Unbinder {
    public FormatWordActivity target;

    @UiThread
    public FormatWordActivity_ViewBinding(FormatWordActivity target, View source) {
        this.target = target;
        // The title bar field is a plain View, so it is looked up without a type check.
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        // The target is copied to a local first so its fields can still be cleared after the
        // binding's own reference is dropped.
        FormatWordActivity target = this.target;
        this.target = null;

        target.titleBar = null;
        target.back = null;
        target.title = null;
        target.recyclerView = null;
    }
}
