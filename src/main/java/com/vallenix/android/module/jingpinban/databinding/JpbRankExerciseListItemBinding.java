/*
 * Binds jpb_rank_exercise_list_item: a ConstraintLayout root and nine child views, made up of five
 * TextViews, three ImageViews and one SelectableRoundedImageView. Each field is named after its id
 * with the rank_item_ prefix removed, for example orderImage from rank_item_order_image. inflate
 * builds the tree from the layout and delegates to bind. bind looks up the nine ids in field order
 * and throws a NullPointerException naming the first one that is absent, so a returned binding has
 * every reference set.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRankExerciseListItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView answerQuestion;

    /**
     * Declared as SelectableRoundedImageView, so the view under rank_item_avatar must be of that
     * class or a subclass. A plain ImageView there makes the cast in bind throw
     * ClassCastException.
     */
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final ImageView avatarBg;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final TextView order;

    /**
     * A separate view from order: order is the TextView under rank_item_order, and this is the
     * ImageView under rank_item_order_image. Both must exist for bind to succeed.
     */
    @NonNull
    public final ImageView orderImage;

    @NonNull
    public final TextView praiseNum;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView userName;

    /**
     * Stores the nine children and the root without checking them; bind performs the lookups and
     * null checks.
     */
    public JpbRankExerciseListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answerQuestion, @NonNull SelectableRoundedImageView avatar,
            @NonNull ImageView avatarBg, @NonNull ImageView crown, @NonNull TextView order,
            @NonNull ImageView orderImage, @NonNull TextView praiseNum, @NonNull TextView time,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.answerQuestion = answerQuestion;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.crown = crown;
        this.order = order;
        this.orderImage = orderImage;
        this.praiseNum = praiseNum;
        this.time = time;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbRankExerciseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbRankExerciseListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. addView attaches the root and needs a non-null
        // parent when attachToParent is true; bind still runs afterwards and may throw.
        View root = inflater.inflate(R.layout.jpb_rank_exercise_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbRankExerciseListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The nine checks run in field order and stop at the first absence. For example, if crown
        // and time are both missing, the break happens at the fourth lookup, crown, and time is
        // never searched for.
        missingId: {
            id = R.id.rank_item_answer_question;
            TextView answerQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerQuestion == null) {
                break missingId;
            }

            id = R.id.rank_item_avatar;
            // The only lookup cast to a library view class, so its class in the layout must match
            // exactly this type or a subclass.
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.rank_item_avatar_bg;
            ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.rank_item_crown;
            ImageView crown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }

            id = R.id.rank_item_order;
            TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.rank_item_order_image;
            ImageView orderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (orderImage == null) {
                break missingId;
            }

            id = R.id.rank_item_praise_num;
            TextView praiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (praiseNum == null) {
                break missingId;
            }

            id = R.id.rank_item_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.rank_item_user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root must also be a
            // ConstraintLayout, or this cast throws.
            return new JpbRankExerciseListItemBinding((ConstraintLayout) rootView, answerQuestion,
                    avatar, avatarBg, crown, order, orderImage, praiseNum, time, userName);
        }
        // getResourceName turns the failing id into its full rank_item_ resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
