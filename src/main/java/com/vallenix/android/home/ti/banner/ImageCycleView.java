/*
 * Shows a list of image URLs as swipeable pages with a dot indicator, and moves one page forward
 * every CYCLE_DELAY_MS while attached to a window. setImageResources stores the URLs and the
 * listener, installs a fresh ImageAdapter, resets the dots and starts the timer. The page-change
 * callback then keeps the dots and the listener's display report in step with the pager. The
 * listener does all image loading and hears clicks, so the view itself never fetches a URL.
 * cycleTask is the one timer, and every start removes it first so at most one copy is pending.
 */
package com.vallenix.android.home.ti.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ti.databinding.CarouselImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner: images in a looping pager with dots, turning to the next image every few
 * seconds while attached. The listener loads each image, and hears displays and clicks by index.
 */
public class ImageCycleView extends FrameLayout {
    /**
     * The first tick after a start waits this long, and so does every later one, so a new list
     * shows its first image for 4000 ms.
     */
    public static final long CYCLE_DELAY_MS = 4000L;

    public final CarouselImageBinding binding;
    public final List<String> imageUrls = new ArrayList<>();
    public CycleListener listener;

    public final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one image there is nowhere to move, but the task still reposts itself,
            // so it keeps ticking until it is removed.
            if (imageUrls.size() > 1) {
                // Always one step forward from the current item, animated; turning past the last
                // image is left to the pager.
                binding.carouselPager.setCurrentItem(binding.carouselPager.getCurrentItem() + 1, true);
            }
            postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    public ImageCycleView(@NonNull Context context) {
        this(context, null);
    }

    public ImageCycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CarouselImageBinding.inflate(LayoutInflater.from(context), this, true);
        binding.carouselPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index into imageUrls rather than the raw pager position, so the dots and the
                // listener both see 0 to size-1.
                int index = binding.carouselPager.getRealItem();
                binding.carouselIndicator.resetDots(index, imageUrls.size());
                if (listener != null && !imageUrls.isEmpty()) {
                    listener.onImageDisplay(index);
                }
            }
        });
    }

    public void setImageResources(List<String> urls, CycleListener listener) {
        this.listener = listener;
        imageUrls.clear();
        imageUrls.addAll(urls);
        // A new adapter on each call makes the pager rebuild every page for the new list.
        binding.carouselPager.setAdapter(new ImageAdapter());
        binding.carouselIndicator.resetDots(0, imageUrls.size());
        if (!imageUrls.isEmpty()) {
            listener.onImageDisplay(0);
        }
        // Cancels the pending tick first, so repeated calls do not stack timers and speed up the
        // cycle.
        removeCallbacks(cycleTask);
        postDelayed(cycleTask, CYCLE_DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(cycleTask);
        postDelayed(cycleTask, CYCLE_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticking once the view is off screen; onAttachedToWindow restarts it with a
        // full delay.
        removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    public class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets its own ImageView, which is also the key object the pager hands back
            // to isViewFromObject and destroyItem.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The click reports the position this page was created for, along with the tapped
            // view.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(position, v);
                }
            });
            if (listener != null) {
                listener.displayImage(imageUrls.get(position), imageView);
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface CycleListener {
        void onImageDisplay(int index);

        void onImageClick(int position, View imageView);

        void displayImage(String imageUrl, ImageView imageView);
    }
}
