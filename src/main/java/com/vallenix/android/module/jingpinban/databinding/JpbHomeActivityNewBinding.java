/*
 * Binds the jpb_home_activity_new screen: a FrameLayout root with a ViewPager2 page host, a bottom
 * navigation container holding home and mine tabs (each with text, icon and SVGA animation), a
 * floating audio view, an intro animation and two loading areas. inflate builds the tree and
 * passes it to bind. bind resolves twelve children by id in order, and the jpb_intro_loading view
 * is bound a second time through JpbHomeActivityNewLoadingBinding to expose its own children. A
 * missing view stops the process at the first gap with a NullPointerException.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.module.jingpinban.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeActivityNewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout bottomNavContainer;

    @NonNull
    public final FloatingAudioView floatingAudioView;

    @NonNull
    public final ViewPager2 homePager;

    @NonNull
    public final SVGAImageView jpbIntro;

    /**
     * A nested binding rather than a view: its getRoot is the view found at jpb_intro_loading, and
     * its fields reach into that included layout.
     */
    @NonNull
    public final JpbHomeActivityNewLoadingBinding jpbIntroLoading;

    @NonNull
    public final ConstraintLayout jpbLoading;

    @NonNull
    public final TextView navTabHome;

    @NonNull
    public final ImageView navTabHomeIcon;

    @NonNull
    public final SVGAImageView navTabHomeSvga;

    @NonNull
    public final TextView navTabMine;

    @NonNull
    public final ImageView navTabMineIcon;

    @NonNull
    public final SVGAImageView navTabMineSvga;

    public JpbHomeActivityNewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomNavContainer,
            @NonNull FloatingAudioView floatingAudioView, @NonNull ViewPager2 homePager,
            @NonNull SVGAImageView jpbIntro,
            @NonNull JpbHomeActivityNewLoadingBinding jpbIntroLoading,
            @NonNull ConstraintLayout jpbLoading, @NonNull TextView navTabHome,
            @NonNull ImageView navTabHomeIcon, @NonNull SVGAImageView navTabHomeSvga,
            @NonNull TextView navTabMine, @NonNull ImageView navTabMineIcon,
            @NonNull SVGAImageView navTabMineSvga) {
        this.rootView = rootView;
        this.bottomNavContainer = bottomNavContainer;
        this.floatingAudioView = floatingAudioView;
        this.homePager = homePager;
        this.jpbIntro = jpbIntro;
        this.jpbIntroLoading = jpbIntroLoading;
        this.jpbLoading = jpbLoading;
        this.navTabHome = navTabHome;
        this.navTabHomeIcon = navTabHomeIcon;
        this.navTabHomeSvga = navTabHomeSvga;
        this.navTabMine = navTabMine;
        this.navTabMineIcon = navTabMineIcon;
        this.navTabMineSvga = navTabMineSvga;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbHomeActivityNewBinding bind(@NonNull View rootView) {
        int id;
        // One id variable tracks progress through twelve lookups. If, for example, nav_tab_mine is
        // missing, every earlier view is resolved, id holds R.id.nav_tab_mine at the break, and
        // the two mine icon and SVGA lookups are skipped.
        missingId: {
            id = R.id.bottom_nav_container;
            FrameLayout bottomNavContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavContainer == null) {
                break missingId;
            }

            id = R.id.floating_audio_view;
            FloatingAudioView floatingAudioView = (FloatingAudioView) ViewBindings.findChildViewById(rootView, id);
            if (floatingAudioView == null) {
                break missingId;
            }

            id = R.id.home_pager;
            ViewPager2 homePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (homePager == null) {
                break missingId;
            }

            id = R.id.jpb_intro;
            SVGAImageView jpbIntro = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (jpbIntro == null) {
                break missingId;
            }

            id = R.id.jpb_intro_loading;
            // Fetched as a plain View, because the typed access to its contents comes from the
            // nested binding built next.
            View jpbIntroLoading = ViewBindings.findChildViewById(rootView, id);
            if (jpbIntroLoading == null) {
                break missingId;
            }
            // If a child inside the loading layout is missing, the nested bind throws its own
            // NullPointerException naming that inner id. Control never returns to this block's
            // break, so this method's error path is skipped.
            JpbHomeActivityNewLoadingBinding binding_jpbIntroLoading = JpbHomeActivityNewLoadingBinding.bind(jpbIntroLoading);

            id = R.id.jpb_loading;
            ConstraintLayout jpbLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (jpbLoading == null) {
                break missingId;
            }

            id = R.id.nav_tab_home;
            TextView navTabHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (navTabHome == null) {
                break missingId;
            }

            id = R.id.nav_tab_home_icon;
            ImageView navTabHomeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navTabHomeIcon == null) {
                break missingId;
            }

            id = R.id.nav_tab_home_svga;
            SVGAImageView navTabHomeSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (navTabHomeSvga == null) {
                break missingId;
            }

            id = R.id.nav_tab_mine;
            TextView navTabMine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (navTabMine == null) {
                break missingId;
            }

            id = R.id.nav_tab_mine_icon;
            ImageView navTabMineIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navTabMineIcon == null) {
                break missingId;
            }

            id = R.id.nav_tab_mine_svga;
            SVGAImageView navTabMineSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (navTabMineSvga == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The nested loading binding is passed in place of its
            // raw view, so jpbIntroLoading.getRoot() is the view found above.
            return new JpbHomeActivityNewBinding((FrameLayout) rootView, bottomNavContainer,
                    floatingAudioView, homePager, jpbIntro, binding_jpbIntroLoading, jpbLoading,
                    navTabHome, navTabHomeIcon, navTabHomeSvga, navTabMine, navTabMineIcon,
                    navTabMineSvga);
        }
        // Reached only by a break in this block, so the reported id is always one of this layout's
        // direct lookups and never one inside the loading layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbHomeActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbHomeActivityNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root. addView attaches it afterward when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.jpb_home_activity_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
