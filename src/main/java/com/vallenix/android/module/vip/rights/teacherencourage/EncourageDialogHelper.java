/*
 * Fetches the teacher-encourage info for an id and shows a dialog the first time a given day's
 * activity is seen. The dialog shows the teacher's avatar, name, title and description, plus an
 * SVGA animation loaded from a URL. A boolean preference keyed by the activity id records the
 * showing, and it is written right after show(), so the dialog stays suppressed even if the user
 * closes it at once. Tapping the dialog body closes it. Tapping the background routes to the
 * encourage web page with the info's jump URL, id, member type and a popup source tag.
 */
package com.vallenix.android.module.vip.rights.teacherencourage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.databinding.VipEncourageDialogBinding;
import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.ApiProvider;
import unnamed.SpCache;
import unnamed.Router;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ApiRequest;

public class EncourageDialogHelper {
    public void showTodayEncourage(FbActivity activity, int teacherEncourageId, int memberType) {
        ApiProvider.getApi().getTeacherEncourageInfo(teacherEncourageId)
                .subscribe(new BaseRspObserver<TeacherEncourageInfo>(activity) {
                    @Override
                    public void onRspData(@NonNull TeacherEncourageInfo data) {
                        // With no activity for today there is nothing to show and no flag is
                        // written. The dialog's onCreate dereferences todayActivity, and it relies
                        // on this check having passed.
                        if (data.todayActivity == null) {
                            return;
                        }
                        // The dialog is shown only once per activity id
                        boolean isShow = SpCache.getValue("host.member.rights.pref", dialogKey(data.todayActivity.id), false);
                        if (!isShow) {
                            new EncourageDialog(activity, memberType, data).show();
                            SpCache.putValue("host.member.rights.pref", dialogKey(data.todayActivity.id), true);
                        }
                    }
                });
    }

    /**
     * Inner, non-static dialog that keeps the fetched info and member type and builds its content
     * from the injected binding.
     */
    class EncourageDialog extends BaseDialog {
        @ViewBinding
        VipEncourageDialogBinding binding;
        int memberType;
        TeacherEncourageInfo encourageInfo;

        EncourageDialog(@NonNull FbActivity activity, int memberType, TeacherEncourageInfo info) {
            super(activity, activity.getDialogManager(), null);
            this.memberType = memberType;
            this.encourageInfo = info;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A tap anywhere on the root closes the dialog; the background view's own click
            // listener below takes its taps instead.
            binding.getRoot().setOnClickListener(this::onCloseClick);

            Glide.with(binding.avatar)
                    .load(encourageInfo.todayActivity.teacherAvatar)
                    .into(binding.avatar);
            binding.name.setText(encourageInfo.todayActivity.teacherName);
            binding.title.setText(encourageInfo.todayActivity.title);
            binding.desc.setText(encourageInfo.todayActivity.textDesc);
            binding.background.setOnClickListener(this::onDetailClick);

            SVGAParser svgaParser = new SVGAParser(getContext());
            try {
                // The animation is fetched asynchronously. On success it is set as the view's
                // drawable and started; on failure the view is left without animation.
                svgaParser.decodeFromURL(new URL(encourageInfo.todayActivity.cartoonDescSvga), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        binding.aniBody.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        binding.aniBody.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                }, null);
            } catch (MalformedURLException e) {
                // An unparseable animation URL skips only the animation; the avatar and texts are
                // already set above.
                e.printStackTrace();
            }
        }

        @SensorsDataInstrumented
        void onCloseClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        void onDetailClick(View view) {
            // Opens the route served by EncourageWebBrowseActivity. Its source value
            // "member_home_pop" is what that page reports as the popup entry point rather than the
            // banner.
            Router.getInstance().open(getContext(), new ApiRequest.Builder()
                    .setUrl("/teacherPump/browser")
                    .putParam("url", encourageInfo.jumpUrl)
                    .putParam("activity_id", encourageInfo.id)
                    .putParam("memberType", memberType)
                    .putParam("source", "member_home_pop")
                    .build()
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Preference key per activity id; for example, id 42 gives "key_member_dialog_encourage_42".
     */
    private String dialogKey(int id) {
        return "key_member_dialog_encourage_" + id;
    }
}
