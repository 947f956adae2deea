/*
 * Gives typed access to the more-menu layout: a ConstraintLayout root, a shadowed background
 * container, brightness and volume rows that each have a container, icon, label and SeekBar, plus
 * icon and text pairs for three more entries. The inflate overloads inflate
 * R.layout.video_more_menu_view and delegate to bind. bind resolves fifteen children by id and
 * casts the root. It throws on the first missing id, and it throws ClassCastException on a view of
 * the wrong class. rootLayout and contentLayout both hold the same root view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoMoreMenuViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is typed as the ShadowConstraintLayout subclass. The view under background_container
     * must be that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShadowConstraintLayout backgroundContainer;

    @NonNull
    public final ConstraintLayout brightnessContainer;

    @NonNull
    public final ImageView brightnessIcon;

    @NonNull
    public final TextView brightnessLabel;

    /**
     * The binding only exposes this SeekBar. Its range, progress and listeners are left as the
     * layout defines them.
     */
    @NonNull
    public final SeekBar brightnessSeekBar;

    @NonNull
    public final ImageView complainIcon;

    @NonNull
    public final TextView complainText;

    @NonNull
    public final ImageView pipSwitchIcon;

    @NonNull
    public final TextView pipSwitchText;

    /**
     * This is the same object as rootLayout, because bind casts the root once for this field and
     * again for rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView scrollMessageSwitchIcon;

    @NonNull
    public final TextView scrollMessageSwitchText;

    @NonNull
    public final ConstraintLayout volumeContainer;

    @NonNull
    public final ImageView volumeIcon;

    @NonNull
    public final TextView volumeLabel;

    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * contentLayout is the eleventh of the seventeen parameters, and it sits between pipSwitchText
     * and scrollMessageSwitchIcon. The arguments in bind must keep that position.
     */
    public VideoMoreMenuViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ShadowConstraintLayout backgroundContainer,
            @NonNull ConstraintLayout brightnessContainer,
            @NonNull ImageView brightnessIcon,
            @NonNull TextView brightnessLabel,
            @NonNull SeekBar brightnessSeekBar,
            @NonNull ImageView complainIcon,
            @NonNull TextView complainText,
            @NonNull ImageView pipSwitchIcon,
            @NonNull TextView pipSwitchText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView scrollMessageSwitchIcon,
            @NonNull TextView scrollMessageSwitchText,
            @NonNull ConstraintLayout volumeContainer,
            @NonNull ImageView volumeIcon,
            @NonNull TextView volumeLabel,
            @NonNull SeekBar volumeSeekBar) {
        this.rootLayout = rootLayout;
        this.backgroundContainer = backgroundContainer;
        this.brightnessContainer = brightnessContainer;
        this.brightnessIcon = brightnessIcon;
        this.brightnessLabel = brightnessLabel;
        this.brightnessSeekBar = brightnessSeekBar;
        this.complainIcon = complainIcon;
        this.complainText = complainText;
        this.pipSwitchIcon = pipSwitchIcon;
        this.pipSwitchText = pipSwitchText;
        this.contentLayout = contentLayout;
        this.scrollMessageSwitchIcon = scrollMessageSwitchIcon;
        this.scrollMessageSwitchText = scrollMessageSwitchText;
        this.volumeContainer = volumeContainer;
        this.volumeIcon = volumeIcon;
        this.volumeLabel = volumeLabel;
        this.volumeSeekBar = volumeSeekBar;
    }

    @NonNull
    public static VideoMoreMenuViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first failure. With id holding the one that
        // failed, the code after the block can name it, and success returns from inside the block.
        missingId:
        {
            id = R.id.background_container;
            ShadowConstraintLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundContainer == null) {
                break missingId;
            }

            // The brightness row needs four views: container, icon, label and seek bar. If any one
            // of them is absent, the whole bind fails.
            id = R.id.brightness_container;
            ConstraintLayout brightnessContainer = ViewBindings.findChildViewById(rootView, id);
            if (brightnessContainer == null) {
                break missingId;
            }

            id = R.id.brightness_icon;
            ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
            if (brightnessIcon == null) {
                break missingId;
            }

            id = R.id.brightness_label;
            TextView brightnessLabel = ViewBindings.findChildViewById(rootView, id);
            if (brightnessLabel == null) {
                break missingId;
            }

            id = R.id.brightness_seek_bar;
            SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSeekBar == null) {
                break missingId;
            }

            id = R.id.complain_icon;
            ImageView complainIcon = ViewBindings.findChildViewById(rootView, id);
            if (complainIcon == null) {
                break missingId;
            }

            id = R.id.complain_text;
            TextView complainText = ViewBindings.findChildViewById(rootView, id);
            if (complainText == null) {
                break missingId;
            }

            id = R.id.pip_switch_icon;
            ImageView pipSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (pipSwitchIcon == null) {
                break missingId;
            }

            id = R.id.pip_switch_text;
            TextView pipSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (pipSwitchText == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException before the scroll-message and volume views are checked, even when
            // some of them are also missing.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.scroll_message_switch_icon;
            ImageView scrollMessageSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (scrollMessageSwitchIcon == null) {
                break missingId;
            }

            id = R.id.scroll_message_switch_text;
            TextView scrollMessageSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (scrollMessageSwitchText == null) {
                break missingId;
            }

            // The volume row mirrors the brightness row and needs its container, icon, label and
            // seek bar.
            id = R.id.volume_container;
            ConstraintLayout volumeContainer = ViewBindings.findChildViewById(rootView, id);
            if (volumeContainer == null) {
                break missingId;
            }

            id = R.id.volume_icon;
            ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }

            id = R.id.volume_label;
            TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
            if (volumeLabel == null) {
                break missingId;
            }

            id = R.id.volume_seek_bar;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) {
                break missingId;
            }

            // The root is cast a second time here for rootLayout. Both casts yield the same
            // object, so the two root fields alias each other.
            return new VideoMoreMenuViewBinding((ConstraintLayout) rootView, backgroundContainer, brightnessContainer, brightnessIcon, brightnessLabel, brightnessSeekBar, complainIcon, complainText, pipSwitchIcon, pipSwitchText, contentLayout, scrollMessageSwitchIcon, scrollMessageSwitchText, volumeContainer, volumeIcon, volumeLabel, volumeSeekBar);
        }
        // As an example, a layout that lacks volume_seek_bar passes the fourteen earlier lookups
        // and reports a name ending in ":id/volume_seek_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with parent used only for layout params. It is attached
        // afterwards only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.video_more_menu_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the root given to bind, which is the inflated layout root when the binding
        // came from inflate.
        return rootLayout;
    }
}
