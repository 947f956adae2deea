/*
 * Shows an e-book detail screen for a routed ebookId. The item is loaded behind a loading dialog
 * that the observer's onFinish dismisses, then bound to the content view with the member flag
 * fixed to true. The reader is opened for a result. An HTTP error closes the screen, and a
 * returning reader makes this activity report RESULT_OK.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.PrimeEbookDetailActivityBinding;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ConfigServiceProvider;
import unnamed.EbookRoutes;
import unnamed.WindowStyleUtils;

@Route("/prime/ebook/{ebookId}/detail")
public class PrimeEBookDetailActivity extends BaseActivity {

    /**
     * Read only after super.onCreate returns, in onCreate and later callbacks.
     */
    @ViewBinding
    private PrimeEbookDetailActivityBinding binding;

    @RequestParam("ebookId")
    public long ebookId;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.immersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setLightStatusBar(getWindow(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadEBookDetail(ebookId);
        binding.backBtn.setOnClickListener(this::onBackClicked);
    }

    public final void loadEBookDetail(long ebookId) {
        // Shown on every load, including the reloads the content view asks for.
        getDialogManager().show2(this, getString(R.string.loading));
        ConfigServiceProvider.createConfigService()
                .getEBookDetail(ebookId)
                .subscribe(new BaseRspObserver<EBookItemBean>() {
                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        super.onHttpError(code, throwable);
                        // HTTP failures close the screen instead of showing an empty state.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onRspData(@NonNull EBookItemBean ebookItemBean) {
                        showDetail(ebookItemBean);
                    }
                });
    }

    public final void showDetail(@NonNull EBookItemBean ebookItem) {
        binding.ebookContent.bindItem(ebookItem);
        // Passes true as the member flag. A change reported by the content view reloads using
        // ebookId.
        binding.ebookContent.bindCommentStats(ebookItem, true, getHelper(), this::reloadByContentId);
        // Each rebind replaces the listener, so the reader always opens with the most recently
        // loaded item.
        binding.startRead.setOnClickListener(v -> openEBookForResult(ebookItem, v));
    }

    @SensorsDataInstrumented
    private void openEBookForResult(EBookItemBean ebookItem, View view) {
        // Combines the routed ebookId with the URL, title and cover of the item bound when the
        // button was last set up.
        getHelper()
                .startForResult(this,
                        EbookRoutes.ebookViewRequest(ebookId,
                                ebookItem.getEBookUrl(),
                                ebookItem.getTitle(),
                                ebookItem.getCover()),
                        this::handleReaderResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        // Delegates to the standard back handling and then records the click.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void reloadByContentId(EBookItemBean ebookItemBean) {
        loadEBookDetail(ebookId);
    }

    private void handleReaderResult(ActivityResult result) {
        // The reader's result code and data are ignored; the caller always receives RESULT_OK once
        // the reader returns.
        setResult(RESULT_OK);
    }
}
