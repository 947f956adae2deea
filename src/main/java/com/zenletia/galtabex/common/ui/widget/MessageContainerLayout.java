/*
 * Overlays empty, error and loading pages on a frame layout's content, and shows a loading dialog
 * on request. After inflation three ViewStubs are appended, and each page is inflated the first
 * time it is shown. Showing a page hides the other non-stub children, which after inflation
 * include the other pages, and then makes that stub's page visible. resetContainer reverses this.
 * The empty page supports pull-to-refresh. Both that pull and the error page's retry button report
 * to one OnMessageActionListener.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.ui.widget.KcHeader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 内部管理空页
 */
public class MessageContainerLayout extends FrameLayout {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Loading FrameLayout
     */
    private FrameLayout mInnerLoadingPageLayout;
    /**
     * inner empty PtrClassicFrameLayout
     */
    private PtrClassicFrameLayout mInnerEmptyPtrFrameLayout;
    /**
     * Root of the inflated empty page. It is null until showEmptyPage first runs.
     */
    private FrameLayout mInnerEmptyPageLayout;
    /**
     * inner empty ViewStub
     */
    private ViewStub mVsInnerEmptyPage;
    /**
     * Set once the empty stub has been inflated. A stub can be inflated only once, so later shows
     * reuse the views found at that point.
     */
    private boolean isInflatedEmptyPage = false;
    /**
     * 空页是否允许下拉刷新
     */
    private boolean isEmptyCanDoRefresh = false;
    /**
     * empty page logo res id
     * 默认为0
     */
    private int emptyPageLogoResId;
    /**
     * empty page message up res id
     */
    private int emptyPageMessageUpResId;
    /**
     * empty page message down res id
     */
    private int emptyPageMessageDownResId;


    /**
     * inner empty logo ImageView
     */
    private ImageView mEmptyPageLogo;
    /**
     * inner empty message up TextView
     */
    private TextView mEmptyPageMessageUp;
    /**
     * inner empty message down TextView
     */
    private TextView mEmptyPageMessageDown;
    /**
     * 前往我的课程
     */
    private TextView mEmptyToMyCourse;


    /**
     * inner error ViewStub
     */
    private ViewStub mVsInnerErrorPage;
    /**
     * Plays the same role as isInflatedEmptyPage, for the error page.
     */
    private boolean isInflatedErrorPage = false;
    private FrameLayout mInnerErrorPageLayout;
    /**
     * inner error refresh TextView
     */
    private TextView mErrorPageRefreshBtn;


    /**
     * inner loading ViewStub
     */
    private ViewStub mVsInnerLoadingPage;
    /**
     * Plays the same role, for the loading page.
     */
    private boolean isInflatedLoadingPage = false;
    /**
     * Header of the empty page's pull-to-refresh frame, created along with the empty page.
     * playFinishAnim does nothing before then.
     */
    private KcHeader mHeader;
    /**
     * Dialog
     */
    private KcProgressDialog mKcProgressDialog;

    /**
     * 监听器，即空页回调（内部PtrFrameLayout，error_page内部layout）
     */
    private OnMessageActionListener mListener;

