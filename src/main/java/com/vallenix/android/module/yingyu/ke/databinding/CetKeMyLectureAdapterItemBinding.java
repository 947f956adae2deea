/*
 * Gives typed, final references to the 23 child views of the cet_ke_my_lecture_adapter_item
 * layout, so calling code can reach each one without doing its own lookup. The static inflate adds
 * the layout straight into a parent that the caller supplies, then passes that parent to bind. As
 * a result, the binding's root is the parent itself, not a freshly inflated view. bind resolves
 * each id in a fixed order and either returns a binding holding every view or throws naming the
 * first id it could not find. The constructor only stores references, and getRoot hands back the
 * stored root.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import com.vallenix.android.module.yingyu.ke.R;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and every field is public and final, so an instance is a fixed set of view
 * references for its whole life; the views it points to can still be changed.
 */
public final class CetKeMyLectureAdapterItemBinding implements unnamed.RootViewProvider {

    /**
     * When built through inflate, this is the caller's parent ViewGroup, which then contains the
     * layout's views. When built through bind directly, it is whatever view was passed in, kept as
     * a plain View because nothing casts it.
     */
    @androidx.annotation.NonNull
    public final android.view.View root;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentContainer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout hideLectureContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView hideLectureLabel;

    /**
     * This id, lectureEpisodeCount and lectureTitle are spelled in camelCase while the other ids
     * use underscores. The R field names used in bind must keep that exact spelling.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView lectureCountDownTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView lectureEpisodeCount;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lectureIntroduce;

    @androidx.annotation.NonNull
    public final android.widget.ImageView lectureItemTimeIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView lectureTitle;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout myLectureItem;

    @androidx.annotation.NonNull
    public final android.widget.ImageView pinnedSign;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout stickToTopContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView stickToTopLabel;

    /**
     * The only field typed to the swipe library's layout class. bind casts the view found under id
     * swipe to it, so the layout must declare that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final com.daimajia.swipe.SwipeLayout swipe;

    @androidx.annotation.NonNull
    public final android.widget.ImageView tagXianxia;

    /**
     * The teacher views come in three parallel slots. Slot n is read from ids teacher{n},
     * teacher_avatar{n} and teacher_name{n}, so slot 2 uses teacher2, teacher_avatar2 and
     * teacher_name2.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout teacher1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout teacher2;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout teacher3;

    /**
     * The avatars are typed to a third-party rounded image class. A view with the right id but a
     * different class makes bind fail with ClassCastException, not with the missing-view
     * exception.
     */
    @androidx.annotation.NonNull
    public final com.joooonho.SelectableRoundedImageView teacherAvatar1;

    @androidx.annotation.NonNull
    public final com.joooonho.SelectableRoundedImageView teacherAvatar2;

    @androidx.annotation.NonNull
    public final com.joooonho.SelectableRoundedImageView teacherAvatar3;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherName1;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherName2;

    @androidx.annotation.NonNull
    public final android.widget.TextView teacherName3;

