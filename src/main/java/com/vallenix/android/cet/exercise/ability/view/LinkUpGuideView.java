/*
 * Overlays a step-by-step tutorial on a CetLinkUpView by moving an SVGA hand animation over parts
 * of the link-up view while one of three hint images is shown. show makes the overlay visible but
 * transparent and waits for the link-up view's next post before placing the hand and enabling
 * clicks. Each click then advances stepIndex and repositions the hand, and from the second click
 * on it sends simulated taps to the link-up view. After the third click every hint is hidden and
 * the overlay is gone.
 */
package com.vallenix.android.cet.exercise.ability.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.TouchEventSimulator;
import unnamed.SvgaLoader;

public class LinkUpGuideView extends ConstraintLayout {
    public SVGAImageView guideImage;
    public CetLinkUpView linkUpView;
    public final List<ImageView> descriptionViews = new ArrayList<>();
    /**
     * Counts clicks on the overlay; onGuideClick acts only on the values 1, 2 and 3.
     */
    public int stepIndex = 0;

    public LinkUpGuideView(@NonNull Context context) {
        this(context, null);
    }

    public LinkUpGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkUpGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cet_exercise_common_question_linkup_guide_view, this);
        guideImage = findViewById(R.id.sVGAImageView);
        // The order of adding sets the indices used by showDescriptionAt: 0 is right, 1 is left
        // and 2 is bottom.
        descriptionViews.add(findViewById(R.id.rightDescriptionView));
        descriptionViews.add(findViewById(R.id.leftDescriptionView));
        descriptionViews.add(findViewById(R.id.bottomDescriptionView));

        SvgaLoader.loadSvga(guideImage, "cet_exercise_common_question_linkup_guide.svga", true, null);
        setOnClickListener(this::onGuideClick);
        // Clicks stay off until onLinkUpReady has placed the hand, so a tap cannot advance the
        // steps before the rects are known.
        setClickable(false);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Enabled and focusable follow the clickable flag, so one call switches all three.
        setEnabled(clickable);
        setFocusable(clickable);
    }

    public void show(CetLinkUpView linkUpView) {
        if (linkUpView == null) {
            setVisibility(GONE);
            return;
        }
        this.linkUpView = linkUpView;
        setVisibility(VISIBLE);
        setAlpha(0f);
        // Posting to the link-up view defers measuring until its queued work, such as layout, has
        // run, so the item rects are available; alpha stays 0 until then.
        linkUpView.post(() -> onLinkUpReady(linkUpView));
    }

    private void onLinkUpReady(CetLinkUpView linkUpView) {
        Rect firstItemRect = linkUpView.getItemRect(0);
        ViewGroup.LayoutParams layoutParams = guideImage.getLayoutParams();
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
        // Centres the hand horizontally on the rect and places it 11dp below the rect's top. For
        // example, left 40, width 200 and a hand width of 60 give a margin of 40 + 70 = 110.
        marginLayoutParams.leftMargin = firstItemRect.left + (firstItemRect.width() - guideImage.getWidth()) / 2;
        marginLayoutParams.topMargin = firstItemRect.top + DensityUtils.dpToPx(11);
        guideImage.setLayoutParams(marginLayoutParams);
        showDescriptionAt(descriptionViews, 0);
        setClickable(true);
        setAlpha(1f);
    }

    private void onGuideClick(View view) {
        stepIndex++;
        if (stepIndex == 1) {
            Rect firstItemRect = linkUpView.getChildRect(0);
            ViewGroup.LayoutParams layoutParams = guideImage.getLayoutParams();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = firstItemRect.left + (firstItemRect.width() - guideImage.getWidth()) / 2;
            marginLayoutParams.topMargin = firstItemRect.top + DensityUtils.dpToPx(11);
            guideImage.setLayoutParams(marginLayoutParams);
            showDescriptionAt(descriptionViews, 1);
        }
        else if (stepIndex == 2) {
            Rect firstItemRect = linkUpView.getItemRect(0);
            Rect firstChildRect = linkUpView.getChildRect(0);
            // The combined rect runs from the first item's left edge to the first child's right
            // edge, using the item's top and bottom.
            Rect rect = new Rect(firstItemRect.left, firstItemRect.top, firstChildRect.right, firstItemRect.bottom);
            float x = (firstChildRect.left + firstChildRect.right) * 0.5f;
            float y = (firstChildRect.top + firstChildRect.bottom) * 0.5f;
            // Taps the centre of the first child on the link-up view before the hand moves to the
            // combined rect.
            TouchEventSimulator.tapNow(linkUpView, x, y);
            ViewGroup.LayoutParams layoutParams = guideImage.getLayoutParams();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = rect.left + (rect.width() - guideImage.getWidth()) / 2;
            marginLayoutParams.topMargin = rect.top + DensityUtils.dpToPx(11);
            guideImage.setLayoutParams(marginLayoutParams);
            showDescriptionAt(descriptionViews, 2);
        }
        else if (stepIndex == 3) {
            Rect firstItemRect = linkUpView.getItemRect(0);
            Rect firstChildRect = linkUpView.getChildRect(0);
            Rect rect = new Rect(firstItemRect.left, firstItemRect.top, firstChildRect.right, firstItemRect.bottom);
            float x = (rect.left + rect.right) * 0.5f;
            float y = (rect.top + rect.bottom) * 0.5f;
            TouchEventSimulator.tapNow(linkUpView, x, y);
            // Index 3 matches none of the three hints, so all of them are hidden before the
            // overlay goes away.
            showDescriptionAt(descriptionViews, 3);
            setVisibility(GONE);
        }
    }

    public static void showDescriptionAt(List<ImageView> descriptionViews, int i) {
        if (descriptionViews == null) {
            return;
        }
        // Shows only entry i and hides the rest. Null entries are skipped, and an index outside
        // the list hides every entry.
        for (int j = 0; j < descriptionViews.size(); j++) {
            ImageView view = descriptionViews.get(j);
            if (view != null) {
                view.setVisibility(i == j ? VISIBLE : GONE);
            }
        }
    }
}
