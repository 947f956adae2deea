/*
 * Binds WordBookActivity's recyclerView field to the view with id recycle_view when constructed.
 * ButterKnife's findRequiredViewAsType throws if that view is missing or has another type. unbind
 * drops the held activity, then clears the field.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class WordBookActivity_ViewBinding implements Unbinder {
    public WordBookActivity target;
    
    @UiThread
    public WordBookActivity_ViewBinding(WordBookActivity target, View view) {
        this.target = target;
target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
        WordBookActivity target = this.target;
        this.target = null;
        target.recyclerView = null;
    }
}
