/*
 * Shows a full-screen popup that steers the user to a WeChat service account, and reacts to
 * WeChat's subscribe-message reply. showPopup fills the popup from a MaterialInfoBean and sets
 * serveState. The confirm button reads serveState to pick one of three actions: ask WeChat for a
 * subscribe message, copy the exchange code and launch WeChat, or open the assistant entrance.
 * WeChat's reply arrives as an RxBus event and is ignored unless requestSubscribeMessage has set
 * subscribeRequested first. A reply that was not cancelled is posted to the server, and success
 * moves the popup to state 2 through showSubscribeSent. The bus subscription is disposed at the
 * lifecycle owner's ON_DESTROY.
 */
package com.vallenix.android.module.zhaojiao.video;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.zhaojiao.video.data.MaterialInfoBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import unnamed.AnalyticsLogger;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxBus;
import unnamed.SubscribeRecord;
import unnamed.SubscribeResponseHolder;
import unnamed.AppConfigProvider;
import unnamed.ServiceLocator4;
import unnamed.WeChatShareHelper;
import com.blankj.utilcode.util.ClipboardUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WxServeAct implements LifecycleListener {
    public LifecycleOwner lifecycleOwner;
    /**
     * Besides the values listed, 3 is used: showPopup sets it when scene is 2, and confirm then
     * opens the assistant entrance instead of WeChat.
     */
    public int serveState;//0 未关注 1已关注 2 已经发送关注消息
    /**
     * Created lazily by the first showPopup call and reused afterwards, so later calls only
     * refresh its texts and state.
     */
    public PopupWindow popupWindow;
    /**关注微信服务号视图*/
    public TextView titleView, contentView, labelView, confirmView;
    public FbActivity activity;
    /**
     * Set by requestSubscribeMessage and cleared by the first bus event that arrives after it;
     * events while it is false only dismiss the current dialog.
     */
    public boolean subscribeRequested;
    public Disposable subscription;

    /**
     * Registering as a lifecycle observer here is what lets destroy() run at ON_DESTROY and
     * dispose the bus subscription created just below.
     */
    public WxServeAct(LifecycleOwner lifecycleProvider, FbActivity fbActivity) {
        lifecycleOwner = lifecycleProvider;
        activity = fbActivity;
        lifecycleProvider.getLifecycle().addObserver(this);
        subscription = RxBus.getInstance().toObservable(SubscribeResponseHolder.class).subscribe(new Consumer<SubscribeResponseHolder>() {
            @Override
            public void accept(SubscribeResponseHolder subscribeResponseHolder) throws Exception {
                // Runs for every response event, even when this instance did not request it.
                activity.getDialogManager().dismissCurrent();
                if (!subscribeRequested) {
                    return;
                }
                // Brings this activity back to the front after the user returns from WeChat,
                // before the reply is handled.
                relaunchActivity(activity);
                subscribeRequested = false;
                SubscribeMessage.Resp response = subscribeResponseHolder.response;
                // Any action other than "cancel", null included, counts as acceptance; openId
                // comes from WeChat, while scene and reserved are read from the materialInfo
                // stored by showPopup.
                if (!"cancel".equals(response.action)) {
                    SubscribeRecord subscribeRecord = new SubscribeRecord();
                    subscribeRecord.openId = response.openId;
                    subscribeRecord.scene = materialInfo.scene;
                    subscribeRecord.reserved = materialInfo.reserved;
                    sendSubscribeRecord(subscribeRecord.openId, subscribeRecord.scene, subscribeRecord.reserved);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public final void relaunchActivity(FbActivity fbActivity) {
        Intent intent = new Intent(fbActivity, fbActivity.getClass());
        // With CLEAR_TOP and SINGLE_TOP, an instance of this activity already in the task is
        // reused and receives the intent; activities above it are cleared rather than a new copy
        // being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fbActivity.startActivity(intent);
    }

    /**
     * Set from materialInfo in showPopup; it is copied to the clipboard in states 1 and 2 and
     * handed to the assistant entrance in state 3.
     */
    public String exchangeCode;//公众号资料id
    public MaterialInfoBean materialInfo;//订阅需要的信息
    /**
     * Only used in state 3, where it is passed as a string for openAssistantEntrance's examDirect
     * argument.
     */
    private long episodeId;

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Starts WeChat's launcher activity by explicit component. NEW_TASK is required because the
     * start goes through the Application context, not an Activity. Any exception shows the same
     * toast as a missing WeChat app.
     */
    public final void openWeChat(Activity activity) {
        try {
            IWXAPI api = WeChatShareHelper.createApi();
            if (api.isWXAppInstalled()) {
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(comp);
                activity.getApplication().startActivity(intent);
            } else {
                ToastUtils.showShort("无法跳转到微信");
            }
        } catch (Exception e) {
            ToastUtils.showShort("无法跳转到微信");
        }
    }

    /**
     * The flag is raised before the request so the RxBus reply is processed; scene, template id
     * and reserved come from the given materialInfo.
     */
    public final void requestSubscribeMessage(FbActivity activity, MaterialInfoBean materialInfo) {
        subscribeRequested = true;

        //请求微信订阅
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), AppConfigProvider.getInstance().getWxAppId(), true);
        // The app id must be registered with the SDK before sendReq.
        api.registerApp(AppConfigProvider.getInstance().getWxAppId());
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = materialInfo.scene;
        req.templateID = materialInfo.wechatTemplateId;
        req.reserved = materialInfo.reserved;
        api.sendReq(req);
    }

    public final void sendSubscribeRecord(String openId, int scene, String reserved) {
        // The request runs on the io scheduler and is observed on the main thread, because
        // onSuccess changes popup views; the observer is bound to lifecycleOwner.
        ServiceLocator4.getService().subscribeWxMsg(openId, scene, reserved)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverCommon<BaseRsp<JSONObject>>(lifecycleOwner) {
                    @Override
                    public void onSuccess(BaseRsp<JSONObject> baseRsp) {
                        showSubscribeSent();
                    }
                });
    }

    //服务号名片pop
    public void showPopup(MaterialInfoBean materialInfo, long episodeId, ViewGroup containerView,
                          int scene, int bizType) {
        // On null input only a toast is shown; the stored fields, state and popup stay as they
        // were.
        if (materialInfo == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        this.materialInfo = materialInfo;
        this.exchangeCode = materialInfo.exchangeCode;
        this.episodeId = episodeId;
        if (popupWindow == null) {
            View popView = LayoutInflater.from(activity).inflate(R.layout.zjvideo_wx_serve_pop, containerView, false);
            // -1 is MATCH_PARENT for both sizes, and true makes the window focusable; the non-null
            // background together with setOutsideTouchable lets outside taps dismiss it.
            popupWindow = new PopupWindow(popView, -1, -1, true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);

            titleView = (popView.findViewById(R.id.viewTitleServe));
            contentView = (popView.findViewById(R.id.viewContent));
            labelView = (popView.findViewById(R.id.viewLabel));
            popView.findViewById(R.id.viewClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            confirmView = popView.findViewById(R.id.viewServeConfirm);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State and data are read at click time, not when the listener is bound, so
                    // later showPopup calls change what confirm does. WxServeAct.this.materialInfo
                    // is used because the parameter of the first call would otherwise be captured.
                    if (serveState == 0) {
                        //拉起微信订阅
                        requestSubscribeMessage(activity, WxServeAct.this.materialInfo);
                    } else if (serveState == 1) {
                        //复制讲义编号
                        ClipboardUtils.copyText("讲义编号", exchangeCode);
                        openWeChat(activity);
                    } else if (serveState == 2) {
                        //复制讲义编号
                        ClipboardUtils.copyText("讲义编号", exchangeCode);
                        openWeChat(activity);
                    } else if (serveState == 3) {
                        ZJVideoUtil.openAssistantEntrance(activity, exchangeCode, String.valueOf(WxServeAct.this.episodeId));
                        dismissPopup();
                    }
                }
            });
        }

        // Every call resets the state: scene 2 gives state 3 with the title shown and no label;
        // any other scene gives state 0, showing the label only when vipActInfo is present. A
        // state 2 left by an earlier subscription is replaced.
        if (scene == 2) {
            serveState = 3;
            labelView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        } else {
            serveState = 0;
            if (materialInfo.vipActInfo != null) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(materialInfo.vipActInfo);
            } else {
                labelView.setVisibility(View.GONE);
            }
            titleView.setVisibility(View.GONE);
        }

        // Only state 0 or 3 can be current here, since the block above has just set one of them.
        if (serveState == 0) {
            contentView.setText("关注服务号，开启上课提醒");
            confirmView.setText("服务号名片发送至微信");
        } else if (serveState == 1) {
            contentView.setText(Html.fromHtml("前往粉笔教师服务号，回复 <font color='#3c7cfc'>"
                    + materialInfo.exchangeCode + "</font> 获取电子讲义"));
            confirmView.setText("编号已复制，一键打开微信");
        } else if (serveState == 3) {
            titleView.setText("讲义提取码");
            contentView.setText(String.valueOf(materialInfo.exchangeCode));
            confirmView.setText("复制提取码，添加辅导员领取");
        }

        // Showing only when hidden lets repeated calls update the texts of an open popup without
        // re-showing it.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(containerView, Gravity.TOP, 0, 0);
        }
        // The impression is logged only for scene 1 with bizType 0, after the popup is shown.
        if (scene == 1 && bizType == 0) {
            //事件屏显 公众号
            AnalyticsLogger.trackById(60020318L);
        }
    }

    //显示已拉起订阅的pop
    public final void showSubscribeSent() {
        // In state 2, confirm copies the exchange code and opens WeChat. The views exist only once
        // showPopup has inflated them; before that, only the state changes.
        serveState = 2;
        if (titleView != null) {
            titleView.setVisibility(View.GONE);

            contentView.setText("服务号名片已发送");
            if (materialInfo.vipActInfo != null) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(materialInfo.vipActInfo);
            } else {
                labelView.setVisibility(View.GONE);
            }
            confirmView.setText("打开微信关注服务号");
        }
    }
}
