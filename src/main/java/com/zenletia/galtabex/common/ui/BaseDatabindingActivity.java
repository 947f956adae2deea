/*
 * Base for screens built as a shared frame (action bar, state layout, content container) with each
 * screen's own data-binding layout inflated inside it. n() gets a PresenterFactory from
 * createDelegate and takes the presenter from it. d() installs the TitleInfo, wires the action-bar
 * buttons, shows page state 3, and inflates delegate.getContentLayout() into contentContainer
 * before calling finishCreateDataBinding. Because d() reads delegate, n() must run first. Every
 * page-state change goes through the single pageState object and binding.setPageState, and
 * stateSaved makes back and key presses ignored from the moment state is saved until the screen
 * starts or resumes again.
 */
package com.zenletia.galtabex.common.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.supermvp.android.databinding.activity.DataBindingActivity;
import com.umeng.analytics.MobclickAgent;
import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.widget.KcProgressDialog;
import com.zenletia.galtabex.databinding.ActivityBaseBinding;
import com.zenletia.galtabex.download.DownloadQueue;
import com.zenletia.galtabex.widget.state.page.model.TopBarState;

import unnamed.Logger2;

/**
 * 使用 databinding 布局的 Activity 基类
 */
public abstract class BaseDatabindingActivity<P extends BasePresenter> extends DataBindingActivity<P> implements BaseView<P> {

    /**
     * Data-binding attribute "imgResId": sets the image from a drawable resource id.
     */
    @BindingAdapter({"imgResId"})
    public static void setImgRes(ImageView imageView, int imgResId) {
        imageView.setImageResource(imgResId);
    }

    @BindingAdapter({"textColorRes"})
    public static void setTextColorRes(TextView textView, int colorResId) {
        // The color is resolved through the application's resources, not the text view's own
        // context.
        textView.setTextColor(KcApplicationDelegate.Companion.getApplication().getResources().getColor(colorResId));
    }

    @BindingAdapter({"detailBegin", "detailFinish"})
    public static void setDetailTime(TextView timeTxt, long begin, long finish) {
        // This check runs first, so finish == 0 always shows the replay text, because the current
        // time is greater than 0. The empty-text branch is reached only when finish is still in
        // the future and begin is 0.
        if (System.currentTimeMillis() > finish) {
            timeTxt.setText("无限次回放");
            return;
        }
        if (begin != 0 && finish != 0) {
            String time1 = CountDownFormatter.format(begin, "HH:mm");
            String time2 = CountDownFormatter.format(finish, "HH:mm");
            String date = CountDownFormatter.format(begin, "yyyy.MM.dd");
            // Produces the begin date, three spaces, then the string resource filled with the
            // start and end times in HH:mm.
            String result = date + "   " + KcApplicationDelegate.Companion.getApplication().getString(R.string.frag_detail_lesson_item_time, time1, time2);
            timeTxt.setText(result);
        } else {
            timeTxt.setText("");
        }

    }

