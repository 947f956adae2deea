/*
 * Binds TopicViewHolder's view fields by hand in the same way @BindView would. The constructor
 * looks up each required view under source by its id and assigns it to the holder. unbind clears
 * those fields and its own target reference, so the holder can no longer reach the views. A second
 * unbind call throws instead of clearing again.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class TopicViewHolder_ViewBinding implements Unbinder {
    public TopicViewHolder target;

    @UiThread
    public TopicViewHolder_ViewBinding(TopicViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field description if the id is absent from
        // the layout or the view has the wrong class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.titleNoSub = Utils.findRequiredViewAsType(source, R.id.title_no_sub, "field 'titleNoSub'", TextView.class);
        target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
        target.discussNum = Utils.findRequiredViewAsType(source, R.id.discuss_num, "field 'discussNum'", TextView.class);
        target.seeAll = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'");
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.addPost = Utils.findRequiredView(source, R.id.add_post, "field 'addPost'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicViewHolder target = this.target;
        // A null target means unbind already ran; repeating it is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so this binding is marked as used before the fields are
        // reset.
        this.target = null;

        target.title = null;
        target.top = null;
        target.subTitle = null;
        target.titleNoSub = null;
        target.readNum = null;
        target.discussNum = null;
        target.seeAll = null;
        target.bg = null;
        target.addPost = null;
    }
}
