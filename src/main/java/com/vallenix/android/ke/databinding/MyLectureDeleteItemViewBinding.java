/*
 * Wraps the my_lecture_delete_item_view layout, a SwipeLayout row with a lecture title, a
 * countdown text, a pinned sign, a delete icon, a nested live-tag binding and three numbered sets
 * of a LinearLayout, an avatar and a name. bind walks fifteen child lookups in a fixed order,
 * wraps the live_statue child in its own KeTagOnLiveBinding, and builds the binding only when
 * every lookup succeeds. The root view serves as both root and swipeLayout. The inflate overloads
 * inflate the layout and hand it to bind, so every path ends with the same checks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDeleteItemViewBinding implements RootViewProvider {
    @NonNull
    public final SwipeLayout root;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView deleteLectureIcon;

    @NonNull
    public final TextView lectureCountDownTime;

    @NonNull
    public final TextView lectureTitle;

    /**
     * Holds a nested binding rather than a view; bind creates it by passing the live_statue child
     * to KeTagOnLiveBinding.bind and stores whatever that returns.
     */
    @NonNull
    public final KeTagOnLiveBinding liveStatue;

    @NonNull
    public final ImageView pinnedSign;

    /**
     * Refers to the same SwipeLayout object as root; bind casts the root view into it without a
     * lookup.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * The teacher fields come in numbered triples: teacherN, teacherAvatarN and teacherNameN share
     * the suffix N from 1 to 3, matching the ids teacherN, teacher_avatarN and teacher_nameN.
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

    /**
     * Stores the given references as they are; unlike bind it checks nothing, so a caller building
     * the binding directly must itself supply views from the same row.
     */
    public MyLectureDeleteItemViewBinding(
            @NonNull final SwipeLayout root,
            @NonNull final FrameLayout contentContainer,
            @NonNull final ImageView deleteLectureIcon,
            @NonNull final TextView lectureCountDownTime,
            @NonNull final TextView lectureTitle,
            @NonNull final KeTagOnLiveBinding liveStatue,
            @NonNull final ImageView pinnedSign,
            @NonNull final SwipeLayout swipeLayout,
            @NonNull final LinearLayout teacher1,
            @NonNull final LinearLayout teacher2,
            @NonNull final LinearLayout teacher3,
            @NonNull final SelectableRoundedImageView teacherAvatar1,
            @NonNull final SelectableRoundedImageView teacherAvatar2,
            @NonNull final SelectableRoundedImageView teacherAvatar3,
            @NonNull final TextView teacherName1,
            @NonNull final TextView teacherName2,
            @NonNull final TextView teacherName3
    ) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.deleteLectureIcon = deleteLectureIcon;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureTitle = lectureTitle;
        this.liveStatue = liveStatue;
        this.pinnedSign = pinnedSign;
        this.swipeLayout = swipeLayout;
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

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDeleteItemViewBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup being tried, so when the nested checks fall through
        // the exception names the first missing view. For example, if teacher2 is absent the
        // message names teacher2, and teacher3 and every avatar and name id are never searched.
        int id;
        id = R.id.content_container;
        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer != null) {
            id = R.id.delete_lecture_icon;
            ImageView deleteLectureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteLectureIcon != null) {
                // R.id names mirror the layout's ids exactly, so this one and lectureTitle below
                // stay camelCase while the rest are snake_case; renaming either id in the layout
                // means changing the constant here too.
                id = R.id.lectureCountDownTime;
                TextView lectureCountDownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (lectureCountDownTime != null) {
                    id = R.id.lectureTitle;
                    TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (lectureTitle != null) {
                        id = R.id.live_statue;
                        // The live_statue child is fetched as a plain View so any type is accepted
                        // here, then bound as a whole sub-layout; anything KeTagOnLiveBinding.bind
                        // throws propagates from that call, not from the exception at the end of
                        // this method.
                        View liveStatueChild = ViewBindings.findChildViewById(rootView, id);
                        if (liveStatueChild != null) {
                            KeTagOnLiveBinding liveStatue = KeTagOnLiveBinding.bind(liveStatueChild);
                            id = R.id.pinned_sign;
                            ImageView pinnedSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (pinnedSign != null) {
                                // The root is cast without a lookup and without touching id; if it
                                // is not a SwipeLayout this throws ClassCastException before any
                                // teacher view is searched.
                                SwipeLayout swipeLayout = (SwipeLayout) rootView;
                                id = R.id.teacher1;
                                LinearLayout teacher1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (teacher1 != null) {
                                    id = R.id.teacher2;
                                    LinearLayout teacher2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (teacher2 != null) {
                                        id = R.id.teacher3;
                                        LinearLayout teacher3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (teacher3 != null) {
                                            id = R.id.teacher_avatar1;
                                            // Each avatar must be a SelectableRoundedImageView; a
                                            // view of another type at this id throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            SelectableRoundedImageView teacherAvatar1 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (teacherAvatar1 != null) {
                                                id = R.id.teacher_avatar2;
                                                SelectableRoundedImageView teacherAvatar2 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (teacherAvatar2 != null) {
                                                    id = R.id.teacher_avatar3;
                                                    SelectableRoundedImageView teacherAvatar3 = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (teacherAvatar3 != null) {
                                                        id = R.id.teacher_name1;
                                                        TextView teacherName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (teacherName1 != null) {
                                                            id = R.id.teacher_name2;
                                                            TextView teacherName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (teacherName2 != null) {
                                                                id = R.id.teacher_name3;
                                                                TextView teacherName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (teacherName3 != null) {
                                                                    // rootView is cast again here as root, and it was
                                                                    // cast earlier as swipeLayout, so both fields point
                                                                    // to one view.
                                                                    return new MyLectureDeleteItemViewBinding(
                                                                            (SwipeLayout) rootView,
                                                                            contentContainer,
                                                                            deleteLectureIcon,
                                                                            lectureCountDownTime,
                                                                            lectureTitle,
                                                                            liveStatue,
                                                                            pinnedSign,
                                                                            swipeLayout,
                                                                            teacher1,
                                                                            teacher2,
                                                                            teacher3,
                                                                            teacherAvatar1,
                                                                            teacherAvatar2,
                                                                            teacherAvatar3,
                                                                            teacherName1,
                                                                            teacherName2,
                                                                            teacherName3
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName converts the stored numeric
        // id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyLectureDeleteItemViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so the row is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDeleteItemViewBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // parent is given to the inflater only so the row's layout params match it; attachToRoot
        // stays false and the single attachment, if requested, happens through addView.
        final View itemView = inflater.inflate(R.layout.my_lecture_delete_item_view, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
