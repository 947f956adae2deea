/*
 * A bottom-anchored share sheet. newInstance sets window placement, animation and the layout
 * resource; createView inflates that layout, binds tvInvite and fills it with the logged-in user's
 * share code. Button clicks go through onViewClicked, which dismisses on cancel or close and shows
 * a toast when offline. Otherwise it checks that the target app is installed, then passes the
 * matching SHARE_MEDIA to the ShareHelper given to setShareListener. The unbinder created in
 * createView is released in onDestroyView.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;
import com.zalbezo.app.common.UserManager;
import com.zalbezo.app.model.User;
import com.zalbezo.app.share.ShareHelper;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseCircleDialog {
    public static final String TAG = "ShareDialog";

    /**
     * Assigned in createView; onDestroyView calls unbind on it, so the view must have been created
     * first.
     */
    Unbinder unbinder;
    @BindView(R.id.tvInvite)
    TextView tvInvite;

    /**
     * Optional; without it the share buttons do nothing once the network check passes.
     */
    private ShareHelper shareListener;
    private int layoutRes = R.layout.dialog_share;

    public static ShareDialog newInstance(int layoutRes) {
        ShareDialog dialog = new ShareDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setGravity(Gravity.BOTTOM);
        // The dp values go through SizeUtils.dp2px, so the radius and the Y offset are in pixels.
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setY(SizeUtils.dp2px(8.0F));
        dialog.setWidth(0.98F);
        dialog.setAnimations(R.style.dialogBottomWindowAnim);
        dialog.setLayoutRes(layoutRes);
        return dialog;
    }

    public ShareDialog setShareListener(ShareHelper listener) {
        this.shareListener = listener;
        return this;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup rootView) {
        // Uses getLayoutRes rather than a fixed layout, so the resource chosen in newInstance
        // applies. That layout must contain tvInvite and every id handled in onViewClicked, or
        // binding throws.
        View root = inflater.inflate(getLayoutRes(), rootView, false);
        unbinder = ButterKnife.bind(this, root);
        bindUserInfo(root);
        return root;
    }

    /**
     * tvInvite keeps the layout's own text unless a user is both logged in and ready.
     */
    protected void bindUserInfo(View root) {
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isUserReady()) {
            User user = UserManager.getInstance().getUser();
            tvInvite.setText(user.getShareCode());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.btn_wx, R.id.btn_wx_circle, R.id.btn_weibo, R.id.btn_qq,
              R.id.btn_qzone, R.id.btn_other, R.id.btn_cancel, R.id.btnClose})
    public void onViewClicked(View view) {
        // The checks run in order: cancel and close always work, even offline. Every other button
        // first needs a connection and then a non-null listener.
        int viewID = view.getId();
        if (viewID == R.id.btn_cancel || viewID == R.id.btnClose) {
            dismiss();
        } else if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络错误");
        } else if (shareListener != null) {
            if (viewID == R.id.btn_wx) {
                // Each app target is checked by package name before sharing. btn_wx and
                // btn_wx_circle check the same package, as do btn_qq and btn_qzone.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("该应用未安装");
                } else {
                    shareListener.share(SHARE_MEDIA.WEIXIN);
                }
            } else if (viewID == R.id.btn_wx_circle) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("该应用未安装");
                } else {
                    shareListener.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            } else if (viewID == R.id.btn_weibo) {
                if (!AppUtils.isAppInstalled("com.sina.weibo")) {
                    ToastUtils.showShort("该应用未安装");
                } else {
                    shareListener.share(SHARE_MEDIA.SINA);
                }
            } else if (viewID == R.id.btn_qq) {
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    ToastUtils.showShort("该应用未安装");
                } else {
                    shareListener.share(SHARE_MEDIA.QQ);
                }
            } else if (viewID == R.id.btn_qzone) {
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    ToastUtils.showShort("该应用未安装");
                } else {
                    shareListener.share(SHARE_MEDIA.QZONE);
                }
            } else if (viewID == R.id.btn_other) {
                // btn_other passes a null platform and skips the installed check, leaving the
                // ShareHelper to handle that case.
                shareListener.share((SHARE_MEDIA) null);
            }
        }
    }


    /**
     * Read by createView, so a change through setLayoutRes only takes effect if it is made before
     * the view is built.
     */
    public int getLayoutRes() {
        return layoutRes;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

}
