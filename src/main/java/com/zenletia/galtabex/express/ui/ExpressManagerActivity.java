/*
 * Deliveries screen that hosts a list fragment and passes changed deliveries on to it. Setup runs
 * through a presenter factory: once data binding finishes, the fragment is put in place, the
 * activity-scoped view model is asked to load the list, and the header title is set. A delivery
 * returned from another screen under request code 1 goes to the presenter's updateExpress. The
 * view callback onExpressLoaded hands a delivery to the fragment as a result with that same code
 * and key. The express cache helper is cleared when the screen is destroyed.
 */
package com.zenletia.galtabex.express.ui;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.express.ExpressManagerFragment;
import com.zenletia.galtabex.account.express.ExpressManagerViewModel;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.express.bean.ExpressManagerEntity;
import com.zenletia.galtabex.express.event.ExpressEvent;
import com.zenletia.galtabex.express.presenter.ExpressManagerPresenter;
import com.zenletia.galtabex.util.ExpressCacheHelper;

/**
 * 我的快递
 */
public class ExpressManagerActivity extends BaseDatabindingActivity<ExpressManagerPresenter> implements ExpressManagerView {


    @Override
    protected PresenterFactory<ExpressManagerPresenter> createDelegate() {
        // Raw factory type, so createPresenter returns Object and the base class casts it.
        return new PresenterFactory() {


            @Override
            public int getContentLayout() {
                return R.layout.acty_express_manager_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding viewBinding, Bundle savedInstanceState) {
                // The fragment and load must be set up before the title is applied from the intent
                // extras.
                setupViews();
                setHeaderTitle(getHeaderTitle());

            }

            @Override
            public Object createPresenter() {
                return createExpressPresenter();
            }

            private ExpressManagerPresenter createExpressPresenter() {
                return new ExpressManagerPresenter(ExpressManagerActivity.this);
            }
        };
    }


    /** Opens the deliveries of the order [orderId] (fromOrder: opened from the order's page). */
    public static void start(Activity activity, boolean fromOrder, String orderId) {
        activity.startActivity(new Intent(activity, ExpressManagerActivity.class)
                .putExtra("order_id", orderId).putExtra("from_order", fromOrder));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and only once a presenter exists; other
        // results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (getPresenter() != null) {
                Bundle bundle = data.getExtras();
                // Read under the key extra, the same key onExpressLoaded writes, so both paths
                // carry one Serializable delivery.
                ExpressManagerEntity.ExpressLst.Express express = (ExpressManagerEntity.ExpressLst.Express) bundle.getSerializable("extra");
                getPresenter().updateExpress(express);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared express cache after the base teardown, so nothing cached outlives this
        // screen.
        ExpressCacheHelper.clear();
    }

    public String getHeaderTitle() {

        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the default title, so an intent from start,
        // which sets no title, shows the default.
        return TextUtils.isEmpty(title) ? "我的快递" : title;
    }

    private void setupViews() {
        // The deliveries are listed by ExpressManagerFragment; its view model (the activity's) loads
        // those of the order the extras name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tab_fragment_content, new ExpressManagerFragment()).commitNow();
        // from_order defaults to false when the intent lacks the extra.
        ViewModelProviders.of(this).get(ExpressManagerViewModel.class)
                .getUserExpressLst(getIntent().getBooleanExtra("from_order", false));
    }


    @Override
    public void onLoading() {

    }

    @Override
    public void onExpressLoaded(ExpressEvent entities) {
        // The changed delivery goes on to the list, which rebinds its row.
        getSupportFragmentManager().findFragmentById(R.id.tab_fragment_content)
                .onActivityResult(1, RESULT_OK, new Intent().putExtra("extra", entities.getExpress()));
    }
}
