/*
 * Shows the user's share code and life point count, with a heart whose color depends on the count.
 * When the confirm button is clicked, it shares an invite that carries image details.
 */
package com.zalbezo.app.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalbezo.app.R;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.common.UserManager;
import com.zalbezo.app.share.ShareHelper;
import com.zalbezo.app.model.ShareBean;
import com.zalbezo.app.model.User;
import com.phillipcalvin.iconbutton.IconButton;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class HPActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnConfirm)
    IconButton btnConfirm;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.tvHP)
    TextView tvHP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_hp_new_s;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the user is not logged in or not loaded, the views keep their layout defaults.
        if (!UserManager.getInstance().isLoggedIn() || !UserManager.getInstance().isUserLoaded()) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        tvInvite.setText(user.getShareCode());
        // Appending an empty string turns the count into text, so 3 becomes "3".
        tvHP.setText(user.getLifePoints() + "");
        // Any positive count, such as 3, gets the red heart; 0 or less gets the plain heart.
        if (user.getLifePoints() > 0) {
            tvHP.setBackgroundResource(R.drawable.heart_red);
        } else {
            tvHP.setBackgroundResource(R.drawable.heart);
        }
    }

    @Override
    public void initView() {
        // Goes through BaseActivity.setTitle, so the text lands in the tvTitle view.
        setTitle("复活卡");
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        User user = UserManager.getInstance().getUser();
        // The share carries the user's share code plus image details: the avatar URL, the QR code
        // URL from ApiConfig and result type 0.
        ShareBean bean = new ShareBean(0, "leadpop");
        bean.shareCode = user.getShareCode();
        ShareBean.ImageInfo imageInfo = new ShareBean.ImageInfo();
        bean.imageInfo = imageInfo;
        imageInfo.avatarPath = user.getAvatarUrl();
        imageInfo.zxingUrl = ApiConfig.getQrCodeUrl();
        imageInfo.resultType = 0;
        ShareHelper.share(this, bean, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e(tag, "onStart: Share");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.e(tag, "onResult: Share");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.e(tag, "onError: Share");
                // String.valueOf turns a null message into the text "null" before it is logged.
                Log.e(tag, String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.e(tag, "onCancel: Share");
            }
        });
    }
}
