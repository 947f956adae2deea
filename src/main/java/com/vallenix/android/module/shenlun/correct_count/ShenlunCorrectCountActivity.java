/*
 * Shows the user's remaining single-question and whole-paper correction counts and offers a way to
 * buy more. loadCorrectCounts shows a progress dialog and fetches the user from MemberRepository.
 * It closes the dialog on both success and error, then writes the two counts into the bound
 * TextViews. The buy button opens the "/shenlun/pay" route with requestCode. When that screen
 * returns RESULT_OK, the counts are fetched again. The three views are assigned by the matching
 * ViewBinding class.
 */
package com.vallenix.android.module.shenlun.correct_count;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UniUser;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;

import unnamed.EventLogger;
import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.MemberRepository;

@Route("/shenlun/correct/count")
public class ShenlunCorrectCountActivity extends BaseActivity {

    @BindView(R.id.single_correct_count_view)
    public TextView singleCorrectCountView;

    @BindView(R.id.paper_correct_count_view)
    public TextView paperCorrectCountView;

    @BindView(R.id.buy_view)
    public TextView buyView;

    /**
     * Passed with the pay route and matched in onActivityResult, so only that screen's result
     * triggers a reload.
     */
    public final int requestCode = 1024;

    @Override
    public int getLayoutId() {
        return R.layout.shenlun_correct_count_activity;
    }

    /**
     * Each call shows a fresh progress dialog, and both callbacks below must dismiss it.
     */
    public final void loadCorrectCounts() {
        getDialogManager().show2(this, "");
        MemberRepository.getInstance().fetchUniUser().subscribe(new ApiObserverNew<UniUser>(this) {
            @Override
            public void handleError(final Throwable e) {
                // The base error handling runs before the dialog is dismissed.
                super.handleError(e);
                ShenlunCorrectCountActivity.this.getDialogManager().dismissCurrent();
            }

            @Override
            public void onData(UniUser uniUser) {
                ShenlunCorrectCountActivity.this.getDialogManager().dismissCurrent();
                applyCorrectCounts(ShenlunCorrectCountActivity.this, uniUser.getSingleCorrectCount(), uniUser.getPaperCorrectCount());
            }
        });
    }

    public final void showCorrectCounts(final int singleCorrectCount, final int paperCorrectCount) {
        // The counts are concatenated with a suffix, so 3 becomes "3" followed by that suffix.
        singleCorrectCountView.setText(singleCorrectCount + "次");
        paperCorrectCountView.setText(paperCorrectCount + "次");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so this.requestCode is the field; a cancelled or failed
        // payment does not refresh the counts.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            loadCorrectCounts();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCorrectCounts();

        // buyView is used right after super.onCreate, so the view binding must already be in place
        // at this point.
        buyView.setOnClickListener(view -> {
            Router.getInstance().open(getSelf(), new ApiRequest.Builder().path("/shenlun/pay").requestCode(requestCode).build());
            // The click is logged after the route is opened; the page view is logged once in
            // onCreate below.
            EventLogger.log(10012751L);
        });
        EventLogger.log(10012750L);

    }

    /**
     * Static helper that forwards to the instance method on the given activity.
     */
    public static void applyCorrectCounts(ShenlunCorrectCountActivity activity, int singleCorrectCount, int paperCorrectCount) {
        activity.showCorrectCounts(singleCorrectCount, paperCorrectCount);
    }
}
