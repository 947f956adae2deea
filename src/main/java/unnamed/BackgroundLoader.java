/*
 * Sets a view's background from a Drawable through Glide, sized to the view's measured width and
 * height, with optional corner or center-crop transforms. Each method picks a branch from its
 * corner arguments and registers a layout change listener that removes itself on its first
 * callback and then starts a load. If the view already has a nonzero measured width or height, it
 * also starts a load at once, so one call can set the background twice. Every target applies its
 * result only while the view's String tag under R.id.action_container still equals the tag given
 * to the call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.vallenix.android.ui.R;

/**
 * Holds only static methods and keeps no state between calls; each call's listener and targets
 * capture their own view, drawable and tag.
 */
public class BackgroundLoader {

    /**
     * The four floats go to RoundedCornersTransform, which is skipped when all four are exactly 0.
     * Precondition: the view must hold a String tag under R.id.action_container by the time any
     * load finishes, because each target casts that tag and calls equals on it.
     */
    public static void loadBackground(View view, Drawable drawable, float left, float top, float right, float bottom, String tag) {
        // The comparison is exact, so a value such as 0.001f counts as nonzero and takes the
        // transform branch.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            // Deferred path: the listener runs after the next layout pass, when the measured size
            // is up to date, so a view not yet laid out still gets a correctly sized load.
            View.OnLayoutChangeListener onLayoutChangeListener1 = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    // Removing itself first makes the listener one-shot; without it every later
                    // relayout, such as a resize, would start another Glide request.
                    view.removeOnLayoutChangeListener(this);
                    CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                        // View.setBackground exists only from API 16, hence the annotation on the
                        // method that calls it.
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                            // The tag is read when the result arrives, not when the call was made.
                            // If the caller has since retagged the view from "a" to "b" and
                            // started a new load, this "a" result is discarded and cannot
                            // overwrite the newer background.
                            if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                                view.setBackground(resource);
                            }
                        }

                        // The empty body means a cleared load leaves whatever background was last
                        // set on the view.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    };
                    // The override uses the dimensions measured in this layout pass, so Glide
                    // produces the image at the view's size rather than at the drawable's own
                    // size.
                    com.bumptech.glide.Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(target);
                }
            };
            // The listener is registered before the immediate check, so the next layout is caught
            // even when a load also starts below.
            view.addOnLayoutChangeListener(onLayoutChangeListener1);

            // Immediate path for a view that already has a measured size. The listener above still
            // fires on the next layout, so the background may be loaded and set a second time.
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                // This target applies the same tag check as the deferred load.
                CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                };
                com.bumptech.glide.Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(target);
            }
        } else {
            // A single transform instance is built here and shared by the immediate request and
            // the deferred one.
            RoundedCornersTransform transform = new RoundedCornersTransform(view.getContext(), left, top, right, bottom);
            View.OnLayoutChangeListener onLayoutChangeListener1 = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    view.removeOnLayoutChangeListener(this);
                    CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                            if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                                view.setBackground(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    };
                    // This matches the plain deferred load, except that the shared transform is
                    // applied to the loaded image before it reaches the target.
                    com.bumptech.glide.Glide.with(view).load(drawable).transform(transform).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(target);
                }
            };
            view.addOnLayoutChangeListener(onLayoutChangeListener1);

            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                };
                com.bumptech.glide.Glide.with(view).load(drawable).transform(transform).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(target);
            }
        }
    }

    /**
     * Center-crops the drawable to the view's measured size and, for a nonzero radius, also
     * applies RoundedCornersTransformation. Tag check and load timing match loadBackground.
     */
    public static void loadRoundedBackground(View view, Drawable drawable, float radius, String tag) {
        // The comparison is exact, so 0.5f takes the rounded branch even though the int cast there
        // turns it into a radius of 0.
        if (radius == 0) {
            View.OnLayoutChangeListener onLayoutChangeListener1 = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    view.removeOnLayoutChangeListener(this);
                    // asDrawable states the resource type explicitly, matching the
                    // CustomTarget<Drawable> that receives it.
                    com.bumptech.glide.Glide.with(view).asDrawable().load(drawable).transform(new CenterCropTransform()).override(view.getMeasuredWidth(), view.getMeasuredHeight())
                            .into(new CustomTarget<Drawable>() {

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                                        view.setBackground(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable drawable) {

                                }
                            });
                }
            };
            view.addOnLayoutChangeListener(onLayoutChangeListener1);

            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                // The immediate load applies the same tag check as the deferred load.
                com.bumptech.glide.Glide.with(view).asDrawable().load(drawable).transform(new CenterCropTransform()).override(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .into(new CustomTarget<Drawable>() {

                            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable drawable) {

                            }
                        });
            }
        } else {
            // Rounded branch: both requests pass the crop and the rounding together as one
            // transform list.
            View.OnLayoutChangeListener onLayoutChangeListener1 = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    view.removeOnLayoutChangeListener(this);
                    // Glide applies the listed transforms in order, so the corners are cut from
                    // the already cropped image. The cast truncates the radius, so 7.9f becomes 7.
                    com.bumptech.glide.Glide.with(view).load(drawable).transform(new CenterCropTransform(),
                            new RoundedCornersTransformation((int) radius))
                            .override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {

                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                                view.setBackground(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {

                        }
                    });
                }
            };
            view.addOnLayoutChangeListener(onLayoutChangeListener1);

            // Immediate counterpart of the deferred rounded load, built with its own transform
            // instances.
            if (view.getMeasuredWidth() != 0 || view.getMeasuredHeight() != 0) {
                com.bumptech.glide.Glide.with(view).load(drawable).transform(new CenterCropTransform(),
                        new RoundedCornersTransformation((int) radius))
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (((String) view.getTag(R.id.action_container)).equals(tag)) {
                            view.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }
                });
            }
        }
    }
}
