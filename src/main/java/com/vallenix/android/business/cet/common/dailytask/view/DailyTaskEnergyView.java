/*
 * Draggable energy badge that shows an SVGA animation and moves two star images between two
 * points. Touches go straight to a DraggableViewHelper whose limits are set in setBottomMargin.
 * The star setters take a progress in percent and map it through interpolate onto the stored start
 * and end coordinates. They write the result into the star's FrameLayout margins and remove the
 * star from its container once progress passes 99. They read activity, container and the star
 * views, which other code assigns.
 */
package com.vallenix.android.business.cet.common.dailytask.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayDeque;
import java.util.Queue;

import unnamed.DensityUtils;
import unnamed.DraggableView;
import unnamed.DraggableViewHelper;

public class DailyTaskEnergyView extends ConstraintLayout implements DraggableView {
    public DraggableViewHelper touchHandler = new DraggableViewHelper();

    /**
     * Start and end points of the star flight, shared by both stars and applied as left and top
     * margins inside container.
     */
    public int leftStart = 0;
    public int topStart = 0;
    public int leftEnd = 0;
    public int topEnd = 0;

    public SVGAImageView svgaImageView;
    public ImageView firstStarView;
    public ImageView secondStarView;

    public Activity activity;
    public ViewGroup container;

    public Queue<String> messageQueue = new ArrayDeque<>();

    public int bottomMargin;
    public Runnable rewordAnimRepeatListener;


    public DailyTaskEnergyView(Context context) {
        this(context, null);
    }

    public DailyTaskEnergyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyTaskEnergyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.yingyu_dailytask_home_task_energy, this);
        svgaImageView = findViewById(R.id.svgaImageView);
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        touchHandler.setBounds(-DensityUtils.dp2px(16), 0, -DensityUtils.dp2px(1), bottomMargin);
    }

    // linear interpolation from start to end, progress in percent
    public static int interpolate(int progress, int start, int end) {
        return (int) (start > end ? start + progress * 0.01 * (end - start) : start - progress * 0.01 * (start - end));
    }

    @Keep
    public void setFirstStarLocation(int progress) {
        // Does nothing when the activity is gone or was never set.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // At 100 or above the star is taken out of container instead of moved. Lower values only
        // change its margins, which requires FrameLayout params.
        if (progress > 99) {
            container.removeView(firstStarView);
            return;
        }

        int left = interpolate(progress, leftStart, leftEnd);
        int top = interpolate(progress, topStart, topEnd);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) firstStarView.getLayoutParams();
        lp.leftMargin = left;
        lp.topMargin = top;
        firstStarView.setLayoutParams(lp);
    }

    @Keep
    public void setSecondStarLocation(int progress) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        if (progress > 99) {
            container.removeView(secondStarView);
            return;
        }

        int left = interpolate(progress, leftStart, leftEnd);
        int top = interpolate(progress, topStart, topEnd);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) secondStarView.getLayoutParams();
        lp.leftMargin = left;
        lp.topMargin = top;
        secondStarView.setLayoutParams(lp);
    }

    public void setOnRewordAnimRepeatListener(Runnable rewordAnimRepeatListener) {
        this.rewordAnimRepeatListener = rewordAnimRepeatListener;
    }

    public interface EnergyValueProvider {
        int getEnergyValue();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // super is never called, so child views get no touch events, and the helper's result is
        // what the view reports as handled.
        return touchHandler.onTouchEvent(event);
    }
}
