/*
 * Connects PrimeManualHomeActivity's view fields to views inside a source view, and clears them
 * again. The constructor looks up each id under source and assigns the result to the activity's
 * field, so source must already contain every id. unbind nulls every field and then the target
 * reference. A second unbind call throws IllegalStateException, so call it only once.
 */
package com.vallenix.android.module.prime_manual.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.vallenix.android.module.prime_manual.R;
import butterknife.internal.Utils;


public class PrimeManualHomeActivity_ViewBinding implements Unbinder {
    public PrimeManualHomeActivity target;

    @UiThread
    public PrimeManualHomeActivity_ViewBinding(PrimeManualHomeActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the id is missing or the view
        // is not the requested type.
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
        // findRequiredView returns a plain View, so no type check applies to this field or to
        // topBgBaseLine and history.
        target.topBar = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The avatar_base_line id is bound to the topBgBaseLine field.
        target.topBgBaseLine = Utils.findRequiredView(source, R.id.avatar_base_line, "field 'topBgBaseLine'");
        target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'teacherAvatar'", ImageView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
        target.welcomeTip = Utils.findRequiredViewAsType(source, R.id.welcome_tip, "field 'welcomeTip'", TextView.class);
        target.chatIcon = Utils.findRequiredViewAsType(source, R.id.chat_icon, "field 'chatIcon'", ImageView.class);
        target.newMsgCount = Utils.findRequiredViewAsType(source, R.id.new_msg_count, "field 'newMsgCount'", TextView.class);
        target.cardList = Utils.findRequiredViewAsType(source, R.id.card_list, "field 'cardList'", LinearLayout.class);
        target.history = Utils.findRequiredView(source, R.id.history, "field 'history'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PrimeManualHomeActivity target = this.target;
        // Guards against a second unbind, since target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so later calls hit the guard above.
        this.target = null;

        target.scrollContainer = null;
        target.topBar = null;
        target.back = null;
        target.title = null;
        target.topBgBaseLine = null;
        target.teacherAvatar = null;
        target.teacherName = null;
        target.welcomeTip = null;
        target.chatIcon = null;
        target.newMsgCount = null;
        target.cardList = null;
        target.history = null;
    }
}
