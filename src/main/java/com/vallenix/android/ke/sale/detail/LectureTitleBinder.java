/*
 * Renders a lecture title into one TextView. bind sets a title built right away, then, when the
 * detail carries special identities, runs SpecialIdentityHelper.prepare on them through an Rx
 * chain and rebuilds and sets the title again on the main thread. buildTitle does the work in both
 * passes, adding an icon for one teach channel and clickable spans for the identities.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallenix.android.ke.R;

import unnamed.CollectionHelper;
import unnamed.GoodsPriceText;
import unnamed.LectureSpuHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import unnamed.RxUtils;
import unnamed.SpecialIdentityHelper;

/**
 * 课程标题绑定。
 */
public class LectureTitleBinder {
    public final MutableLiveData<CharSequence> titleLiveData = new MutableLiveData<>();

    public final TextView titleView;
    public final LectureSpuHelper provider;
    public final Context context;

    public LectureTitleBinder(TextView tv, LectureSpuHelper provider) {
        this.titleView = tv;
        this.provider = provider;
        context = tv.getContext();
    }

    /**
     * A teach channel of -1 adds the tag_xianxia drawable with its intrinsic size as bounds,
     * because a drawable with empty bounds draws nothing inside text. Click targets are attached
     * only when identities exist and the builder returned a SpannableStringBuilder, using the
     * chosen lecture's id, or 0 when none is chosen.
     */
    public final CharSequence buildTitle(LectureSPUDetail detail) {
        Drawable icon = null;
        if (detail.getTeachChannel() == -1) {
            Drawable drawable = ContextCompat.getDrawable(titleView.getContext(), R.drawable.tag_xianxia);
            if (drawable != null) {
                drawable.setBounds(0,0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            icon = drawable;
        }
        CharSequence ret = GoodsPriceText.buildLectureTitle(
                context,
                detail.getTitle(),
                icon,
                detail.getSpecialIdentities(),
                null);
        if (CollectionHelper.isNotEmpty(detail.getSpecialIdentities())
                && ret instanceof SpannableStringBuilder) {
            GoodsPriceText.attachJumpClicks(
                    titleView,
                    detail.getSpecialIdentities(),
                    (SpannableStringBuilder) ret,
                    detail.getChosenLecture() != null ? detail.getChosenLecture().getId() : 0L
            );
        }
        return ret;
    }

    /**
     * The first setText happens synchronously so the view shows a title while identities are
     * prepared. Removing this owner's observers before observing again keeps repeated bind calls
     * from stacking observers on titleLiveData.
     */
    public void bind(LifecycleOwner lifecycleProvider, final LectureSPUDetail lectureSPUDetail) {
        final CharSequence syncTitle = buildTitle(lectureSPUDetail);
        titleView.setText(syncTitle);
        if (CollectionHelper.isEmpty(lectureSPUDetail.getSpecialIdentities())) {
            return;
        }
        titleLiveData.removeObservers(lifecycleProvider);
        titleLiveData.observe(lifecycleProvider, titleView::setText);
        // map follows observeOn, so buildTitleInBackground runs on the main thread despite its
        // name; where prepare runs depends on RxUtils.fromCallable. super.onNext is called before
        // the text is set.
        RxUtils.fromCallable(
                () -> checkSpecialIdentities(lectureSPUDetail)
        ).observeOn(AndroidSchedulers.mainThread()).map(LectureTitleBinder.this::buildTitleInBackground).subscribe(
                new PhoneTimeErrorObserver<CharSequence>() {
                    @Override
                    public void onNext(CharSequence title) {
                        super.onNext(title);
                        titleView.setText(title);
                    }
                }
        );
    }

    /**
     * Returns the same detail object so the chain can hand it to the rebuild step.
     */
    public static LectureSPUDetail checkSpecialIdentities(LectureSPUDetail detail) throws Exception {
        // 重新生成标题前先处理特殊身份。
        SpecialIdentityHelper.prepare(detail.getSpecialIdentities());
        return detail;
    }

    private CharSequence buildTitleInBackground(LectureSPUDetail detail) throws Exception {
        return buildTitle(detail);
    }
}
