/*
 * Binds a word-node row holder's name text, expand/collapse icon and entry arrow to their views in
 * the node row layout; unbind nulls all three fields and drops the holder reference. The
 * constructor runs inside the holder's own constructor, before the holder sets its icon image and
 * applies the style for its depth.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class FormatWordAdapter$WordNodeViewHolder_ViewBinding implements Unbinder {
    public FormatWordAdapter.WordNodeViewHolder target;

    @UiThread
    public FormatWordAdapter$WordNodeViewHolder_ViewBinding(FormatWordAdapter.WordNodeViewHolder target,
                                                            View source) {
        this.target = target;
        // The field name woreNodeName is used as it stands, both here and in the holder class.
        target.woreNodeName = Utils.findRequiredViewAsType(source, R.id.wordtree_name, "field 'woreNodeName'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.wordtree_collapse_icon, "field 'icon'", ImageView.class);
        target.enter = Utils.findRequiredViewAsType(source, R.id.word_arrow, "field 'enter'", ImageView.class);
    }


    @Override
    public void unbind() {
        FormatWordAdapter.WordNodeViewHolder target = this.target;
        this.target = null;

        target.woreNodeName = null;
        target.icon = null;
        target.enter = null;
    }
}
