/*
 * Runs a two-step lesson purchase, an address step and a payment step, with both fragments added
 * into the same container. Setup goes through the presenter factory: once data binding finishes,
 * the activity checks that the intent carries a sell-lesson extra, finishing at once if not, and
 * then asks the presenter to load it. The address and pay fragments are found in the fragment
 * manager's list or created lazily, and setArguments must run before getPayFragment builds a new
 * pay fragment. Back presses log which step is being left, and activity results carrying a pay
 * result go to the pay fragment.
 */
package com.zenletia.galtabex.lesson.buy.ui;

import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.ActyBuyLessonBinding;
import com.zenletia.galtabex.lesson.address.ui.SendAddressNewFragment;
import com.zenletia.galtabex.lesson.buy.presenter.BuyLessonPresenter;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;

import java.util.List;
import java.util.UUID;

public class BuyLessonActivity extends BaseDatabindingActivity<BuyLessonPresenter> implements BuyLessonView {

    /**
     * Intent extra key for the SellLessonInfo; checkIntentAndLoad finishes the activity when it is
     * absent, and getSellLessonInfo reads it back each time.
     */
    public static final String SELL_LESSON_KEY = "sell_lesson";
    /**
     * Boolean intent extra, false when absent; when true, getPayFragment looks for the pay
     * fragment at position 0 instead of 1.
     */
    public static final String NO_ADDRESS_KEY = "no_address";
    private static final String TAG = "BuyLessonActivity";
    /**
     * Created lazily by getAddressFragmentOrCreate; although typed as Fragment, only a
     * SendAddressNewFragment is ever stored here.
     */
    private Fragment addressFragment;
    private PayLessonFragment payFragment;
    private ActyBuyLessonBinding binding;
    /**
     * Bundle attached to a PayLessonFragment only at the moment getPayFragment creates one;
     * setting it later does not reach an existing instance.
     */
    private Bundle arguments;

    @Override
    public Fragment getAddressFragment() {
        return getAddressFragmentOrCreate();
    }

    /**
     * Runs from finishCreateDataBinding, after the binding field is set.
     */
    protected void checkIntentAndLoad() {
        if (getIntent().getSerializableExtra(SELL_LESSON_KEY) == null) {
            finish();
            return;
        }
        getPresenter().loadSellLesson();
        setHeaderTitle("购买课程");
    }

    public void submitOrder(String receiveName, String provinceCode, String cityCode, String areaCode, String tel,
                            String address, String delayTime) {
        // The delay time is handed to the presenter separately and before submitOrder; the two
        // booleans are passed as fixed values.
        getPresenter().setDelayTime(delayTime);
        getPresenter().submitOrder(getSellLessonInfo().getGoodsNo(), tel, receiveName, provinceCode, cityCode, areaCode, false, true, address);
    }

    public void requestPay() {
        getPresenter().pay();
    }

    public void setUnfinishedStyle() {
        // setFinishedStyle applies the same three changes with the finished colors and drawable;
        // PayLessonFragment switches between the two.
        binding.b.setBackgroundColor(getResources().getColor(R.color.buy_lesson_unfinished_line_bg));
        binding.c.setTextColor(getResources().getColor(R.color.frag_lesson_tab_font_unchecked));
        setTopDrawable(binding.c, R.drawable.sell_lesson_2_unfinish);
    }

    private void setTopDrawable(TextView textView, int id) {
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; without this it would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    public void setFinishedStyle() {
        binding.b.setBackgroundColor(getResources().getColor(R.color.kc_yellow));
        binding.c.setTextColor(getResources().getColor(R.color.kc_yellow));
        setTopDrawable(binding.c, R.drawable.sell_lesson_2_finish);
    }

    @Override
    public void onBackPressed() {
        // An empty back stack is logged as leaving the address step, any entry as leaving the pay
        // step; the event is logged before the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            onEvent("HomePage_Buy_FillAddress_clickBack");
        } else {
            onEvent("HomePage_Buy_ChoosePay_clickBack");
        }
        super.onBackPressed();
    }

    @Override
    protected PresenterFactory<BuyLessonPresenter> createDelegate() {
        return new PresenterFactory<BuyLessonPresenter>() {
            @Override
            public int getContentLayout() {
                return R.layout.acty_buy_lesson_layout;
            }

            @Override
            public BuyLessonPresenter createPresenter() {
                return createBuyLessonPresenter();
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                // Stored before checkIntentAndLoad so that the style methods can use the binding.
                BuyLessonActivity.this.binding = (ActyBuyLessonBinding) binding;
                checkIntentAndLoad();
            }

            public BuyLessonPresenter createBuyLessonPresenter() {
                return new BuyLessonPresenter(BuyLessonActivity.this);
            }
        };
    }

    @Override
    public SellLessonInfo getSellLessonInfo() {
        return (SellLessonInfo) getIntent().getSerializableExtra(SELL_LESSON_KEY);
    }

    @Override
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        // Adding an already-added fragment makes the fragment manager throw, so repeated requests
        // are ignored. The random UUID gives each back stack entry a distinct name.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (addToBackStack) {
                ft.addToBackStack(UUID.randomUUID().toString());
            }
            ft.add(R.id.address_content, fragment).commit();
        }
    }

    public SendAddressNewFragment getAddressFragmentOrCreate() {
        // An address fragment already held by the fragment manager at position 0 is preferred over
        // the cached field.
        if (!getFragments().isEmpty() && getFragments().get(0) instanceof SendAddressNewFragment) {
            return (SendAddressNewFragment) getFragments().get(0);
        }
        if (addressFragment == null) {
            addressFragment = new SendAddressNewFragment();
        }
        return (SendAddressNewFragment) addressFragment;
    }

    private List<Fragment> getFragments() {
        return getSupportFragmentManager().getFragments();
    }

    @Override
    public Fragment getPayFragment() {
        // The pay fragment comes after the address fragment unless no address is needed
        int index = getIntent().getBooleanExtra(NO_ADDRESS_KEY, false) ? 0 : 1;
        // Example: with NO_ADDRESS false the index is 1; for the list [address, pay] the existing
        // pay fragment is returned, but for [address] alone the size 1 fails the bound check and
        // the code falls through.
        if (!getFragments().isEmpty()  && index < getFragments().size() && getFragments().get(index) instanceof PayLessonFragment) {
            return getFragments().get(index);
        }
        // A fresh fragment is made when none is cached or the cached one has no activity; it gets
        // whatever Bundle setArguments stored, possibly null.
        if (payFragment == null || !(payFragment.getActivity() != null)) {
            payFragment = new PayLessonFragment();
            payFragment.setArguments(arguments);
        }
        return payFragment;
    }

    @Override
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is routed through onBackPressed so that its analytics event fires, and
            // returning true consumes the key.
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // JD Pay delivers its result with result code 1024
        if (payFragment != null && data != null && 1024 == resultCode) {
            // Only the instance held in the payFragment field receives the result string.
            String result = data.getStringExtra("jdpay_Result");
            payFragment.handlePayResult(result);
        }
    }
}
