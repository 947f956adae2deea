/*
 * An image carousel built on a PtrViewPager that loops, scrolls automatically and can size itself
 * to its first page. setData inflates a banner item per page, hands each ImageView and its real
 * index to an ItemBinder, and sends clicks to a consumer. With more than one item, the adapter
 * reports Integer.MAX_VALUE pages and maps each position back with modulo, so forward scrolling
 * never reaches an end. One posted Runnable moves the pager on by one page and reposts itself
 * every switchInterval ms; it is removed when the window loses focus and restarted when focus
 * returns.
 */
package com.vallenix.android.yingyu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.yingyu.ui.refreshview.PtrViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Locale;

import androidx.viewpager.widget.PagerAdapter;
import androidx.core.util.Consumer;

public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener {
    public PtrViewPager viewPager;
    public PageSelectListener pageListener;
    public PagerAdapter adapter;
    public float ratio;
    public String ratioText;
    public int switchInterval;
    public Runnable autoScrollTask;
    public int itemCount;
    public ImageView.ScaleType scaleType;
    /**
     * The pager's layout height as first seen in onLayout; keeping it means the heights onLayout
     * later writes do not stop the WRAP_CONTENT check.
     */
    public Integer cachedHeight;

    public BannerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        viewPager = new PtrViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (cachedHeight == null) {
            cachedHeight = viewPager.getLayoutParams().height;
        }
        // Only when the pager started as WRAP_CONTENT: the first child is measured at exact width
        // and unbounded height, and both the pager and this view take that height.
        if (viewPager != null && cachedHeight == LayoutParams.WRAP_CONTENT && viewPager.getChildCount() > 0) {
            View childAt = viewPager.getChildAt(0);
            childAt.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            viewPager.getLayoutParams().height = childAt.getMeasuredHeight();

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = childAt.getMeasuredHeight();
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (pageListener != null) {
            // Reports the real index in looped mode; for example, with 3 items position 7 becomes
            // 1. With one item or none, positions pass through unchanged.
            pageListener.onPageSelected(adapter.getCount() == Integer.MAX_VALUE ? i % itemCount : i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            viewPager.removeCallbacks(autoScrollTask);
        } else {
            // Restarts auto-scroll with the stored interval when focus returns.
            setSwitchInterval(switchInterval);
        }
    }

    /**
     * An itemCount of 0 gives an empty pager, and 1 gives a single page with no looping and no
     * auto-scroll.
     */
    public void setData(final int itemCount, ItemBinder itemBinder, final Consumer<Integer> clickListener) {
        this.itemCount = itemCount;
        adapter = new PagerAdapter() {
            // more than one item: report an endless count so the pager loops
            @Override
            public int getCount() {
                return itemCount > 1 ? Integer.MAX_VALUE : itemCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                if (getCount() == Integer.MAX_VALUE) {
                    position = position % itemCount;
                }
                View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.yingyu_ui_banner_item, container, false);
                ImageView iv = convertView.findViewById(R.id.banner_iv);
                // ratio is set only by setRatio, which must run before pages are created for them
                // to use ratioText as the image's ConstraintLayout dimension ratio.
                if (ratio > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
                    layoutParams.dimensionRatio = ratioText;
                    iv.setLayoutParams(layoutParams);
                }
                if (scaleType != null) {
                    iv.setScaleType(scaleType);
                }
                if (itemBinder != null) {
                    itemBinder.onItemBound(iv, position);
                }
                // The captured index is already reduced, so the click consumer receives values
                // from 0 to itemCount - 1.
                final int finalPosition = position;
                iv.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.accept(finalPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                container.addView(convertView);
                return convertView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        viewPager.setAdapter(adapter);
        // Removing before adding keeps repeated setData calls from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Restarts auto-scroll for the new adapter, since getCount() may have changed.
        setSwitchInterval(switchInterval);
    }

    public void setOnPageChangeListener(PageSelectListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setRatio(int width, int height) {
        // For example, setRatio(16, 9) gives ratio 0.5625 and ratioText "16:9".
        ratio = (float) height / width;
        ratioText = String.format(Locale.getDefault(), "%d:%d", width, height);
        requestLayout();
    }

    public void setSwitchInterval(int switchInterval) {
        this.switchInterval = switchInterval;
        // Any pending task is removed first so that only one timer runs; an interval of 0 or less,
        // or fewer than two pages, leaves auto-scroll stopped.
        viewPager.removeCallbacks(autoScrollTask);
        if (switchInterval > 0 && adapter != null && adapter.getCount() > 1) {
            if (autoScrollTask == null) {
                // The lambda reads this.switchInterval when it runs, so later interval changes
                // apply to the next step.
                autoScrollTask = () -> scrollToNext(this.switchInterval);
            }
            viewPager.postDelayed(autoScrollTask, switchInterval);
        }
    }

    private void scrollToNext(int interval) {
        // Advances one page, then reposts the same task, which keeps the cycle going until it is
        // removed.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        viewPager.postDelayed(autoScrollTask, interval);
    }

    public void setHeightMatchParent(boolean heightMatchParent) {
        if (!heightMatchParent) {
            return;
        }
        // Posted so the height change is applied after the current layout pass.
        viewPager.post(() -> {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            viewPager.setLayoutParams(layoutParams);
        });
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Returns the raw pager position, which in looped mode is not reduced by modulo.
     */
    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }

    public int getItemCount() {
        return itemCount;
    }

    public interface PageSelectListener {
        void onPageSelected(int position);
    }

    public interface ItemBinder {
        void onItemBound(ImageView iv, int position);
    }

}