    /**
     * Public and free of checks: the NonNull annotations are hints for tools only and are not
     * enforced at run time. Code that calls this directly instead of bind must supply real views
     * in the same order as the argument list at the end of bind.
     */
    public CetKeMyLectureAdapterItemBinding(
            @androidx.annotation.NonNull android.view.View root,
            @androidx.annotation.NonNull android.widget.FrameLayout contentContainer,
            @androidx.annotation.NonNull android.widget.LinearLayout hideLectureContainer,
            @androidx.annotation.NonNull android.widget.TextView hideLectureLabel,
            @androidx.annotation.NonNull android.widget.TextView lectureCountDownTime,
            @androidx.annotation.NonNull android.widget.TextView lectureEpisodeCount,
            @androidx.annotation.NonNull android.widget.LinearLayout lectureIntroduce,
            @androidx.annotation.NonNull android.widget.ImageView lectureItemTimeIcon,
            @androidx.annotation.NonNull android.widget.TextView lectureTitle,
            @androidx.annotation.NonNull android.widget.LinearLayout myLectureItem,
            @androidx.annotation.NonNull android.widget.ImageView pinnedSign,
            @androidx.annotation.NonNull android.widget.LinearLayout stickToTopContainer,
            @androidx.annotation.NonNull android.widget.TextView stickToTopLabel,
            @androidx.annotation.NonNull com.daimajia.swipe.SwipeLayout swipe,
            @androidx.annotation.NonNull android.widget.ImageView tagXianxia,
            @androidx.annotation.NonNull android.widget.LinearLayout teacher1,
            @androidx.annotation.NonNull android.widget.LinearLayout teacher2,
            @androidx.annotation.NonNull android.widget.LinearLayout teacher3,
            @androidx.annotation.NonNull com.joooonho.SelectableRoundedImageView teacherAvatar1,
            @androidx.annotation.NonNull com.joooonho.SelectableRoundedImageView teacherAvatar2,
            @androidx.annotation.NonNull com.joooonho.SelectableRoundedImageView teacherAvatar3,
            @androidx.annotation.NonNull android.widget.TextView teacherName1,
            @androidx.annotation.NonNull android.widget.TextView teacherName2,
            @androidx.annotation.NonNull android.widget.TextView teacherName3) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.hideLectureContainer = hideLectureContainer;
        this.hideLectureLabel = hideLectureLabel;
        this.lectureCountDownTime = lectureCountDownTime;
        this.lectureEpisodeCount = lectureEpisodeCount;
        this.lectureIntroduce = lectureIntroduce;
        this.lectureItemTimeIcon = lectureItemTimeIcon;
        this.lectureTitle = lectureTitle;
        this.myLectureItem = myLectureItem;
        this.pinnedSign = pinnedSign;
        this.stickToTopContainer = stickToTopContainer;
        this.stickToTopLabel = stickToTopLabel;
        this.swipe = swipe;
        this.tagXianxia = tagXianxia;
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
     * There is no overload without a parent and no attach flag, so this layout's views always end
     * up inside the given parent.
     */
    @androidx.annotation.NonNull
    public static CetKeMyLectureAdapterItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // Fails at once with a NullPointerException carrying the message "parent", rather than
        // later. A non-null parent is needed both to receive the inflated views and as the view
        // that bind searches.
        java.util.Objects.requireNonNull(parent, "parent");
        // The return value is dropped. With a non-null root argument, LayoutInflater attaches the
        // inflated views to parent, so they can be found by searching parent.
        inflater.inflate(R.layout.cet_ke_my_lecture_adapter_item, parent);
        // Binds the parent, not an inflated child. If parent already held views with the same ids,
        // the lookups in bind may return those earlier views instead of the new ones.
        return CetKeMyLectureAdapterItemBinding.bind(parent);
    }

    /**
     * Each lookup calls ViewBindings.findChildViewById on root, which searches the views below
     * root but never root itself. Found views are then cast to their field types, so a wrong class
     * fails on the cast while an absent id reaches the throw at the end.
     */
    @androidx.annotation.NonNull
    public static CetKeMyLectureAdapterItemBinding bind(
            @androidx.annotation.NonNull android.view.View root) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null, which the exception message then reports.
        int id;
        // Every null check breaks out of this block. Only when all 23 lookups succeed does control
        // reach the return inside it, so falling past the block always means a view was missing.
        missingId: {
        // Lookups stop at the first null, so only the earliest missing id in this sequence is
        // reported. For example, if both pinned_sign and teacher_name3 are absent, the message
        // names pinned_sign.
        id = R.id.content_container;
        android.widget.FrameLayout contentContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(root, id);
        if (contentContainer == null) {
            break missingId;
        }

        id = R.id.hide_lecture_container;
        android.widget.LinearLayout hideLectureContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (hideLectureContainer == null) {
            break missingId;
        }

        id = R.id.hide_lecture_label;
        android.widget.TextView hideLectureLabel = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (hideLectureLabel == null) {
            break missingId;
        }

        id = R.id.lectureCountDownTime;
        android.widget.TextView lectureCountDownTime = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (lectureCountDownTime == null) {
            break missingId;
        }

        id = R.id.lectureEpisodeCount;
        android.widget.TextView lectureEpisodeCount = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (lectureEpisodeCount == null) {
            break missingId;
        }

        id = R.id.lecture_introduce;
        android.widget.LinearLayout lectureIntroduce = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (lectureIntroduce == null) {
            break missingId;
        }

        id = R.id.lecture_item_time_icon;
        android.widget.ImageView lectureItemTimeIcon = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (lectureItemTimeIcon == null) {
            break missingId;
        }

        id = R.id.lectureTitle;
        android.widget.TextView lectureTitle = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (lectureTitle == null) {
            break missingId;
        }

        id = R.id.my_lecture_item;
        android.widget.LinearLayout myLectureItem = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (myLectureItem == null) {
            break missingId;
        }

        id = R.id.pinned_sign;
        android.widget.ImageView pinnedSign = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (pinnedSign == null) {
            break missingId;
        }

        id = R.id.stick_to_top_container;
        android.widget.LinearLayout stickToTopContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (stickToTopContainer == null) {
            break missingId;
        }

        id = R.id.stick_to_top_label;
        android.widget.TextView stickToTopLabel = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (stickToTopLabel == null) {
            break missingId;
        }

        // Cast to the swipe library class. A plain layout under id swipe would throw
        // ClassCastException here, before the remaining ids are checked.
        id = R.id.swipe;
        com.daimajia.swipe.SwipeLayout swipe = (com.daimajia.swipe.SwipeLayout) ViewBindings.findChildViewById(root, id);
        if (swipe == null) {
            break missingId;
        }

        id = R.id.tag_xianxia;
        android.widget.ImageView tagXianxia = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (tagXianxia == null) {
            break missingId;
        }

        // The teacher lookups go family by family: all three containers first, then all avatars,
        // then all names. A missing teacher_avatar1 is therefore reported even if teacher_name1 is
        // also absent.
        id = R.id.teacher1;
        android.widget.LinearLayout teacher1 = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (teacher1 == null) {
            break missingId;
        }

        id = R.id.teacher2;
        android.widget.LinearLayout teacher2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (teacher2 == null) {
            break missingId;
        }

        id = R.id.teacher3;
        android.widget.LinearLayout teacher3 = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (teacher3 == null) {
            break missingId;
        }

        id = R.id.teacher_avatar1;
        com.joooonho.SelectableRoundedImageView teacherAvatar1 = (com.joooonho.SelectableRoundedImageView) ViewBindings.findChildViewById(root, id);
        if (teacherAvatar1 == null) {
            break missingId;
        }

        id = R.id.teacher_avatar2;
        com.joooonho.SelectableRoundedImageView teacherAvatar2 = (com.joooonho.SelectableRoundedImageView) ViewBindings.findChildViewById(root, id);
        if (teacherAvatar2 == null) {
            break missingId;
        }

        id = R.id.teacher_avatar3;
        com.joooonho.SelectableRoundedImageView teacherAvatar3 = (com.joooonho.SelectableRoundedImageView) ViewBindings.findChildViewById(root, id);
        if (teacherAvatar3 == null) {
            break missingId;
        }

        id = R.id.teacher_name1;
        android.widget.TextView teacherName1 = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (teacherName1 == null) {
            break missingId;
        }

        id = R.id.teacher_name2;
        android.widget.TextView teacherName2 = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (teacherName2 == null) {
            break missingId;
        }

        id = R.id.teacher_name3;
        android.widget.TextView teacherName3 = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (teacherName3 == null) {
            break missingId;
        }

        // Reached only after every lookup succeeded. root is passed uncast because its field is
        // typed as View.
        return new CetKeMyLectureAdapterItemBinding(root,
                contentContainer,
                hideLectureContainer,
                hideLectureLabel,
                lectureCountDownTime,
                lectureEpisodeCount,
                lectureIntroduce,
                lectureItemTimeIcon,
                lectureTitle,
                myLectureItem,
                pinnedSign,
                stickToTopContainer,
                stickToTopLabel,
                swipe,
                tagXianxia,
                teacher1,
                teacher2,
                teacher3,
                teacherAvatar1,
                teacherAvatar2,
                teacherAvatar3,
                teacherName1,
                teacherName2,
                teacherName3);
        }
        // getResourceName turns the numeric id into its resource name, of the form
        // package:id/name, so the message names the layout id rather than an opaque integer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the same root reference every time. For a binding made through inflate, that is the
     * caller's own parent.
     */
    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

}
