/*
 * A header bar that, once its XML children are inflated, wires up a text title, an image title, a
 * download-manager area, a daily-lesson entry with a "today" marker and a VIP button. The marker's
 * visibility mirrors GlobalData's today flag. It is set at inflation, refreshed by a change
 * listener registered with GlobalData, and can be refreshed on demand through invalidateTodayFlag.
 * The host supplies click behaviour for the daily-lesson entry and the download area through
 * setters. The daily-lesson callback must be set before the entry is tapped, because the tap
 * handler calls it without a null check.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.util.CourseNavigator;
import com.zenletia.galtabex.common.model.DataObservable;
import com.zenletia.galtabex.common.model.GlobalData;
import com.zenletia.galtabex.common.ui.AbsDownloadCompleteFragment;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;

public class HeadControlPanel extends RelativeLayout {

    private TextView mTitleTxt;
    private ImageView mImageTitle;
    private Context mContext;
    private ImageView mDownlaodImg;
    private LinearLayout mDownloadLl;
    private View mDayLesson;
    private View.OnClickListener mOnDayLessonClick;
    private View mTodayFlag;
    private static final String TAG = "HeadControlPanel";
    private GlobalData mGlobleData;
    private TextView mVipTxt;

    /**
     * Runs when GlobalData notifies its listeners. It re-reads the flag from the singleton and
     * shows the marker only while the flag is set. It uses mTodayFlag, so it is registered only
     * after onFinishInflate has looked that view up.
     */
    private DataObservable.OnChangeListener mListener = new DataObservable.OnChangeListener() {
        @Override
        public void onChange() {
            boolean has = GlobalData.Holder.getInstance().hasTodayFlag();
            Logger.debug(TAG, "has = " + has);
            mTodayFlag.setVisibility(has ? VISIBLE : GONE);
        }
    };

    /**
     * Created on the first VIP tap while the VIP app is missing. Later taps reuse and reconfigure
     * the same instance instead of creating new dialogs.
     */
    private CommonConfirmTipDialog mInstallVipAppDialog;

    public HeadControlPanel(Context context) {
        super(context);
        this.mContext = null;
        this.mInstallVipAppDialog = null;
        this.mContext = context;
    }

    /**
     * Inflation from XML goes through this constructor. Child views are not looked up here but in
     * onFinishInflate, once they exist.
     */
    public HeadControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = null;
        this.mInstallVipAppDialog = null;
        this.mContext = context;
    }

    /**
     * Every view field stays null until this runs. The setters without a null check
     * (setmImageTitleVisiable, setmTextTitleVisiable, setDownloadManageVisible) must therefore be
     * called only after inflation.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mGlobleData = GlobalData.Holder.getInstance();
        mVipTxt = (TextView) findViewById(R.id.tab_head_vip);
        mTitleTxt = (TextView) findViewById(R.id.tab_head_title);
        mImageTitle = (ImageView) findViewById(R.id.tab_head_img);
        mDownloadLl = (LinearLayout) findViewById(R.id.tab_head_download_ll);
        mDownlaodImg = (ImageView) findViewById(R.id.tab_head_download_img);
        mDayLesson = findViewById(R.id.tab_head_daylesson);
        mTodayFlag = findViewById(R.id.today_lesson_flag);
        mDayLesson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The today flag is cleared in GlobalData before the host's callback runs, so the
                // callback already sees the flag as false.
                mGlobleData.setTodayFlag(false);
                mOnDayLessonClick.onClick(v);
            }
        });
        mVipTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                MobclickAgent.onEvent(v.getContext(), "MyCourse_Page_VipAPP_Click");

                //判断设备上是否已经安装了AP，如果安装了则直接跳转，反之则提示市场下载
                if (CourseNavigator.isPackageInstalled("com.galtabex.vip")) {
                    // Installed case: launch the app's entry activity from the package manager.
                    // NEW_TASK starts it in its own task. CLEAR_TOP with RESET_TASK_IF_NEEDED
                    // brings an existing task to its root. Any exception thrown here is printed
                    // and swallowed, so a failed launch leaves the screen as it was.
                    try {
                        PackageManager pm = getContext().getPackageManager();
                        Intent i = pm.getLaunchIntentForPackage("com.galtabex.vip");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        getContext().startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Missing case: ask before leaving the app. Confirm opens a download web page
                    // with ACTION_VIEW, and cancel adds no action of its own.
                    if (null == mInstallVipAppDialog){
                        mInstallVipAppDialog = new CommonConfirmTipDialog(getContext());
                    }
                    mInstallVipAppDialog.show();
                    mInstallVipAppDialog.setTitle(R.string.need_install_vip_app_tip);
                    mInstallVipAppDialog.setCancleTxt(R.color.dialog_cancle_bule, R.string.cancel);
                    mInstallVipAppDialog.setConfirmTxt(R.color.dialog_cancle_bule, R.string.download_install_vip_app_comfirm_tip);
                    mInstallVipAppDialog.setClickListener(new CommonConfirmTipDialog.OnDialogClickListener() {
                        @Override
                        public void confirmClick() {
                            //跳转至市场下载
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.galtabex.vip");
                            intent.setData(content_url);
                            getContext().startActivity(intent);
                        }

                        @Override
                        public void cancleClick() {

                        }
                    });
                }
            }
        });
        // Registering after mTodayFlag is found and then setting the initial state makes the
        // marker correct before any change notification arrives.
        mGlobleData.addListener(mListener);
        mTodayFlag.setVisibility(GlobalData.Holder.getInstance().hasTodayFlag() ? VISIBLE : GONE);
    }

    /**
     * Ignored if called before inflation, since mTitleTxt is still null then.
     */
    public void setTitle(String title) {
        if (mTitleTxt != null) {
            mTitleTxt.setText(title);
        }
    }
    
    public void setmImageTitleVisiable(int visiable) {
        mImageTitle.setVisibility(visiable);
    }

    public void setmTextTitleVisiable(int visiable) {
        mTitleTxt.setVisibility(visiable);
    }

    /**
     * Resolves the string resource with the context stored by the constructor, then goes through
     * the null-checked setTitle(String).
     */
    public void setTitle(int title) {
        String mtitle = mContext.getResources().getString(title);
        setTitle(mtitle);
    }
    
    public void setDownloadManageVisible(int visible) {
        mDownloadLl.setVisibility(visible);
    }
    
    /**
     * Replaces any earlier click listener on the download area. With a null listener the area
     * still takes taps, but they do nothing.
     */
    public void setDownloadClickListener(final AbsDownloadCompleteFragment.OnActionListener listener) {
        mDownloadLl.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });
    }
    
    public void setDownloadManageImgVisible(int visible) {
        if (mDownlaodImg != null) {
            mDownlaodImg.setVisibility(visible);            
        }
    }
    
    public void setDayLessonVisible(int visible) {
        if (mDayLesson != null) {
            mDayLesson.setVisibility(visible);
        }
    }

    /**
     * Re-reads the flag on demand and applies the same rule as mListener.
     */
    public void invalidateTodayFlag() {
        mTodayFlag.setVisibility(GlobalData.Holder.getInstance().hasTodayFlag() ? VISIBLE : GONE);
    }

    /**
     * The tap handler reads this field at click time, so the callback can be swapped at any point
     * after inflation.
     */
    public void setOnDayLessonClick(View.OnClickListener listener) {
        mOnDayLessonClick = listener;
    }

    /**
     * 控制vip按钮是否可见
     */
    public void setVipVisible(boolean isVisible){
        // Like setTitle, this does nothing before inflation.
        if(null != mVipTxt){
            mVipTxt.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }
    
}
