/*
 * Shows a member-price hint row for a lecture: an optional icon, the sale slogan, the discounted
 * price and a link that opens the member page. setDiscount fills the views inflated in init, so
 * init must have run first.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.AdapterLectureDetailMemberHintBinding;

import unnamed.CollectionUtils;
import unnamed.CourseSetManager;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;

public class LectureDetailMemberHintView extends FbLinearLayout{

    public AdapterLectureDetailMemberHintBinding binding;

    public LectureDetailMemberHintView(Context context) {
        super(context);
    }

    /**
     * Tags the opened page with a source built from page id and lecture id, e.g. page "detail" and
     * lecture 42 give "member_price_detail_42".
     */
    public final void openMemberPage(String url, long lectureId, String pageId) {
        AnalyticsTracker.trackById(20015002L, "course", CourseSetManager.getInstance().getCoursePrefix());
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(url)
                .putParam("fb_source", "member_price_" + pageId +
                        "_" + lectureId)
                .build();
        Router.getInstance().open(getContext(), builder);
    }

    /**
     * A null discount hides the whole row; an empty icon hides only the icon while the texts are
     * still filled.
     */
    public void setDiscount(Discount discount, long lectureId, String pageId) {
        if (discount == null) {
            setVisibility(GONE);
            return;
        }

        if (CollectionUtils.isEmpty(discount.getIcon())) {
            binding.memberTypeIcon.setVisibility(GONE);
        } else {
            binding.memberTypeIcon.setVisibility(VISIBLE);
            Glide.with(this).load(discount.getIcon()).into(binding.memberTypeIcon);
        }
        binding.memberPriceInfo.setText(discount.getSaleSlogan());
        binding.memberPrice.setText(String.valueOf(discount.getDiscountedPrice()));
        binding.showMemberIntro.setText(discount.getJumpSlogan());

        // The listener captures this discount, so each call replaces the previous link target.
        binding.showMemberIntro.setOnClickListener(v -> {
            openMemberPage(discount.getJumpPath(), lectureId, pageId);
        });
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        // Inflates the layout and attaches it to this view; binding stays null until this runs.
        binding = AdapterLectureDetailMemberHintBinding.inflate(layoutInflater, this, true);
    }

    public LectureDetailMemberHintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LectureDetailMemberHintView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
