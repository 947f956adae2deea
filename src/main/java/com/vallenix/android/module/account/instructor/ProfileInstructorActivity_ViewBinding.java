/*
 * Connects ProfileInstructorActivity's view fields to the views of a given source tree and clears
 * them again. The constructor fills each of the nine fields by id, checking both presence and
 * type, and unbind nulls the same fields so the activity no longer holds references to the views.
 */
package com.vallenix.android.module.account.instructor;

import com.vallenix.android.module.account.R;
import butterknife.internal.Utils;

public class ProfileInstructorActivity_ViewBinding implements butterknife.Unbinder {
    /**
     * Holds the activity while bound; unbind sets it to null, and that null is how a second unbind
     * is detected.
     */
    public com.vallenix.android.module.account.instructor.ProfileInstructorActivity target;

    @androidx.annotation.UiThread
    public ProfileInstructorActivity_ViewBinding(com.vallenix.android.module.account.instructor.ProfileInstructorActivity target, android.view.View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field name is used in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", com.vallenix.android.app.ui.titlebar.TitleBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", android.widget.ImageView.class);
        target.wechatImg = Utils.findRequiredViewAsType(source, R.id.wechat_img, "field 'wechatImg'", android.widget.ImageView.class);
        target.instructorIcon = Utils.findRequiredViewAsType(source, R.id.instructor_icon, "field 'instructorIcon'", android.widget.ImageView.class);
        target.instructorProfile = Utils.findRequiredViewAsType(source, R.id.instructor_profile, "field 'instructorProfile'", android.widget.ImageView.class);
        target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", android.widget.ImageView.class);
        target.wechatAssistname = Utils.findRequiredViewAsType(source, R.id.wechat_assistname, "field 'wechatAssistname'", android.widget.TextView.class);
        target.actionText = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'actionText'", android.widget.TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", androidx.core.widget.NestedScrollView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        // Copies the target locally first so the field can be cleared before the activity's views
        // are nulled.
        ProfileInstructorActivity target = this.target;
        // A second call throws rather than silently doing nothing, because target was already set
        // to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.banner = null;
        target.wechatImg = null;
        target.instructorIcon = null;
        target.instructorProfile = null;
        target.actionView = null;
        target.wechatAssistname = null;
        target.actionText = null;
        target.scrollView = null;
    }
}
