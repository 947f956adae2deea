/*
 * Lets the user pick one option from a goal-survey group handed in by the router, shown as cards,
 * and saves that choice on the server. onCreate sets the title and calls showInterests, which
 * fills optionContainer with one card per item. Tapping a card reaches onInterestSelected, which
 * uses the group's survey type to call saveCourse or saveGoalSurveyType. Both send the item id
 * and, on success, broadcast "cet.type.update", return the id in the result intent and finish.
 */
package com.vallenix.android.yingyu.account.education;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.account.data.InterestItem;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.account.databinding.UserInfoActivityBinding;

import unnamed.AdConfigProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.InterestCardViewFactory;
import unnamed.ListUtils;
import unnamed.LocalBroadcastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TikuApiFactory;

@Route("/{tiCourse}/examine/edit")
public class ExamineEditActivity extends CetActivity {

    @ViewBinding
    public UserInfoActivityBinding binding;

    /**
     * Filled from the request parameter "interest"; may be null, which onCreate and showInterests
     * tolerate. onInterestSelected reads it without a check, but it is only reached from cards
     * that exist when the group was non-null.
     */
    @RequestParam
    public InterestItemGroup interest;

    /**
     * Card width is optionContainer's width at the moment of the call, so cards are sized from the
     * container's current layout.
     */
    public final View createInterestView(InterestItem item) {
        View view = InterestCardViewFactory.createCardView(this, item, binding.optionContainer.getWidth());
        view.setOnClickListener(v -> {
            onInterestSelected(item);
        });
        return view;
    }

    public final void showInterests(InterestItemGroup interest) {
        // A null or empty group returns before any view changes, leaving the search container's
        // visibility as it was.
        if (interest == null || ListUtils.isEmpty(interest.getInterests())) {
            return;
        }
        binding.searchContainer.setVisibility(View.GONE);
        binding.optionContainer.setVisibility(View.VISIBLE);
        // Old cards are removed first, so calling this again rebuilds the list instead of
        // duplicating it.
        binding.optionContainer.removeAllViews();
        for (InterestItem item : interest.getInterests()) {
            View view = createInterestView(item);
            binding.optionContainer.addView(view);
        }
    }

    public final void onInterestSelected(InterestItem item) {
        // survey type 0 selects the course, 1 selects the exam date
        switch (interest.getGoalSurveyType()) {
            // Any survey type other than 0 or 1 matches no case, and a tap then does nothing.
            case 0:
                saveCourse(item);
                break;
            case 1:
                saveGoalSurveyType(item);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.setBackable(true);
        binding.titleBar.setRightVisible(false);
        if (interest != null) {
            binding.titleView.setText(interest.getName());
            // The mod notice is shown only for the course group (type 0).
            if (interest.getGoalSurveyType() == 0) {
                binding.modNotify.setVisibility(View.VISIBLE);
            }
        }
        binding.stepIndicatorView.setVisibility(View.GONE);
        showInterests(interest);
    }

    public final void saveGoalSurveyType(final InterestItem item) {
        // Sends the chosen item's id through updateCetDate; work runs on an io thread and the
        // result is handled on the main thread.
        TikuApiFactory.createTikuApi(tiCourse).updateCetDate(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Object>>(getLifecycleOwner()) {

                    @Override
                    public void onApiData(@NonNull BaseRsp<Object> rsp) {
                        LocalBroadcastHelper.getInstance(getSelf())
                                .sendBroadcast(new Intent("cet.type.update"));

                        // The caller receives the item id under "cet.date", alongside the
                        // broadcast other screens receive.
                        Intent data = new Intent();
                        data.putExtra("cet.date", item.getId());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }

    public final void saveCourse(final  InterestItem item) {
        TikuApiFactory.createTikuApi(tiCourse).updateCourse(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Object>>(getLifecycleOwner()) {

                    @Override
                    public void onApiData(@NonNull BaseRsp<Object> rsp) {
                        // Item id 151 sets "yy4j"; every other id, for example 152, sets "yy6j".
                        AdConfigProvider.updateCourse(item.getId() == 151 ? "yy4j" : "yy6j");
                        LocalBroadcastHelper.getInstance(getSelf())
                                .sendBroadcast(new Intent("cet.type.update"));

                        Intent data = new Intent();
                        // The course id is returned under "cet.course" with RESULT_OK before the
                        // page closes.
                        data.putExtra("cet.course", item.getId());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });

    }
}
