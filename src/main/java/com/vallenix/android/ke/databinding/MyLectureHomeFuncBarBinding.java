/*
 * Binds the views of the my_lecture_home_func_bar layout into one object of final fields, so
 * callers reach them without doing their own lookups. The inflate overloads build the view tree
 * from that layout and hand its top view to bind. bind fetches eleven child views by id, casts
 * each one to its declared type, and passes them with the LinearLayout root to the constructor. If
 * any of these ids is absent, bind throws a NullPointerException naming the first one missing, so
 * bind never returns a partly filled binding.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureHomeFuncBarBinding implements RootViewProvider {
    /**
     * The layout's top view itself, not found by id: bind casts the view it is given to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView calendar;

    @NonNull
    public final ImageView jpbEntryArrow;

    @NonNull
    public final TextView jpbEntryTitle;

    @NonNull
    public final TextView jpbName;

    @NonNull
    public final ConstraintLayout lectureMyCalendar;

    @NonNull
    public final LinearLayout lectureMyCalenderContent;

    /**
     * Kept as a plain View because bind applies no cast to this lookup, so any view class declared
     * under this id is accepted.
     */
    @NonNull
    public final View lectureMyHideDivider;

    @NonNull
    public final RelativeLayout lectureMyMsfd;

    @NonNull
    public final TextView lectureNum;

    @NonNull
    public final ConstraintLayout offlineJpbEntry;

    @NonNull
    public final ImageView offlineJpbIcon;

    public MyLectureHomeFuncBarBinding(@NonNull LinearLayout root,
            @NonNull TextView calendar, @NonNull ImageView jpbEntryArrow,
            @NonNull TextView jpbEntryTitle, @NonNull TextView jpbName,
            @NonNull ConstraintLayout lectureMyCalendar,
            @NonNull LinearLayout lectureMyCalenderContent,
            @NonNull View lectureMyHideDivider, @NonNull RelativeLayout lectureMyMsfd,
            @NonNull TextView lectureNum, @NonNull ConstraintLayout offlineJpbEntry,
            @NonNull ImageView offlineJpbIcon) {
        this.root = root;
        this.calendar = calendar;
        this.jpbEntryArrow = jpbEntryArrow;
        this.jpbEntryTitle = jpbEntryTitle;
        this.jpbName = jpbName;
        this.lectureMyCalendar = lectureMyCalendar;
        this.lectureMyCalenderContent = lectureMyCalenderContent;
        this.lectureMyHideDivider = lectureMyHideDivider;
        this.lectureMyMsfd = lectureMyMsfd;
        this.lectureNum = lectureNum;
        this.offlineJpbEntry = offlineJpbEntry;
        this.offlineJpbIcon = offlineJpbIcon;
    }

    /**
     * Returns the exact view bind received as its root, still typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container
     * to build layout params against, and the result stays detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static MyLectureHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeFuncBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. With true,
        // inflate would return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.my_lecture_home_func_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order inside the labeled block. A null result breaks out with id
     * still holding the failing id, and skips the constructor.
     */
    @NonNull
    public static MyLectureHomeFuncBarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The field calendar is filled from the id spelled calender, which is the id the
            // layout must declare.
            id = R.id.calender;
            // A view that has this id but a different class makes the cast throw
            // ClassCastException instead of producing the missing-id message.
            TextView calendar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.jpb_entry_arrow;
            ImageView jpbEntryArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (jpbEntryArrow == null) {
                break missingId;
            }

            id = R.id.jpb_entry_title;
            TextView jpbEntryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jpbEntryTitle == null) {
                break missingId;
            }

            id = R.id.jpb_name;
            TextView jpbName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jpbName == null) {
                break missingId;
            }

            id = R.id.lecture_my_calendar;
            ConstraintLayout lectureMyCalendar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyCalendar == null) {
                break missingId;
            }

            id = R.id.lecture_my_calender_content;
            LinearLayout lectureMyCalenderContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyCalenderContent == null) {
                break missingId;
            }

            id = R.id.lecture_my_hide_divider;
            View lectureMyHideDivider = ViewBindings.findChildViewById(rootView, id);
            if (lectureMyHideDivider == null) {
                break missingId;
            }

            id = R.id.lecture_my_msfd;
            RelativeLayout lectureMyMsfd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lectureMyMsfd == null) {
                break missingId;
            }

            id = R.id.lecture_num;
            TextView lectureNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureNum == null) {
                break missingId;
            }

            id = R.id.offline_jpb_entry;
            ConstraintLayout offlineJpbEntry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (offlineJpbEntry == null) {
                break missingId;
            }

            id = R.id.offline_jpb_icon;
            ImageView offlineJpbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (offlineJpbIcon == null) {
                break missingId;
            }

            // Reached only when all eleven lookups return a view. The root cast throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new MyLectureHomeFuncBarBinding((LinearLayout) rootView, calendar,
                    jpbEntryArrow, jpbEntryTitle, jpbName, lectureMyCalendar,
                    lectureMyCalenderContent, lectureMyHideDivider, lectureMyMsfd, lectureNum,
                    offlineJpbEntry, offlineJpbIcon);
        }
        // Reached only through a break, so id is the first one whose lookup returned null. For
        // example, if jpb_name is absent, the three earlier lookups succeed and the message
        // carries the resource name of jpb_name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
