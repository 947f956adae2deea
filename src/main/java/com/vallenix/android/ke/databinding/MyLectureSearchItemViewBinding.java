/*
 * Binds the my_lecture_search_item_view layout, whose top view is a FrameLayout, into final fields
 * for a title, countdown text, a live tag and three numbered teacher slots. The inflate overloads
 * build the tree and call bind. bind looks up thirteen children by id, wraps the live_statue view
 * in a KeTagOnLiveBinding, and passes everything to the constructor. When an id is absent, bind
 * throws a NullPointerException naming the first missing one instead of returning a binding.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureSearchItemViewBinding implements RootViewProvider {
    /**
     * The layout's top view, taken from the view handed to bind and cast to FrameLayout rather
     * than found by id.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * A nested binding built from the live_statue view, through which the tag's own inner views
     * are reached.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatue;

    /**
     * teacher1 to teacher3 match teacherAvatar1 to 3 and teacherName1 to 3 by number. All nine are
     * looked up separately, so the layout must declare every one of these ids.
     */
    @NonNull
    public final LinearLayout teacher1;

    @NonNull
    public final LinearLayout teacher2;

    @NonNull
    public final LinearLayout teacher3;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar1;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar2;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar3;

    @NonNull
    public final TextView teacherName1;

    @NonNull
    public final TextView teacherName2;

    @NonNull
    public final TextView teacherName3;

    public MyLectureSearchItemViewBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout contentContainer, @NonNull TextView lectureCountDownTime,
            @NonNull TextView lectureTitle, @NonNull KeTagOnLiveBinding liveStatue,
            @NonNull LinearLayout teacher1, @NonNull LinearLayout teacher2,
            @NonNull LinearLayout teacher3, @NonNull SelectableRoundedImageView teacherAvatar1,
            @NonNull SelectableRoundedImageView teacherAvatar2,
            @NonNull SelectableRoundedImageView teacherAvatar3, @NonNull TextView teacherName1,
            @NonNull TextView teacherName2, @NonNull TextView teacherName3) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
        this.teacher1 = teacher1;
        this.teacher2 = teacher2;
        this.teacher3 = teacher3;
        this.teacherAvatar1 = teacherAvatar1;
        this.teacherAvatar2 = teacherAvatar2;
        this.teacherAvatar3 = teacherAvatar3;
        this.teacherName1 = teacherName1;
        this.teacherName2 = teacherName2;
        this.teacherName3 = teacherName3;
    }

    /**
     * Returns the view bind was given, typed as FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflate(inflater, null, false), which leaves the item detached.
     */
    @NonNull
    public static MyLectureSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the item root for bind, not parent;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.my_lecture_search_item_view, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order inside the labeled block. A null breaks out at once, with id
     * still set to the failed lookup, so no binding is built.
     */
    @NonNull
    public static MyLectureSearchItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content_container;
            // A class mismatch at any cast throws ClassCastException rather than the missing-id
            // message.
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.lectureCountDownTime;
            TextView lectureCountDownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureCountDownTime == null) {
                break missingId;
            }

            id = R.id.lectureTitle;
            TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            id = R.id.live_statue;
            // Fetched without a cast, because the view is only passed on to
            // KeTagOnLiveBinding.bind.
            View liveStatue = ViewBindings.findChildViewById(rootView, id);
            if (liveStatue == null) {
                break missingId;
            }
            // Runs between the lookups. Any exception it throws propagates directly, skips the
            // missingId message, and leaves teacher1 and the later ids unchecked.
            KeTagOnLiveBinding binding_liveStatue = KeTagOnLiveBinding.bind(liveStatue);

            id = R.id.teacher1;
            LinearLayout teacher1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher1 == null) {
                break missingId;
            }

            id = R.id.teacher2;
            LinearLayout teacher2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher2 == null) {
                break missingId;
            }

            id = R.id.teacher3;
            LinearLayout teacher3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacher3 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar1;
            SelectableRoundedImageView teacherAvatar1 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar1 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar2;
            SelectableRoundedImageView teacherAvatar2 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar2 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar3;
            SelectableRoundedImageView teacherAvatar3 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar3 == null) {
                break missingId;
            }

            id = R.id.teacher_name1;
            TextView teacherName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName1 == null) {
                break missingId;
            }

            id = R.id.teacher_name2;
            TextView teacherName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName2 == null) {
                break missingId;
            }

            id = R.id.teacher_name3;
            TextView teacherName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName3 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. A root that is not a FrameLayout
            // makes this cast throw ClassCastException.
            return new MyLectureSearchItemViewBinding((FrameLayout) rootView, contentContainer,
                    lectureCountDownTime, lectureTitle, binding_liveStatue, teacher1, teacher2,
                    teacher3, teacherAvatar1, teacherAvatar2, teacherAvatar3, teacherName1,
                    teacherName2, teacherName3);
        }
        // Only reachable via a break, so id is the earliest failing lookup. For example, a layout
        // lacking teacher_name1 and teacher_name3 reports teacher_name1, because the lookup stops
        // there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
