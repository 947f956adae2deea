/*
 * Holds typed references to the views of R.layout.moment_floating_audio_view, a ConstraintLayout
 * root with twenty required children. inflate creates the layout and hands it to bind, which looks
 * each child up by id in a fixed order. Only when every child is found does bind call the
 * constructor, passing the views in field order. A missing child makes bind throw
 * NullPointerException naming the first missing id, so no half-filled binding is returned. getRoot
 * returns the root passed to bind.
 */
package com.vallenix.android.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor; the binding keeps no other state and
 * attaches no listeners itself.
 */
public final class MomentFloatingAudioViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView curPlayTime;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ConstraintLayout fullPlayer;
    @NonNull
    public final ImageView playFull;
    @NonNull
    public final ImageView playList;
    @NonNull
    public final TextView playListTxt;
    @NonNull
    public final ImageView playNext;
    @NonNull
    public final ImageView playPre;
    @NonNull
    public final ImageView playSimple;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final ImageView showFull;
    @NonNull
    public final ImageView showSimple;
    @NonNull
    public final ConstraintLayout simplePlayer;
    @NonNull
    public final ImageView speed;
    @NonNull
    public final ImageView timerClose;
    @NonNull
    public final TextView timerCloseTxt;
    @NonNull
    public final TextView titleFull;
    @NonNull
    public final TextView titleSimple;
    @NonNull
    public final View viewPlayListClickArea;

    /**
     * Arguments are positional and many share a type: ten ImageViews, six TextViews and three
     * ConstraintLayouts counting the root. Swapping two of the same type still compiles but wires
     * the wrong view to a field.
     */
    public MomentFloatingAudioViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull SeekBar seekBar, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.close = imageView;
        this.curPlayTime = textView;
        this.duration = textView2;
        this.fullPlayer = constraintLayout2;
        this.playFull = imageView2;
        this.playList = imageView3;
        this.playListTxt = textView3;
        this.playNext = imageView4;
        this.playPre = imageView5;
        this.playSimple = imageView6;
        this.progress = seekBar;
        this.showFull = imageView7;
        this.showSimple = imageView8;
        this.simplePlayer = constraintLayout3;
        this.speed = imageView9;
        this.timerClose = imageView10;
        this.timerCloseTxt = textView4;
        this.titleFull = textView5;
        this.titleSimple = textView6;
        this.viewPlayListClickArea = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MomentFloatingAudioViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout_ attributes on the XML root element are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MomentFloatingAudioViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters for
        // it without adding the view; the add happens below only when z is true, and then
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.moment_floating_audio_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MomentFloatingAudioViewBinding bind(@NonNull View view) {
        // i always holds the id of the child being looked up, so a failed lookup leaves that id
        // for the throw at the end to name; each step assigns i before its lookup.
        int i = R.id.close;
        // findChildViewById searches the children of view and returns null when none has the id.
        // The result is cast, so a child of the wrong type throws ClassCastException instead of
        // reaching the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.cur_play_time;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.duration;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.full_player;
                    // Nesting order is lookup order, with close first and viewPlayListClickArea
                    // last. Only the first missing child is reported; later ones are never
                    // checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.play_full;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.play_list;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.play_list_txt;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.play_next;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView4 != null) {
                                        i = R.id.play_pre;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView5 != null) {
                                            i = R.id.play_simple;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView6 != null) {
                                                i = R.id.progress;
                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
                                                if (seekBar != null) {
                                                    i = R.id.show_full;
                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView7 != null) {
                                                        i = R.id.show_simple;
                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView8 != null) {
                                                            i = R.id.simple_player;
                                                            // Here constraintLayout is full_player and
                                                            // constraintLayout2 is simple_player. Their
                                                            // positions in the constructor call match fullPlayer
                                                            // and simplePlayer.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout2 != null) {
                                                                i = R.id.speed;
                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView9 != null) {
                                                                    i = R.id.timer_close;
                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView10 != null) {
                                                                        i = R.id.timer_close_txt;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            i = R.id.title_full;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView5 != null) {
                                                                                i = R.id.title_simple;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                View clickArea;
                                                                                // The last two checks share one condition, and i is
                                                                                // set to viewPlayListClickArea inside it. A missing
                                                                                // title_simple reports title_simple, and a missing
                                                                                // click area reports viewPlayListClickArea. The &&
                                                                                // skips the click-area lookup when title_simple is
                                                                                // absent.
                                                                                if (textView6 != null && (clickArea = ViewBindings.findChildViewById(view, (i = R.id.viewPlayListClickArea))) != null) {
                                                                                    // The root is cast only here, after every child is
                                                                                    // found; a root that is not a ConstraintLayout
                                                                                    // throws ClassCastException.
                                                                                    return new MomentFloatingAudioViewBinding((ConstraintLayout) view, imageView, textView, textView2, constraintLayout, imageView2, imageView3, textView3, imageView4, imageView5, imageView6, seekBar, imageView7, imageView8, constraintLayout2, imageView9, imageView10, textView4, textView5, textView6, clickArea);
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
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into the full resource
        // name of that id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
