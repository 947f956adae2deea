/*
 * Connects a MemberEpisodeItemView to the children it inflated. The constructor finds eleven views
 * by id in source and stores them in the item view's public fields, and unbind sets the same
 * fields back to null. ButterKnife.bind(this) in the item view's init locates and runs this
 * constructor, after the layout has been inflated into the view. The target field records whether
 * the bindings are live, so unbind succeeds once per construction.
 */
package com.vallenix.android.module.vip.course.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class MemberEpisodeItemView_ViewBinding implements Unbinder {
    public MemberEpisodeItemView target;

    @UiThread
    public MemberEpisodeItemView_ViewBinding(
            MemberEpisodeItemView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
        // view has another type. The layout must therefore hold all eleven views, including
        // member_tag as a MemberTagFlowLayout.
        target.memberTagView = Utils.findRequiredViewAsType(source, R.id.member_tag, "field 'memberTagView'", MemberTagFlowLayout.class);
        target.episodeTagView = Utils.findRequiredViewAsType(source, R.id.episode_tag, "field 'episodeTagView'", ImageView.class);
        target.episodeNameView = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeNameView'", TextView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
        target.watchProgressView = Utils.findRequiredViewAsType(source, R.id.watch_progress, "field 'watchProgressView'", TextView.class);
        target.teacherAvatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'teacherAvatarView'", ImageView.class);
        target.materialContainer = Utils.findRequiredViewAsType(source, R.id.material_container, "field 'materialContainer'", ViewGroup.class);
        target.materialIconView = Utils.findRequiredViewAsType(source, R.id.episode_material_icon, "field 'materialIconView'", ImageView.class);
        target.materialDescView = Utils.findRequiredViewAsType(source, R.id.episode_material_desc, "field 'materialDescView'", TextView.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentView'", TextView.class);
        // trial is kept as a plain View, so a view of any type may carry this id.
        target.trial = Utils.findRequiredView(source, R.id.trial, "field 'trial'");
    }

    @Override
    public void unbind() {
        MemberEpisodeItemView target = this.target;
        // Calling unbind twice fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberTagView = null;
        target.episodeTagView = null;
        target.episodeNameView = null;
        target.playBtn = null;
        target.watchProgressView = null;
        target.teacherAvatarView = null;
        target.materialContainer = null;
        target.materialIconView = null;
        target.materialDescView = null;
        target.commentView = null;
        target.trial = null;
    }
}