    /**
     * 隐藏View
     */
    private void hideChildrenVisibility() {
        // Skips ViewStubs, which stay GONE until inflated. Already inflated pages are children in
        // their own right, so they are hidden too.
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ViewStub)) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示View
     */
    private void showChildrenVisibility() {
        // Makes every non-stub child visible, inflated pages included. resetContainer hides those
        // pages again right after.
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ViewStub)) {
                getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the other two methods, this also skips WebView children, so the loading page leaves a
     * WebView in its current state.
     */
    private void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ViewStub) && !(getChildAt(i) instanceof WebView)) {
                getChildAt(i).setVisibility(visibility);
            }
        }
    }


    public MessageContainerLayout(Context context) {
        super(context);
        mContext = context;
    }

    public MessageContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so the stubs come after the content and the pages
        // draw above it.
        this.init();
    }

    /**
     * 创建View，并加载VS
     * <p>
     * onFinishInflate()中使用
     */
    private void init() {

        // The stubs are built in code with their layouts, so the container's XML needs no page
        // markup.
        mVsInnerEmptyPage = new ViewStub(mContext, R.layout.layout_view_empty_page);
        mVsInnerErrorPage = new ViewStub(mContext, R.layout.layout_view_error_page);
        mVsInnerLoadingPage = new ViewStub(mContext, R.layout.layout_view_loading_page);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT);

        addView(mVsInnerEmptyPage, layoutParams);
        addView(mVsInnerErrorPage, layoutParams);
        addView(mVsInnerLoadingPage, layoutParams);
    }

    /**
     * 结束刷新
     */
    public void playFinishAnim() {
        if (mHeader != null) {
            mHeader.onRefreshComplete();
        }
    }

    /**
     * -RefreshComplete
     */
    private void refreshEmptyComplete() {
        // Ends a pull-to-refresh still running on the empty page. Each show method and
        // resetContainer call this first, so no spinner is left running.
        if (mInnerEmptyPtrFrameLayout != null
                && mInnerEmptyPtrFrameLayout.isRefreshing()) {
            mInnerEmptyPtrFrameLayout.refreshComplete();
        }
    }

    /**
     * 设置空页的Logo、2条message
     *
     * @param logoResId 图标
     * @param messageUp 第一条信息
     * @param messageDown 第二条信息
     */
    public void setEmptyMessage(int logoResId, int messageUp
            , int messageDown) {
        // Only this overload changes the logo. A 0 id leaves the layout's logo in place.
        this.emptyPageLogoResId = logoResId;
        this.setEmptyMessage(messageUp, messageDown);
    }

    /**
     * 设置空页的两条message
     *
     * @param messageUp 第一条信息
     * @param messageDown 第二条信息
     */
    public void setEmptyMessage(int messageUp, int messageDown) {
        // Only the ids are stored. They are applied at the next showEmptyPage, and a 0 id hides
        // that line.
        this.emptyPageMessageUpResId = messageUp;
        this.emptyPageMessageDownResId = messageDown;
    }

    public void resetContainer() {
        this.refreshEmptyComplete();
        // Order matters here. All children are made visible first, and then any inflated pages are
        // hidden again through their stubs.
        this.showChildrenVisibility();
        if (isInflatedEmptyPage) {
            // After inflation, a stub applies its visibility to the inflated view, so this hides
            // the page itself.
            mVsInnerEmptyPage.setVisibility(View.GONE);
        }
        if (isInflatedErrorPage) {
            mVsInnerErrorPage.setVisibility(View.GONE);
        }
        if (isInflatedLoadingPage) {
            mVsInnerLoadingPage.setVisibility(View.GONE);
        }
    }

    public void setOnMessageActionListener(OnMessageActionListener listener) {
        this.mListener = listener;
    }

    public interface OnMessageActionListener {
        /**
         * 空页动作
         */
        void onEmptyAction();

        /**
         * 错误动作
         */
        void onErrorAction();
    }

    /**
     * 显示空页
     */
    public void showEmptyPage() {
        this.showEmptyPage(false);
    }

    /**
     * 显示空页
     *
     * @param isCanDoRefresh 是否允许下拉刷新
     */
    public void showEmptyPage(final boolean isCanDoRefresh) {
        this.refreshEmptyComplete();
        // Stored in a field because the handler below is created once and reads the latest value
        // at each pull.
        this.isEmptyCanDoRefresh = isCanDoRefresh;
        if (!isInflatedEmptyPage) {
            mInnerEmptyPageLayout = (FrameLayout) mVsInnerEmptyPage.inflate();
            mInnerEmptyPtrFrameLayout = (PtrClassicFrameLayout) mInnerEmptyPageLayout.findViewById(R.id.inner_empty_page_ptr_frame);
            mHeader = new KcHeader(mContext);
            mInnerEmptyPtrFrameLayout.setHeaderView(mHeader);
            mInnerEmptyPtrFrameLayout.addPtrUIHandler(mHeader);
            // Created only at the first inflation. A pull calls onEmptyAction when a listener is
            // set, and the refresh keeps running until refreshEmptyComplete, called by the show
            // and reset methods, ends it.
            PtrDefaultHandler ptrHandler2 = new PtrDefaultHandler() {
                /**
                 * 由isCanDoRefresh决定空页是否可下拉刷新
                 */
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // The value from the latest showEmptyPage call decides pull-to-refresh.
                    return isEmptyCanDoRefresh && super.checkCanDoRefresh(frame, content, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                    if (mListener != null) {
                        mListener.onEmptyAction();
                    }
                }
            };
            mInnerEmptyPtrFrameLayout.setPtrHandler(ptrHandler2);

            mEmptyPageLogo = (ImageView) mInnerEmptyPageLayout.findViewById(R.id.inner_empty_page_logo);
            mEmptyPageMessageUp = (TextView) mInnerEmptyPageLayout.findViewById(R.id.inner_empty_page_message_up);
            mEmptyPageMessageDown = (TextView) mInnerEmptyPageLayout.findViewById(R.id.inner_empty_page_message_down);
            mEmptyToMyCourse = (TextView)mInnerEmptyPageLayout.findViewById(R.id.tv_toMyCourse);
            isInflatedEmptyPage = true;
        }

        // Hides the content and any other inflated page before the empty page is shown below.
        this.hideChildrenVisibility();

        // A 0 logo id keeps the current image, while a 0 message id hides that line.
        if (emptyPageLogoResId != 0) {
            mEmptyPageLogo.setImageResource(emptyPageLogoResId);
        }
        if (emptyPageMessageUpResId != 0) {
            mEmptyPageMessageUp.setText(emptyPageMessageUpResId);
            mEmptyPageMessageUp.setVisibility(View.VISIBLE);
        }else{
            mEmptyPageMessageUp.setVisibility(View.GONE);
        }
        if (emptyPageMessageDownResId != 0) {
            mEmptyPageMessageDown.setText(emptyPageMessageDownResId);
            mEmptyPageMessageDown.setVisibility(View.VISIBLE);
        }else {
            mEmptyPageMessageDown.setVisibility(View.GONE);
        }

        // The stub passes VISIBLE on to the page inflated above.
        mVsInnerEmptyPage.setVisibility(View.VISIBLE);
    }
    public void setToMyCourseButtonVisible(int visiable,View.OnClickListener listener){
        // Does nothing until the empty page has been inflated, because these views are only found
        // then.
        if (mEmptyToMyCourse != null && mEmptyPageMessageDown != null){
            if (mEmptyPageMessageUp != null) {
                mEmptyPageMessageUp.setVisibility(View.GONE);
                // Replaces the lower message with a fixed string. The next showEmptyPage resets
                // both lines from the stored ids.
                mEmptyPageMessageDown.setText(getResources().getText(R.string.frag_download_course_empty_message_up));
                mEmptyToMyCourse.setVisibility(visiable);
                // A null listener leaves any earlier click listener on the button.
                if (null != listener)
                    mEmptyToMyCourse.setOnClickListener(listener);
            }
        }

    }
    /**
     * 显示错误页
     */
    public void showErrorPage() {
        // The retry button is shown by default.
        this.showErrorPage(true);
    }

    /**
     * 显示错误页
     *
     * @param isShowErrorBtn 是否显示重试按钮
     */
    public void showErrorPage(boolean isShowErrorBtn) {

        this.refreshEmptyComplete();
        if (!isInflatedErrorPage) {
            mInnerErrorPageLayout = (FrameLayout) mVsInnerErrorPage.inflate();
            mErrorPageRefreshBtn = (TextView) mInnerErrorPageLayout.findViewById(R.id.empty_page_btn);
            mErrorPageRefreshBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Without a listener a tap does nothing and the error page stays up. With
                        // one, the page is hidden before the callback runs.
                        mVsInnerErrorPage.setVisibility(View.GONE);
                        mListener.onErrorAction();
                    }
                }
            });
            isInflatedErrorPage = true;
        }
        // isShowErrorBtn is applied on every call.
        mErrorPageRefreshBtn.setVisibility(isShowErrorBtn ? View.VISIBLE : View.GONE);
        // Hides the content and the other pages. The error page is then shown through its stub.
        this.hideChildrenVisibility();

        mVsInnerErrorPage.setVisibility(View.VISIBLE);
    }


    /**
     * 显示加载页
     */
    public void showLoadingPage() {
        this.refreshEmptyComplete();

        if (!isInflatedLoadingPage) {
            mInnerLoadingPageLayout = (FrameLayout) mVsInnerLoadingPage.inflate();
            isInflatedLoadingPage = true;
        }
        // Uses setChildrenVisibility, so WebView children are left as they are.
        this.setChildrenVisibility(View.GONE);

        mVsInnerLoadingPage.setVisibility(View.VISIBLE);
    }

    /**
     * 显示loading弹窗
     */
    public void showLoadingDialog() {
        this.showLoadingDialog(R.string.dialog_loading_message);
    }

    /**
     * 显示loading弹窗
     *
     * @param messageResId 提示语资源id
     */
    public void showLoadingDialog(final int messageResId) {
        // Requires an Activity that is not finishing. With any other context nothing is shown and
        // the dialog field stays unchanged.
        if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            KcProgressDialog.Builder builder = new KcProgressDialog.Builder(mContext);
            builder.setMessage(messageResId);
            // Each call builds a new dialog and replaces the reference, so a showing earlier
            // dialog is dismissed first.
            if (mKcProgressDialog != null && mKcProgressDialog.isShowing()) {
                mKcProgressDialog.dismiss();
            }
            mKcProgressDialog = builder.create();
            mKcProgressDialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismissLoadingDialog() {
        // The reference is cleared only when the dialog was showing. A dialog that is already
        // closed stays referenced until the next show replaces it.
        if (mKcProgressDialog != null && mKcProgressDialog.isShowing()) {
            mKcProgressDialog.dismiss();
            mKcProgressDialog = null;
        }
    }

}
