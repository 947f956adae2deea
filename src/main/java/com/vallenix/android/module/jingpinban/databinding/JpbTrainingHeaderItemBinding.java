/*
 * Binds the jpb_training_header_item layout: a ConstraintLayout root with an avatar, a back icon,
 * a header background and a word book icon as images, plus name, description and title bar texts.
 * Both inflate forms build the view tree and then pass its root to bind. bind finds the seven
 * children by ID in a fixed order and casts each to its declared type. The first ID not found ends
 * the lookup with a NullPointerException naming it.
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

public final class JpbTrainingHeaderItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as SelectableRoundedImageView, not a plain ImageView, so the avatar in the layout must
     * be that class or bind fails its cast.
     */
    @NonNull
    public final SelectableRoundedImageView avatarImage;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView headerBackground;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleBarText;

    @NonNull
    public final ImageView wordBookIcon;

    public JpbTrainingHeaderItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SelectableRoundedImageView avatarImage,
            @NonNull ImageView backIcon,
            @NonNull TextView descText,
            @NonNull ImageView headerBackground,
            @NonNull TextView nameText,
            @NonNull TextView titleBarText,
            @NonNull ImageView wordBookIcon
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.descText = descText;
        this.headerBackground = headerBackground;
        this.nameText = nameText;
        this.titleBarText = titleBarText;
        this.wordBookIcon = wordBookIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbTrainingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTrainingHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; addView attaches it only when asked, so the
        // returned binding always wraps the new root. attachToParent true with a null parent is
        // not allowed.
        View root = inflater.inflate(R.layout.jpb_training_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTrainingHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Order here is avatar, back_icon, desc, header_bg, name, title_bar, word_book; id is
        // updated before each lookup, so the error names the first one absent in that order.
        missingId: {
            id = R.id.avatar;
            // Cast to the library view class; an avatar declared as another ImageView type would
            // throw ClassCastException here instead of the missing-ID error.
            SelectableRoundedImageView avatarImage =
                    (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.header_bg;
            ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // R.id.title_bar is shared across this module's layouts; here it must be a TextView,
            // while jpb_training_shenlun_format_word uses the same ID for a FrameLayout.
            id = R.id.title_bar;
            TextView titleBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarText == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all seven children were present with
            // the right types.
            id = R.id.word_book;
            ImageView wordBookIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordBookIcon == null) {
                break missingId;
            }

            return new JpbTrainingHeaderItemBinding((ConstraintLayout) rootView, avatarImage, backIcon, descText,
                    headerBackground, nameText, titleBarText, wordBookIcon);
        }
        // getResourceName gives the package:id/entry form, so a missing word_book view is reported
        // with ":id/word_book" at the end.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
