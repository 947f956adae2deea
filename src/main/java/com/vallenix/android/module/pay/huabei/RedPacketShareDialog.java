/*
 * Dialog showing a red packet with its brief and best-luck position. Tapping the packet requests a
 * share URL from the server, hands it to the callback with the best-luck position, and dismisses
 * the dialog. Tapping the content area cancels it. Static helpers build share info from a title
 * template and open a share dialog for a given path and position, and need no instance.
 */
package com.vallenix.android.module.pay.huabei;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.vallenix.android.business.pay.PayApis;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ShareDialog;
import unnamed.ShareChannel;
import unnamed.ViewHelper2;

public class RedPacketShareDialog extends BaseDialog {
    /**
     * Kept here so grabRedPacket can report the result. If it is null, the result is dropped but
     * the dialog still dismisses on success.
     */
    public Callback2 callback;

    public RedPacketInfo redPacketInfo;
    public String fromId;

    /**
     * redId receives the string the share URL request returns, and position receives the packet's
     * best-luck position.
     */
    public interface Callback2 extends Listener {
        void onShareResult(String redId, int position);
    }


    public RedPacketShareDialog(Context context, DialogManager dialogManager, Callback2 callback,
                                String fromId, RedPacketInfo redPacketInfo) {
        super(context, dialogManager, callback);

        this.fromId = fromId;
        this.redPacketInfo = redPacketInfo;
        this.callback = callback;
    }


    public static ShareChannel.ShareInfo2 buildShareInfo(int position,String urlPath, Integer taskScorePool) {
        ShareInfo info = new ShareInfo();
        // The template takes the company name and the position; for example, position 3 puts 3 in
        // the second placeholder.
        info.setTitle(String.format("【%s】领取拼手气礼包，第%s个手气最佳",
                FbAppConfig.getInstance().getCompanyName(),
                position));
        info.setDescription("抢礼包了，手快有，手慢无");
        info.setJumpUrl(urlPath);
        // The score pool is passed on unchanged to the share task helper.
        return ShareHelper.createConstantTask(info, taskScorePool);
    }

    public static void showShareDialog(FbActivity activity, String sharePath, int position, Listener listener){
        // The share info is built only when the share dialog supplies its score-pool value t,
        // reusing the path and position captured here.
        ShareDialog dialog = new ShareDialog(activity, activity.getDialogManager3(), listener, "", t -> buildShareInfo(position,sharePath, t), new int[]{1});
        dialog.showDialog(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the view becomes the dialog's whole content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pay_red_packet_share_dialog, null);
        setContentView(view);
        // redPacketInfo must be non-null by now, since its fields fill the title and the
        // description.
        new ViewHelper2(view).setText(R.id.red_packet_title, redPacketInfo.brief)
                             .setText(R.id.red_packet_desc,String.format("快喊朋友来抢吧，第%s个手气最好",redPacketInfo.bestLuckPosition))
                             .setClick(R.id.dialog_content, this::onCancelClick)
                             .setClick(R.id.red_packet_bg,this::onShareClick);

    }

    /**
     * Each click handler ends by reporting the clicked view to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View v){
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShareClick(View v  ){

        grabRedPacket();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Requests the share URL for this packet and fromId. On success the callback gets it and the
     * dialog closes. On failure a load error toast is shown and the dialog stays open.
     */
    public final void grabRedPacket(){
        PayApis.getInstance().getRedPacketShareUrl(redPacketInfo.id, String.valueOf(fromId) ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<BaseRsp<String>>() {
            @Override
            public void handleApiException(ApiException e) {
                super.handleApiException(e);
                ToastUtils.showShort(R.string.load_data_fail);
            }

            @Override
            public void onData(BaseRsp<String> rsp) {
                // A non-success response goes through handleApiException, so it gets the same
                // toast as an API exception.
                if(!rsp.isSuccess()){
                    handleApiException(new ApiException(rsp.getMessage()));
                    return;
                }
                if (callback != null) {
                    callback.onShareResult(rsp.getData(), redPacketInfo.bestLuckPosition);
                }
                dismiss();
            }
        });
    }


}
