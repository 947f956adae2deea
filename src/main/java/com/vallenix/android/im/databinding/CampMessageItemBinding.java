/*
 * Holds typed references to the thirteen views of the camp_message_item layout. The champion,
 * runnerup and third fields form three parallel groups, each with a rounded image, a flag image
 * and a name text. Alongside these sit the title, rank and summary texts. An inflate overload
 * builds the layout and calls bind, which resolves twelve children by ID in declaration order and
 * gives up at the first one that is missing. The ConstraintLayout root is kept as rootLayout and
 * is what getRoot returns.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CampMessageItemBinding implements RootViewProvider {
    /**
     * The view passed to bind, used directly as the root rather than found by ID.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * One of three SelectableRoundedImageView fields; the groups for champion, runnerup and third
     * share ID stems such as champion, champion_flag and champion_name.
     */
    @NonNull
    public final SelectableRoundedImageView champion;

    @NonNull
    public final ImageView championFlag;

    @NonNull
    public final TextView championName;

    @NonNull
    public final TextView rank;

    @NonNull
    public final SelectableRoundedImageView runnerup;

    @NonNull
    public final ImageView runnerupFlag;

    @NonNull
    public final TextView runnerupName;

    @NonNull
    public final TextView summary;

    @NonNull
    public final SelectableRoundedImageView third;

    @NonNull
    public final ImageView thirdFlag;

    @NonNull
    public final TextView thirdName;

    /**
     * Bound from R.id.title; rank and summary are the two other stand-alone text views in this
     * layout.
     */
    @NonNull
    public final TextView title;

    /**
     * Arguments are positional, and seven of them are TextViews, so swapping two of them still
     * compiles but binds the wrong views; bind passes them in the order of the fields.
     */
    public CampMessageItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SelectableRoundedImageView champion,
            @NonNull ImageView championFlag,
            @NonNull TextView championName,
            @NonNull TextView rank,
            @NonNull SelectableRoundedImageView runnerup,
            @NonNull ImageView runnerupFlag,
            @NonNull TextView runnerupName,
            @NonNull TextView summary,
            @NonNull SelectableRoundedImageView third,
            @NonNull ImageView thirdFlag,
            @NonNull TextView thirdName,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.champion = champion;
        this.championFlag = championFlag;
        this.championName = championName;
        this.rank = rank;
        this.runnerup = runnerup;
        this.runnerupFlag = runnerupFlag;
        this.runnerupName = runnerupName;
        this.summary = summary;
        this.third = third;
        this.thirdFlag = thirdFlag;
        this.thirdName = thirdName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CampMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The root is created with parent as a layout-parameter source only; adding it to parent
        // depends on attachParent and needs a non-null parent.
        View root = inflater.inflate(R.layout.camp_message_item, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampMessageItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID into id, so whichever check breaks out leaves id
        // pointing at the missing view; for example, if the first four resolve and runnerup is
        // absent, id is R.id.runnerup and the remaining seven lookups never run.
        missingId: {
            id = R.id.champion;
            // findChildViewById searches the children of rootView, not rootView itself.
            SelectableRoundedImageView champion = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (champion == null) {
                break missingId;
            }

            id = R.id.champion_flag;
            ImageView championFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (championFlag == null) {
                break missingId;
            }

            id = R.id.champion_name;
            TextView championName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (championName == null) {
                break missingId;
            }

            id = R.id.rank;
            TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.runnerup;
            SelectableRoundedImageView runnerup = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (runnerup == null) {
                break missingId;
            }

            id = R.id.runnerup_flag;
            ImageView runnerupFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (runnerupFlag == null) {
                break missingId;
            }

            id = R.id.runnerup_name;
            TextView runnerupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (runnerupName == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.third;
            SelectableRoundedImageView third = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.third_flag;
            ImageView thirdFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdFlag == null) {
                break missingId;
            }

            id = R.id.third_name;
            TextView thirdName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views; the cast requires the
            // root to be a ConstraintLayout.
            return new CampMessageItemBinding((ConstraintLayout) rootView, champion, championFlag, championName, rank, runnerup, runnerupFlag, runnerupName, summary, third, thirdFlag, thirdName, title);
        }
        // Converts the integer held in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
