/*
 * Runs the home screen for a logged-in user. On each resume it checks the login, then fetches the
 * current live and the user profile from POST endpoints that carry the session-token header. The
 * live response picks one of four status panels (tip, on-air, expect, time-fail) and may schedule
 * either a delayed entry into LiveActivity or a delayed re-fetch on the shared handler. A
 * successful user fetch stores the user in UserManager, fills the header views and chains into the
 * prize request for the weekly rank. Click handlers lead to invite-code binding, sharing behind a
 * storage-permission request, withdrawal with a balance floor, avatar upload followed by a profile
 * update, and logout. Every request that gets error code 7 logs the user out and finishes the
 * activity.
 */
package com.zalbezo.app.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.zalbezo.app.R;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.common.UserManager;
import com.zalbezo.app.dialog.DealDialog;
import com.zalbezo.app.dialog.ShareInviteDialog;
import com.zalbezo.app.dialog.WithdrawDialog;
import com.zalbezo.app.util.CommentHelper;
import com.zalbezo.app.util.ImagePicker;
import com.zalbezo.app.share.ShareHelper;
import com.zalbezo.app.navigation.WebNavigator;
import com.zalbezo.app.model.CommonEvent;
import com.zalbezo.app.model.Live;
import com.zalbezo.app.model.PrizeInfo;
import com.zalbezo.app.model.ShareBean;
import com.zalbezo.app.model.User;
import com.zalbezo.app.receiver.NetWorkStateReceiver;
import com.zalbezo.app.widget.NetworkWarning;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.IProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends AvatarBaseActivity {

    @BindView(R.id.btnTimeRetry)
    Button btnTimeRetry;
    @BindView(R.id.btnLiveNow)
    Button btnLiveNow;
    @BindView(R.id.btnRank)
    Button btnRank;
    @BindView(R.id.btnLiveTip)
    Button btnLiveTip;
    @BindView(R.id.btnCourse)
    Button btnCourse;
    @BindView(R.id.btnComment)
    Button btnComment;
    @BindView(R.id.btnInvite)
    Button btnInvite;
    @BindView(R.id.layoutRank)
    LinearLayout layoutRank;
    @BindView(R.id.vLine0)
    View vLine0;
    @BindView(R.id.tvWeeklyRank)
    TextView tvWeeklyRank;
    @BindView(R.id.btnMenu)
    ImageButton btnMenu;
    @BindView(R.id.tvHP)
    TextView tvHP;
    @BindView(R.id.vLine1)
    View vLine1;
    @BindView(R.id.btnMoreHP)
    Button btnMoreHP;
    @BindView(R.id.layoutCenterHP)
    LinearLayout layoutCenterHP;
    @BindView(R.id.layoutBalance)
    LinearLayout layoutBalance;
    @BindView(R.id.vLine2)
    View vLine2;
    @BindView(R.id.layoutCenterWalletRank)
    LinearLayout layoutCenterWalletRank;
    @BindView(R.id.layoutCenter)
    RelativeLayout layoutCenter;
    @BindView(R.id.tvTipBonus)
    TextView tvTipBonus;
    @BindView(R.id.tvTipTime)
    TextView tvTipTime;
    @BindView(R.id.layoutTip)
    LinearLayout layoutTip;
    @BindView(R.id.layoutTimeFail)
    LinearLayout layoutTimeFail;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it receives broadcasts
     * only while this activity exists.
     */
    private NetWorkStateReceiver networkReceiver;
    /**
     * Each dialog is created lazily on first use and then reused; withdrawDialog is reset to null
     * after a successful withdrawal so the next opening builds a fresh instance.
     */
    ShareInviteDialog shareInviteDialog;
    WithdrawDialog withdrawDialog;
    DealDialog dealDialog;
    @BindView(R.id.layoutExpect)
    LinearLayout layoutExpect;
    /**
     * Last non-null live returned by /live/now; it is passed to LiveActivity as the "liveInfo"
     * extra and is still null if no live has been fetched yet.
     */
    private Live currentLive;
    @BindView(R.id.tvNick)
    TextView tvNick;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    /**
     * Read once in onCreate from SharedPreferences, falling back to 1 when the key has never been
     * stored.
     */
    private int launchTime = 0;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.layoutAvatar)
    LinearLayout layoutAvatar;
    @BindView(R.id.layoutAir)
    LinearLayout layoutAir;
    /**
     * -1 means no live has been auto-entered yet; the field keeps its value across pause and
     * resume, so returning from LiveActivity to a still-active live with the same id does not open
     * the room again.
     */
    private int currentLiveId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only launch-time loading and registrations happen here; data loading is left to onResume
        // so it also runs on every return to this screen.
        super.onCreate(savedInstanceState);
        loadLaunchTime();
        registerNetworkReceiver();
        // Paired with the unregister in onDestroy; without this, onNetworkEvent would never
        // receive CommonEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates; the new intent is not passed to setIntent, so getIntent still returns
        // the intent that first started the activity.
        super.onNewIntent(intent);
    }

    private void registerNetworkReceiver() {
        //实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        // CONNECTIVITY_ACTION broadcasts are delivered only to receivers registered at runtime
        // with this filter.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetWorkStateReceiver();
        registerReceiver(networkReceiver, filter);
    }

    private void loadLaunchTime() {
        // The key is used exactly as spelled; any other code reading this value must use the same
        // spelling.
        launchTime = SPUtils.getInstance().getInt("KEY_LAUCH_TIME", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking here rather than in onCreate means a logout that happens while another
        // screen is on top finishes this activity as soon as it comes back.
        checkLoginAndLoad();
    }

    @Override
    protected void onPause() {
        // Stops a pending auto-entry or poll while the screen is hidden; the fetchLiveNow in
        // onResume can schedule them again.
        handler.removeCallbacks(enterLiveRunnable);
        handler.removeCallbacks(fetchLiveRunnable);
        super.onPause();
    }

    private void checkLoginAndLoad() {
        boolean isLogin = UserManager.getInstance().isLogin();
        // When logged out the activity finishes without sending any request; when logged in, the
        // two fetches run independently and may complete in either order.
        if (!isLogin) {
            finish();
        } else {
            fetchLiveNow();
            fetchCurrentUser();
        }
    }

    @OnClick({R.id.layoutCenterHP, R.id.btnComment, R.id.btnCourse, R.id.btnRank,
            R.id.btnInvite, R.id.btnMenu, R.id.btnMoreHP, R.id.btnLiveTip,
            R.id.btnLiveNow, R.id.layoutBalance, R.id.layoutRank, R.id.ivAvatar,
            R.id.btnTimeRetry, R.id.layoutTip, R.id.layoutExpect})
    public void onViewClicked(View view) {
        // The three status panels double as retry buttons, and the avatar click is intentionally a
        // no-op. btnLiveNow cancels both runnables before entering so the scheduled auto-entry
        // cannot open a second LiveActivity.
        switch (view.getId()) {
            case R.id.layoutTip:
            case R.id.layoutExpect:
            case R.id.btnTimeRetry:
                fetchLiveNow();
                break;
            case R.id.ivAvatar:
                break;
            case R.id.btnLiveNow:
                handler.removeCallbacks(enterLiveRunnable);
                handler.removeCallbacks(fetchLiveRunnable);
                enterLiveRoom();
                break;
            case R.id.btnComment:
                openComments();
                break;
            case R.id.btnCourse:
                openCourse();
                break;
            case R.id.btnRank:
            case R.id.layoutRank:
                openRank();
                break;
            case R.id.btnInvite:
                requestSharePermissions();
                break;
            case R.id.btnMenu:
                showInviteMenu();
                break;
            case R.id.layoutCenterHP:
            case R.id.btnMoreHP:
                openHP();
                break;
            case R.id.layoutBalance:
                showWithdrawDialog();
                break;
        }
    }

    private void requestSharePermissions() {
        // Request code 10004 pairs this request with the @PermissionSuccess and @PermissionFail
        // methods below that carry the same code; both storage permissions must be granted for the
        // success method to run.
        PermissionGen.needPermission(activity, 10004, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @PermissionSuccess(requestCode = 10004)
    void shareInviteCode() {
        User user = UserManager.getInstance().getUser();
        // The ShareBean carries the share code, and its ImageInfo carries the avatar URL and the
        // QR-code URL for the shared image; resultType is set to 0.
        ShareBean shareBean = new ShareBean(0, "homeshare");
        shareBean.shareCode = user.getShareCode();

        // 设置二维码所需参数
        ShareBean.ImageInfo imageInfo = new ShareBean.ImageInfo();
        shareBean.imageInfo = imageInfo;
        imageInfo.avatarPath = user.getAvatarUrl();
        imageInfo.zxingUrl = ApiConfig.getQrCodeUrl();
        imageInfo.resultType = 0;

        // All four share callbacks are empty, so success, error and cancel give the user no
        // feedback from this screen.
        ShareHelper.share(this, shareBean, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    @PermissionFail(requestCode = 10004)
    void onSharePermissionDenied() {
        showPermissionSettingsDialog();
    }

    void showShareInviteDialog() {
        // The dialog is populated only when UserManager has user info; otherwise it shows with
        // whatever values were set on an earlier opening, or with none.
        if (shareInviteDialog == null) {
            shareInviteDialog = ShareInviteDialog.newInstance();
        }
        if (UserManager.getInstance().hasUserInfo()) {
            User user = UserManager.getInstance().getUser();
            shareInviteDialog.setAvatarUrl(user.getAvatarUrl());
            shareInviteDialog.setHp(user.getLifePoints());
            shareInviteDialog.setInviteText(user.getShareCode());
            shareInviteDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSharePermissions();
                }
            });
        }
        shareInviteDialog.show(getSupportFragmentManager(), "mShareInviteDialog");
    }

    void showInviteMenu() {
        // The menu has a single item, so position 0 is the only case. btnMenu, which opens it, is
        // visible only while the user has no invite code (see updateUserInfo).
        String[] items = {"输入邀请码"};
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        showInviteCodeInput();
                        break;
                }
            }
        };
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.animStyle = R.style.dialogBottomWindowAnim;
                    }
                })
                .setWidth(0.92f)
                .setItems(items, onItemClickListener)
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .setNegative("返回", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .show();
    }

    void showInviteCodeInput() {
        // Back does not dismiss this dialog, but a touch outside it does. Both buttons hide the
        // soft keyboard first so it does not stay open over the home screen.
        new CircleDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setTitle("邀请码")
                .setInputHint("填写好友的邀请码，你与 Ta 都将增加一个额外的复活卡")
                .configInput(new ConfigInput() {
                    @Override
                    public void onConfig(InputParams params) {
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .setPositiveInput("确定", new OnInputClickListener() {
                    @Override
                    public void onClick(String text, View v) {
                        KeyboardUtils.hideSoftInput(activity);
                        bindInviteCode(text);
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .show();
    }


    private void bindInviteCode(String code) {
        // An empty code is dropped silently with no toast and no request. Otherwise the body is
        // the JSON object {"inviteCode": code}.
        if (code.length() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("inviteCode", code);
            final JSONObject jsonObject = new JSONObject(params);
            PostRequest postRequest = EasyHttp.post("/user/bindInviteCode");
            postRequest.baseUrl(ApiConfig.getBaseUrl());
            postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
            postRequest.upJson(jsonObject.toString());
            // The empty braces closing each CallBackProxy create an anonymous subclass, so its
            // generic type arguments stay in the class signature where reflection can read them to
            // parse the response.
            addSubscription(postRequest.execute(new CallBackProxy<ApiResult<Object>, Object>(new SimpleCallBack<Object>() {

                @Override
                public void onError(ApiException e) {
                    // Code 7 clears the session and finishes the activity; any other error only
                    // shows the server message.
                    if (e.getCode() == 7) {
                        ToastUtils.showShort(e.getMessage());
                        clearSessionAndFinish();
                    } else {
                        ToastUtils.showShort(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(Object t) {
                    ToastUtils.showShort("绑定成功");
                    // Re-fetching the user refreshes the header and hides btnMenu once the server
                    // reports an invite code.
                    fetchCurrentUser();
                }
            }) {
            }));
        }
    }

    void showAvatarPicker() {
        // Position 0 requests the avatar permissions and position 1 the storage permissions; the
        // results come back through the overrides with request codes 10001 and 10002.
        String[] items = {"拍照", "从手机相册选择"};
        new CircleDialog.Builder(this)
                .setWidth(0.92f)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.animStyle = R.style.dialogBottomWindowAnim;
                    }
                })
                .setItems(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                requestAvatarPermissions();
                                break;
                            case 1:
                                requestStoragePermissions();
                                break;
                        }
                    }
                })
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .setNegative("返回", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so an upload still in flight cannot deliver callbacks
        // to a destroyed activity.
        EasyHttp.cancelSubscription(uploadDisposable);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check skips unregistering when registerNetworkReceiver never created the
        // receiver.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_s;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        setTitle(tag);
    }

    @Override
    public ImagePicker.Callback createImagePickerCallback() {
        // Only the compressed file is used: its path is stored in avatarPath and the upload starts
        // right away.
        return new ImagePicker.Callback() {
            @Override
            public void onImagePicked(File compressFile, Uri tmpUri) {
                avatarPath = compressFile.getAbsolutePath();
                uploadAvatar();
            }
        };
    }

    /**
     * Written by the picker callback just before uploadAvatar reads it.
     */
    String avatarPath = "";
    // Cancelled in onDestroy, not via addSubscription: BaseActivity.onStop would kill the upload.
    private Disposable uploadDisposable;

    /**
     * Two steps: the file is uploaded as multipart field "file" to file/upload, then the returned
     * URL is sent to /user/update by updateAvatar. While the upload runs, the callback shows the
     * ProgressDialog that the IProgressDialog builds.
     */
    private void uploadAvatar() {
        UIProgressResponseCallBack progressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Multiplying by 100 before the integer division keeps precision; for example, 512
                // of 2048 bytes gives 51200 / 2048 = 25.
                int progress = (int) ((100 * bytesRead) / contentLength);
            }
        };


        IProgressDialog progressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("请稍候...");
                return progressDialog;
            }
        };
        try {
            File file = new File(avatarPath);
            // If the file does not exist, no request is sent and no message is shown.
            if (file.exists()) {
                PostRequest postRequest = EasyHttp.post("file/upload");
                postRequest.baseUrl(ApiConfig.getBaseUrl());
                postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
                postRequest.params("file", file, file.getName(), progressResponseCallBack);
                uploadDisposable = postRequest.execute(new CallBackProxy<ApiResult<Object>, Object>(new ProgressDialogCallBack<Object>(progressDialog, false, true) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e.getCode() == 7) {
                            ToastUtils.showShort(e.getMessage());
                            clearSessionAndFinish();
                        } else {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Object t) {
                        if (t != null) {
                            // The success payload is taken to be the uploaded file's URL as a
                            // String; a null payload skips the profile update.
                            String avatarUrl = (String) t;
                            updateAvatar(avatarUrl);
                        }
                    }
                }) {
                });
            }
        } catch (Exception e) {
            // Catches exceptions thrown while the request is being built and sent, and shows their
            // message; server errors arrive in onError instead.
            ToastUtils.showShort(e.getMessage());
        }
    }

    /**
     * Posts {"avatarUrl": url}. On success it calls fetchCurrentUser instead of using the returned
     * user, so UserManager and the header are refreshed through the same path as on resume.
     */
    private void updateAvatar(String avatarUrl) {

        Map<String, String> params = new HashMap<>();
        params.put("avatarUrl", avatarUrl);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest postRequest = EasyHttp.post("/user/update");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        postRequest.upJson(jsonObject.toString());
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<User>, User>(new SimpleCallBack<User>() {

            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 7) {
                    ToastUtils.showShort(e.getMessage());
                    clearSessionAndFinish();
                } else {
                    ToastUtils.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(User user) {
                handleUser(user);
            }

            public void handleUser(User user) {
                if (user != null) {
                    ToastUtils.showShort("已更新");
                    fetchCurrentUser();
                }
            }
        }) {
        }));
    }

    /**
     * These four overrides only delegate to AvatarBaseActivity; they exist so the PermissionGen
     * annotations for codes 10001 and 10002 sit on this class's own methods.
     */
    @Override
    @PermissionSuccess(requestCode = 10001)
    protected void onAvatarPermissionsGranted() {
        super.onAvatarPermissionsGranted();
    }

    @Override
    @PermissionSuccess(requestCode = 10002)
    protected void onStoragePermissionsGranted() {
        super.onStoragePermissionsGranted();
    }

    @Override
    @PermissionFail(requestCode = 10001)
    protected void onAvatarPermissionsDenied() {
        super.onAvatarPermissionsDenied();
    }

    @Override
    @PermissionFail(requestCode = 10002)
    protected void onStoragePermissionsDenied() {
        super.onStoragePermissionsDenied();
    }

    /**
     * -1 makes the first press always fall into the toast branch, because the difference from the
     * current time is far above 1000.
     */
    long lastBackPressTime = -1;

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Two presses within one second exit. For example, a press at t=5000 ms shows the toast
        // and stores 5000; a press at 5600 gives 600 ≤ 1000 and exits; a press at 6200 instead
        // gives 1200, shows the toast again and stores 6200.
        if (currentTimeMillis - lastBackPressTime > 1000) {
            ToastUtils.showShort("再按一次退出应用");
            lastBackPressTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    void openComments() {
        CommentHelper.open(context);
    }

    void onLiveReset() {
    }


    /**
     * Posted by fetchLiveNow 1000 ms after a new active live appears, and removed in onPause and
     * when btnLiveNow is pressed.
     */
    Runnable enterLiveRunnable = new Runnable() {
        @Override
        public void run() {
            enterLiveRoom();
        }
    };

    void enterLiveRoom() {
        ArrayList<String> streamUrls = ApiConfig.getStreamUrls();
        // The stream URLs are stored by fetchLiveNow only for an active live that has them, so
        // pressing btnLiveNow before that does nothing.
        if (streamUrls == null || streamUrls.size() == 0) {
            return;
        }
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("liveInfo", currentLive);
        startActivity(intent);
        // The panels are cleared 500 ms after LiveActivity starts, so on return none of them shows
        // until the fetchLiveNow in onResume redraws one.
        hideLayoutsDelayed();
    }

    void openCourse() {
        // Without an installed navigator the button does nothing; the page URL is the API base URL
        // plus a fixed static path.
        if (WebNavigator.navigator != null) {
            String courseUrl = ApiConfig.getBaseUrl() + "/static/page/trivia_intro.html";
            WebNavigator.navigator.openUrl(MainActivity.this, courseUrl);
        }
    }


    void openRank() {
        startActivity(new Intent(context, RankActivity.class));
    }

    void openHP() {
        startActivity(new Intent(context, HPActivity.class));
    }

    void logout() {
        requestLogout();
    }

    /**
     * Posted by fetchLiveNow after the live's start timeout, and removed in onPause and when
     * btnLiveNow is pressed.
     */
    Runnable fetchLiveRunnable = new Runnable() {
        @Override
        public void run() {
            fetchLiveNow();
        }
    };

    void showWithdrawDialog() {
        if (withdrawDialog == null) {
            withdrawDialog = WithdrawDialog.newInstance();
        }
        // The shown balance comes from the cached user at opening time, while onSubmit reads
        // UserManager again so it uses any balance refreshed in between.
        User user = UserManager.getInstance().getUser();
        String balanceStr = user.getMoneyStr(user.getBalance()) + "";
        withdrawDialog.setSubmitListener(new WithdrawDialog.SubmitListener() {
            @Override
            public void onSubmit(String name, String account) {
                User user = UserManager.getInstance().getUser();
                // Balances below 2000, in the units getBalance returns, get the failure dialog and
                // no request; otherwise the whole balance is requested. For example, 1999 shows
                // the failure dialog and 2000 sends amount "2000".
                if (user.getBalance()< 2000
                        ) {
                    showWithdrawFailed();
                } else {
                    requestWithdraw(name, account, user.getBalance());
                }
            }
        });
        withdrawDialog.setBalance(balanceStr);
        withdrawDialog.show(getSupportFragmentManager(), "mBalanceDialog");
    }

    void showDealDialog(String code) {
        if (dealDialog == null) {
            dealDialog = DealDialog.newInstance();
        }
        // Shows the text passed in; requestWithdraw passes the withdrawal account.
        dealDialog.setText(code);
        dealDialog.show(getSupportFragmentManager(), "mDealDialog");
    }


    void showWithdrawFailed() {
        new CircleDialog.Builder(this)
                .setTitle("提现失败~") //设置对话框标题
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // An opaque ARGB color; the title size is converted from dp to pixels.
                        params.textColor = 0xFF040404;
                        params.textSize = SizeUtils.dp2px(17f);
                    }
                })
                .setText("抱歉，奖学金余额超过 20 元才能提现，期待你的更佳表现。")//设置提示内容
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = getResources().getColor(R.color.black);
                        params.textSize = SizeUtils.dp2px(12f);
                        // Padding is given as left, top, right, bottom: 22 dp on each side, none
                        // on top, and a bottom of 5 pixels that is not converted from dp.
                        params.padding = new int[]{SizeUtils.dp2px(22f), 0, SizeUtils.dp2px(22f), 5};
                    }
                })
                .setPositive("好", new View.OnClickListener() { //设置按钮文本以及监听
                    // The button has no action of its own and only closes the dialog.
                    public void onClick(View v) {
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.blue);
                        params.textSize = SizeUtils.dp2px(15f);
                    }
                })
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        // alpha makes the whole dialog semi-transparent.
                        params.alpha = 0.7f;
                    }
                })
                .show();
    }

    void showTimeFail() {
        // The four panels are mutually exclusive: each show method hides the other three and shows
        // one. It returns early if any panel is unbound, so a network callback that fires while
        // the views are unbound cannot throw.
        if (layoutTip == null || layoutAir == null
                || layoutTimeFail == null || layoutExpect == null)
            return;
        layoutTip.setVisibility(View.GONE);
        layoutAir.setVisibility(View.GONE);
        layoutExpect.setVisibility(View.GONE);

        layoutTimeFail.setVisibility(View.VISIBLE);
    }

    void showLiveAir() {
        if (layoutTip == null || layoutAir == null
                || layoutTimeFail == null || layoutExpect == null)
            return;
        layoutTimeFail.setVisibility(View.GONE);
        layoutTip.setVisibility(View.GONE);
        layoutExpect.setVisibility(View.GONE);

        layoutAir.setVisibility(View.VISIBLE);
    }

    void showLiveTip(Live live) {
        if (layoutTip == null || layoutAir == null
                || layoutTimeFail == null || layoutExpect == null)
            return;
        layoutTimeFail.setVisibility(View.GONE);
        layoutAir.setVisibility(View.GONE);
        layoutExpect.setVisibility(View.GONE);

        layoutTip.setVisibility(View.VISIBLE);
        // A null live leaves the tip panel visible with its previous time and prize text.
        if (live != null) {
            tvTipTime.setText(formatTime(live.getPlanTs()));
            String bonus = live.getMoneyStr(live.getPrize()) + "";
            tvTipBonus.setText(String.format("%s 奖学金", bonus));
        }
    }

    /** The planned start as month-day hour:minute, e.g. 12-14 20:00. */
    private String formatTime(long planTs) {
        return new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(planTs));
    }

    void showLiveExpect() {
        if (layoutTip == null || layoutAir == null
                || layoutTimeFail == null || layoutExpect == null)
            return;
        layoutTimeFail.setVisibility(View.GONE);
        layoutTip.setVisibility(View.GONE);
        layoutAir.setVisibility(View.GONE);
        layoutExpect.setVisibility(View.VISIBLE);
    }

    void hideLayoutsDelayed() {
        // The check is repeated inside the runnable because the views may be unbound by the time
        // the 500 ms delay ends.
        if (layoutTip == null || layoutAir == null
                || layoutTimeFail == null || layoutExpect == null)
            return;
        layoutTip.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layoutTip == null || layoutAir == null
                        || layoutTimeFail == null || layoutExpect == null)
                    return;
                layoutTimeFail.setVisibility(View.GONE);
                layoutAir.setVisibility(View.GONE);
                layoutTip.setVisibility(View.GONE);
                layoutExpect.setVisibility(View.GONE);
            }
        }, 500);
    }

    void updateUserInfo(User user) {
        // tvNick, tvBalance, tvHP and btnMenu are not checked separately; only ivAvatar stands for
        // the bound state.
        if (user == null || activity == null || ivAvatar == null)
            return;
        Glide.with(activity)
                .load(user.getAvatarUrl())
                .placeholder(R.drawable.avatar_default)
                .dontAnimate()
                .into(ivAvatar);
        tvNick.setText(user.getUsername());
        tvBalance.setText(user.getMoneyStr(user.getBalance()) + "");
        tvHP.setText(user.getLifePoints() + "");

        // Any positive life-point count shows the red heart; zero or negative shows the plain one.
        if (user.getLifePoints() > 0) {
            tvHP.setBackgroundResource(R.drawable.heart_red);
        } else {
            tvHP.setBackgroundResource(R.drawable.heart);
        }

        // The invite-code menu stays reachable only until the user has an invite code; after
        // binding, the refreshed user hides it.
        if (TextUtils.isEmpty(user.getInviteCode())) {
            btnMenu.setVisibility(View.VISIBLE);
        } else {
            btnMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every request handler for error code 7, as well as by requestLogout.
     */
    void clearSessionAndFinish() {
        UserManager.getInstance().logout(this);
        finish();
    }

    private void updateWeeklyRank(PrizeInfo prize) {
        if (prize == null || tvWeeklyRank == null)
            return;
        int weeklyRank = prize.getWeeklyRanking();
        // Zero or negative ranks show "-"; for example, 0 shows "-" and 12 shows "12".
        if (weeklyRank <= 0) {
            tvWeeklyRank.setText("-");
        } else {
            tvWeeklyRank.setText(weeklyRank + "");
        }
    }

    /**
     * Sends an empty JSON object as the body. On success the user is stored in UserManager before
     * the UI update and the prize fetch, because handlePrizeInfo attaches the prize to
     * UserManager's current user and the withdraw and share paths read it from there.
     */
    void fetchCurrentUser() {
        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        PostRequest postRequest = EasyHttp.post("/user/current");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        postRequest.upJson(jsonObject.toString());
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<User>, User>(new SimpleCallBack<User>() {

            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 7) {
                    ToastUtils.showShort(e.getMessage());
                    clearSessionAndFinish();
                } else {
                    ToastUtils.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(User user) {
                handleUser(user);
            }

            public void handleUser(User user) {
                if (user != null) {
                    UserManager.getInstance().setUser(user);
                    updateUserInfo(user);
                    fetchPrizeInfo();
                }
            }
        }) {
        }));
    }

    /**
     * Decides the panel: error 16 shows expect, other non-7 errors show time-fail, an active live
     * with stream URLs shows on-air, an active live without them shows time-fail, and an inactive
     * live shows the tip and schedules the next poll. A null live on success changes nothing.
     */
    void fetchLiveNow() {
        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        PostRequest postRequest = EasyHttp.post("/live/now");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        postRequest.upJson(jsonObject.toString());
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<Live>, Live>(new SimpleCallBack<Live>() {

            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 7) {
                    ToastUtils.showShort(e.getMessage());
                    clearSessionAndFinish();
                } else if (e.getCode() == 16) {
                    showLiveExpect();
                } else {
                    showTimeFail();
                }
            }

            @Override
            public void onSuccess(Live live) {
                handleLive(live);
            }

            public void handleLive(Live live) {
                if (live != null) {
                    currentLive = live;
                    if (live.isActive()) {
                        if (live.getStreamUrls() != null && live.getStreamUrls().size() > 0) {
                            // Stores the URLs and resolution in ApiConfig, where enterLiveRoom
                            // checks them before starting LiveActivity.
                            ApiConfig.setStreamUrls(live.getStreamUrls());
                            ApiConfig.setStreamResolution(live.getStreamResolution());
                            showLiveAir();
                            // enter the room automatically only once per live
                            if (currentLiveId != live.getLiveId()) {
                                currentLiveId = live.getLiveId();
                                handler.postDelayed(enterLiveRunnable, 1000);
                            }
                        } else {
                            showTimeFail();
                        }
                    } else {
                        showLiveTip(live);
                        // poll again when the live is due to start
                        handler.postDelayed(fetchLiveRunnable, live.getStartTimeout() * 1000L);
                    }
                }
            }
        }) {
        }));
    }

    void fetchPrizeInfo() {
        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        PostRequest postRequest = EasyHttp.post("/win/me");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        postRequest.upJson(jsonObject.toString());
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<PrizeInfo>, PrizeInfo>(new SimpleCallBack<PrizeInfo>() {

            // Errors other than 7 are ignored, so the weekly rank keeps its previous text.
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 7) {
                    ToastUtils.showShort(e.getMessage());
                    clearSessionAndFinish();
                }
            }

            @Override
            public void onSuccess(PrizeInfo prizeInfo) {
                handlePrizeInfo(prizeInfo);
            }

            public void handlePrizeInfo(PrizeInfo prizeInfo) {
                if (prizeInfo != null) {
                    // Assumes UserManager already holds a user, which fetchCurrentUser stored just
                    // before calling this method.
                    UserManager.getInstance().getUser().setPrizeInfo(prizeInfo);
                    updateWeeklyRank(prizeInfo);
                }
            }
        }) {
        }));
    }

    /**
     * Every field is sent as a string, with accountType fixed to "1"; the amount is the integer
     * balance passed in by showWithdrawDialog.
     */
    void requestWithdraw(String name, final String account, int amount) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("accountType", "1");
        params.put("amount", amount + "");
        params.put("realName", name);
        JSONObject jsonObject = new JSONObject(params);
        PostRequest postRequest = EasyHttp.post("/withdraw/create");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        postRequest.upJson(jsonObject.toString());
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<User>, User>(new SimpleCallBack<User>() {

            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 7) {
                    ToastUtils.showShort(e.getMessage());
                    clearSessionAndFinish();
                } else {
                    ToastUtils.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(User user) {
                handleUser(user);
            }

            public void handleUser(User user) {
                // On a non-null result it shows the deal dialog with the account, dismisses the
                // withdraw dialog and clears the reference so the next opening gets a new one.
                if (user != null) {
                    showDealDialog(account);
                    if (withdrawDialog != null) {
                        withdrawDialog.dismiss();
                        withdrawDialog = null;
                    }
                }
            }
        }) {
        }));
    }

    /**
     * The local session is cleared and the activity finishes whether the server call succeeds or
     * fails, so logout never leaves the user stuck on this screen.
     */
    void requestLogout() {
        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        PostRequest postRequest = EasyHttp.post("/user/logout");
        postRequest.baseUrl(ApiConfig.getBaseUrl());
        postRequest.headers("X-Live-Session-Token", ApiConfig.getSessionToken());
        postRequest.upJson(jsonObject.toString());
        addSubscription(postRequest.execute(new CallBackProxy<ApiResult<Object>, Object>(new SimpleCallBack<Object>() {

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
                UserManager.getInstance().logout(MainActivity.this);
                finish();
            }

            @Override
            public void onSuccess(Object t) {
                UserManager.getInstance().logout(MainActivity.this);
                finish();
            }
        }) {
        }));
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. Only the disconnected action is
     * handled, and the warning appears after a 300 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(CommonEvent event) {
        if (event.action == "NET_WORK_DISCONNECTED") {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NetworkWarning.show(MainActivity.this);
                }
            }, 300);
        }
    }
}