    @BindingAdapter({"hasLearn"})
    public static void setLearnedVisibility(ImageView imageView, int isLearned) {
        // Only 1 shows the mark. Any other value, 0 included, uses GONE, so the image takes no
        // space.
        if (isLearned == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRightViewListener(final View.OnClickListener listener) {
        // Switches to state 2 and routes taps on the state layout's action view to listener.
        // listener must be non-null, because the wrapper calls it without a check.
        pageState.setState(2);
        binding.setPageState(pageState);
        binding.stateLayout.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    /**
     * 全局 -- 错误提示
     */
    @Override
    public void showToast(final int strResId) {
        loadingHelper.showMessage(this, strResId);
    }

    public void setShareVisible(boolean visiable) {
        // actionBarConfig is whatever createTitleInfo returned in d(). A subclass override may
        // return null.
        if (actionBarConfig != null) {
            actionBarConfig.setShareShown(visiable);
            binding.setActionBarConfig(actionBarConfig);
        }
    }

    @Override
    public void showEmptyPage() {
        // State 1 is also the state showTipPage uses, and state 3 is the one d() sets at creation.
        pageState.setState(1);
        binding.setPageState(pageState);
    }

    @Override
    public void showErrorPage() {
        pageState.setState(3);
        binding.setPageState(pageState);
    }

    /**
     * 展示页面提示
     */
    @Override
    public void showTipPage(int imgResId, String textUp, String textDown) {
        pageState.setState(1);
        // The tip fields are written straight into pageState's TipInfo before the binding is
        // refreshed, so they show together with state 1.
        pageState.getTipInfo().visible = true;
        pageState.getTipInfo().imgResId = imgResId;
        pageState.getTipInfo().textUp = textUp;
        pageState.getTipInfo().textDown = textDown;
        binding.setPageState(pageState);
    }

    private static final String TAG = "BaseActivity";

    /**
     * Starts as a default TitleInfo. d() replaces it with whatever createTitleInfo returns, and
     * the default createTitleInfo returns this same instance.
     */
    protected TitleInfo actionBarConfig = new TitleInfo();

    private ActivityBaseBinding binding;
    private PresenterFactory<P> delegate;
    private final LoadingHelper loadingHelper = new LoadingHelper();
    /**
     * Static, so it is shared by every activity in the process: downloads resume only on the first
     * resume of any subclass after the process starts, and only if a user is logged in then.
     */
    private static boolean firstResume = true;

    /**
     * 骨架图的几种状态
     */
    private TopBarState pageState = new TopBarState(3);
    /**
     * Uses the runtime class, so the lifecycle logs name the concrete screen.
     */
    private String tagName = getClass().getSimpleName();
    /**
     * Set in onSaveInstanceState (API 11 and up) and onStop. Cleared in onCreate, onStart and
     * onResume. While set, onBackPressed and onKeyDown do nothing.
     */
    private boolean stateSaved;
    private KcProgressDialog progressDialog;

    @Override
    public void d(ViewDataBinding binding, Bundle saveinstance) {
        // createTitleInfo must run before the binding receives its config, so subclasses can
        // override it to supply their own TitleInfo.
        actionBarConfig = createTitleInfo();
        this.binding = (ActivityBaseBinding) binding;
        this.binding.setActionBarConfig(actionBarConfig);

        this.binding.actionBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When c().isBackIntercepted() is true the tap is swallowed. Otherwise
                // onCloseClick runs, which finishes the screen by default.
                if (c().isBackIntercepted()) {
                    return;
                }
                onCloseClick();
            }
        });

        // The close button always finishes, without the intercept check the back button makes.
        this.binding.actionBar.closeButton.setOnClickListener(v -> finish());

        // The right image and the right text share the one backListener from
        // setRightImage/setRightText. The listener is read at tap time, so one of those setters
        // must have run before the view is tapped.
        this.binding.actionBar.rightImage.setOnClickListener(view -> actionBarConfig.getBackListener().onClick(view));


        this.binding.actionBar.rightText.setOnClickListener(view -> actionBarConfig.getBackListener().onClick(view));

        // The share listener is read at tap time from whichever TitleInfo is current.
        this.binding.actionBar.shareButton.setOnClickListener(view -> actionBarConfig.getShareListener().onClick(view));

        // Shows state 3 until the subclass switches to another page state.
        pageState.setState(3);
        this.binding.setPageState(pageState);

        // Inflated with no root, so the root's layout_ attributes are not applied as LayoutParams.
        // The view is added to the container by hand right after.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), delegate.getContentLayout(), null, false);
        this.binding.contentContainer.addView(dataBinding.getRoot());
        // finishCreateDataBinding runs after the view is attached to the container.
        delegate.finishCreateDataBinding(dataBinding, saveinstance);
    }

    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, so user settings such as font scale
        // are replaced whenever resources are fetched through this activity.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void showLoading() {
        loadingHelper.show(this);
    }

    @Override
    public P n() {
        // Stores the factory in delegate, which d() later reads for the content layout and the
        // finishing callback.
        delegate = createDelegate();
        return delegate.createPresenter();
    }


    public TitleInfo createTitleInfo() {
        // By default returns the current field. Override it to build a custom bar; a null return
        // makes setTitle and setShareVisible do nothing.
        return actionBarConfig;
    }

    public ActivityBaseBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        // A back press after state has been saved is dropped.
        if (!stateSaved) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log(TAG + tagName, "onCreate... : savedInstanceState" + (savedInstanceState == null ? "" : savedInstanceState.toString()));
        stateSaved = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.log(TAG + tagName, "onDestroy...");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!stateSaved) {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the key, so the event goes no further.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.log(TAG + tagName, "onPause...");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger2.log(TAG + tagName, "onRestart...");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log(TAG + tagName, "onResume...");
        if (firstResume) {
            firstResume = false;
            if (AccountManager.getInstance().isLoggedIn()) {
                DownloadQueue.instance.resumeDownloads();
            }
        }

        stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.log(TAG + tagName, "onSaveInstanceState... : outState" + (outState == null ? "" : outState.toString()));
        // Below API 11 only onStop sets stateSaved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            stateSaved = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.log(TAG + tagName, "onStart...");
        stateSaved = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.log(TAG + tagName, "onStop...");
        stateSaved = true;
    }

    protected abstract PresenterFactory<P> createDelegate();

    public TextView getTitleView() {
        return binding.actionBar.titleText;
    }

    public TopBarState getBarState() {
        // Null until d() has run.
        if (binding != null) {
            return binding.getPageState();
        }
        return null;
    }

    /**
     * Action-bar settings that the layout reads through the getters. A change shows only after the
     * activity passes the object to binding.setActionBarConfig again, which the setter helpers
     * here do. setRightImage and setRightText overwrite the same backListener, so the last call
     * wins for both views, and setRightImage stores its flag in showBack.
     */
    public static class TitleInfo {
        private String title;
        private View.OnClickListener backListener;
        private View.OnClickListener shareListener;

        private int titleColor = R.color.black;
        private int backResId = R.drawable.ic_public_back;
        private int bgResId = R.color.white;
        private boolean showBack = false;
        private int rightResId = R.drawable.img_lesson_title_download;
        private boolean showRightText = false;
        private int rightTextResId = R.string.acty_register_txt;
        private boolean showShare = false;
        private int shareResId = R.drawable.btn_navigation_bar_share;
        private boolean webviewClose = false;

        private int visible = View.VISIBLE;

        private boolean showCutOffLine = true;

        public void setWebviewClose(boolean webviewClose) {
            this.webviewClose = webviewClose;
        }

        public int getBackResId() {
            return backResId;
        }

        public void setBackResId(int backResId) {
            this.backResId = backResId;
        }

        public int getBgResId() {
            return bgResId;
        }

        public void setBgResId(int backgroundResId) {
            bgResId = backgroundResId;
        }

        public int getRightResId() {
            return rightResId;
        }

        public void setRightImage(boolean showBack, int rightResId, View.OnClickListener backListener) {
            this.showBack = showBack;
            this.rightResId = rightResId;
            this.backListener = backListener;
        }

        public int getShareResId() {
            return shareResId;
        }

        public void setShareResId(int displayImgShare) {
            this.shareResId = displayImgShare;
        }

        public void setShareShown(boolean displayShare) {
            this.showShare = displayShare;
        }

        public void setRightText(boolean showRightText, int rightTextResId, View.OnClickListener backListener) {
            this.showRightText = showRightText;
            this.rightTextResId = rightTextResId;
            this.backListener = backListener;
        }

        public int getRightTextResId() {
            return rightTextResId;
        }

        public View.OnClickListener getBackListener() {
            return backListener;
        }

        public View.OnClickListener getShareListener() {
            return shareListener;
        }

        public void setShareListener(View.OnClickListener shareListener) {
            this.shareListener = shareListener;
        }

        public void setShowCutOffLine(boolean showCutOffLine) {
            this.showCutOffLine = showCutOffLine;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public int getVisible() {
            return visible;
        }

        public boolean isShowBack() {
            return showBack;
        }

        public boolean isShowShare() {
            return showShare;
        }

        public boolean isShowRightText() {
            return showRightText;
        }

        public void setVisibility(int visible) {
            this.visible = visible;
        }

        public boolean isShowCutOffLine() {
            return showCutOffLine;
        }

        public boolean isWebviewClose() {
            return webviewClose;
        }
    }

    /**
     * The activity calls createPresenter from n(), then getContentLayout and finishCreateDataBinding, in that order,
     * from d().
     */
    public interface PresenterFactory<P> {

        /**
         * finishCreateDataBinding
         *
         * @param binding    current ViewDataBinding
         * @param savedInsta Bundle
         */
        void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInsta);

        /**
         * getContentLayout
         *
         * @return int current layoutId
         */
        int getContentLayout();

        /**
         * createPresenter
         *
         * @return presenter
         */
        P createPresenter();
    }

    /** The content itself, without a loading, empty or error page over it. */
    public void showNormalPage() {
        // Same pageState object, so any tip info set earlier is still held.
        pageState.setState(TopBarState.NORMAL);
        binding.setPageState(pageState);
    }

    @Override
    public void showLoadingPage() {
        // State 0 is the loading skeleton. showLoading/showLoadingDialog show the separate loading
        // helper instead.
        pageState.setState(0);
        binding.setPageState(pageState);
    }

    @Override
    public void hideLoading() {
        loadingHelper.hide();
    }

    public void hideActionBar() {
        actionBarConfig.setVisibility(View.GONE);
        binding.setActionBarConfig(actionBarConfig);
    }

    public void setTitle(String title) {
        if (actionBarConfig != null) {
            actionBarConfig.setTitle(title);
            binding.setActionBarConfig(actionBarConfig);
        }
    }

    /** The title in the action bar, set directly (subclasses may take setTitle for other uses). */
    public void setHeaderTitle(String title) {
        actionBarConfig.setTitle(title);
        binding.setActionBarConfig(actionBarConfig);
    }

    public void showLoadingDialog() {
        loadingHelper.show(this);
    }

    public void showLoadingDialog(int messageResId) {
        loadingHelper.show(this, messageResId);
    }

    public void dismissLoadingDialog() {
        loadingHelper.dismiss();
    }

    /** The error page; a tap on its action view calls retry. */
    public void showNetErrPage(View.OnClickListener retry) {
        showErrorPage();
        // Uses the same action view as setRightViewListener, so whichever call ran last decides
        // what a tap does.
        binding.stateLayout.actionView.setOnClickListener(retry);
    }

    public void showActionBar() {
        actionBarConfig.setVisibility(View.VISIBLE);
        binding.setActionBarConfig(actionBarConfig);
    }

    public void onEvent(String event) {
        // Sends a named event to the Umeng analytics SDK with this activity as context.
        MobclickAgent.onEvent(this, event);
    }

    public void onEvent(String event, String value) {
        MobclickAgent.onEvent(this, event, value);
    }

    /**
     * Removes the title bar from the layout, for screens that draw their own.
     */
    public void removeTitleLayout() {
        hideActionBar();
    }

    /**
     * Empty hook for subclasses that handle external actions.
     */
    public void onExternalAction(String pageName) {
    }

    public void onExternalActionWithParams(String pageName, String params) {
    }

    @Override
    public int e() {
        // The frame layout that holds the action bar, state layout and content container.
        return R.layout.layout_base_actionbar_activity;
    }

    /**
     * The back button calls this unless c() intercepts it. The default is to finish.
     */
    protected void onCloseClick() {
        finish();
    }

}
