/*
 * Drives the chat screen's title bar: it fills the title, subtitle and action buttons from a
 * conversation, then keeps the title current from two outside sources. A local broadcast with
 * action UPDATE_REMARK replaces the title with its non-blank remark, and a result for
 * REQUEST_GROUP_CHAT_PROFILE replaces it with the returned group name. The constructor registers
 * the lifecycle observer, the receiver and the result listener, and onDestroy unregisters the
 * receiver when the activity is destroyed. bindConversation sets the bar up for a one-to-one chat
 * and bindGroupConversation for a group chat. The muted flag is shared by binding and the mute
 * callbacks, so the action label and the next toggle follow the last successful server change.
 */
package com.vallenix.android.im.chat.bar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.databinding.ImChatTitleBarBinding;
import com.vallenix.android.im.ui.ListPickerDialog;
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.DurationConstants;
import unnamed.LocalBroadcastHelper;
import unnamed.UserInfoDialog;
import unnamed.DensityUtils;
import unnamed.ExerciseComponent4;
import unnamed.ImModuleManager;
import unnamed.ResultCallback8;
import unnamed.Router;
import com.bumptech.glide.request.transition.Transition;
import unnamed.Analytics;
import com.bumptech.glide.request.target.CustomTarget;
import androidx.lifecycle.LifecycleObserver;
import unnamed.StringUtils5;
import unnamed.ApiRequest;

public class ChatBarRender implements FbActivity.ActivityResultListener, LifecycleObserver {
    private static final String UPDATE_REMARK = "UPDATE_REMARK";
    /**
     * Request code given to the router when opening the group profile; onActivityResult matches it
     * to claim that result.
     */
    private static final int REQUEST_GROUP_CHAT_PROFILE = 700;

    private final ExerciseComponent4 host;
    private final ImChatTitleBarBinding binding;
    private final boolean hasExtraEntry;
    /**
     * Last known mute state of the target user. bindConversation seeds it, and only the success
     * callbacks change it, so a failed request leaves both the flag and the label as they were.
     */
    private boolean muted;

    public ChatBarRender(ExerciseComponent4 host, ImChatTitleBarBinding binding, boolean hasExtraEntry) {
        this.host = host;
        this.binding = binding;
        this.hasExtraEntry = hasExtraEntry;
        // Observing the lifecycle is what makes onDestroy run, and that releases the receiver
        // registered on the next line.
        host.getFbActivity().getLifecycle().addObserver(this);
        // remarkReceiver is declared below, but field initializers run before the constructor
        // body, so it is already set here.
        LocalBroadcastHelper.getInstance(host.getFbActivity()).registerReceiver(remarkReceiver, new IntentFilter(UPDATE_REMARK));
        host.getFbActivity().addActivityResultListener(this);
        binding.barBack.setOnClickListener(v -> onBackClick(host, v));
    }

    // Updates the title when the remark of the chat partner changes
    private final BroadcastReceiver remarkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (UPDATE_REMARK.equals(intent.getAction())) {
                String remark = intent.getStringExtra("remark");
                // A missing or blank remark is ignored, so the current title stays.
                if (!StringUtils5.isBlank(remark)) {
                    binding.barTitle.setText(remark);
                }
            }
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LocalBroadcastHelper.getInstance(host.getFbActivity()).unregisterReceiver(remarkReceiver);
    }

    /**
     * The target id from host.getChatIdentify() is read once and captured by every click handler
     * bound here. The subtitle is shown only for a non-empty abilityLabel and the mute action only
     * when couldGiveStudent is true; neither is hidden when the condition is false, so both keep
     * whatever visibility they already had.
     */
    public void bindConversation(FbIMConversation conversation, String conversationId, String abilityLabel, boolean couldGiveStudent, boolean isMuted, boolean showSearchEntry) {
        muted = isMuted;
        String targetUserId = host.getChatIdentify();
        binding.barTitle.setText(conversation.getShowName());
        // The status icon URL comes from the label's custom string "status"; loadStatusIcon
        // returns early when it is empty.
        if (conversation.getLabel() != null) {
            loadStatusIcon(conversation.getLabel().getCustomString("status"));
        }
        if (!StringUtils5.isEmpty(abilityLabel)) {
            binding.barSubTitle.setVisibility(View.VISIBLE);
            binding.barSubTitle.setText(String.format("来自%s", abilityLabel));
        }
        if (couldGiveStudent) {
            binding.actionText.setVisibility(View.VISIBLE);
            // The label starts from isMuted and is later switched only by the mute callbacks.
            binding.actionText.setText(isMuted ? "取消禁言" : "禁言");
            binding.actionText.setOnClickListener(v -> onMuteClick(conversationId, targetUserId, v));
        }
        // Only the visibility depends on showSearchEntry; the image and click handler are set
        // either way.
        binding.actionBtn.setVisibility(showSearchEntry ? View.VISIBLE : View.GONE);
        binding.actionBtn.setImageResource(R.drawable.im_chat_search_entry);
        binding.actionBtn.setOnClickListener(v -> openSearch(targetUserId, v));
        binding.barTitle.setOnClickListener(v -> showStudentInfo(targetUserId, conversationId, v));
    }

    /**
     * Turns actionBtn into a "more" button that opens the group profile, without changing its
     * visibility. The title prefers the group name from the group info and falls back to the show
     * name when there is no group info.
     */
    public void bindGroupConversation(FbIMConversation conversation) {
        host.getFbActivity().addActivityResultListener(this);
        binding.actionBtn.setImageResource(R.drawable.im_chat_more);
        binding.actionBtn.setOnClickListener(this::openGroupProfile);
        if (conversation.getGroupInfo() != null) {
            binding.barTitle.setText(FbIMGroupInfo.getGroupName(conversation.getGroupInfo()));
        } else {
            binding.barTitle.setText(conversation.getShowName());
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Returns true for the group profile request even when no data came back, and false for
        // every other code.
        if (requestCode == REQUEST_GROUP_CHAT_PROFILE) {
            if (data != null) {
                String groupName = data.getStringExtra("result.group.name");
                // An empty or missing name keeps the current title.
                if (!StringUtils5.isEmpty(groupName)) {
                    binding.barTitle.setText(groupName);
                }
            }
            return true;
        }
        return false;
    }

    @SensorsDataInstrumented
    private static void onBackClick(ExerciseComponent4 host, View v) {
        host.getFbActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openSearch(String targetUserId, View v) {
        Analytics.record("chat.history");
        // Opens the chat search route for the target user, with the host's chat type as the type
        // parameter; for example, target id u1 gives the path /im/searchChat/u1.
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder()
                .setUrl("/im/searchChat/" + targetUserId)
                .putParam("type", host.getChatType())
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void showStudentInfo(String targetUserId, String conversationId, View v) {
        // Teachers get the student detail page through the /cordova route, with the user id in
        // urlParam and enabledChat=0. Everyone else gets a UserInfoDialog for the target user and
        // this conversation.
        if (ImModuleManager.isTeacher()) {
            String url = String.format("#/studentinfodetail?userId=%s&enabledChat=0", targetUserId);
            Router.getInstance().open(host.getFbActivity(), new ApiRequest.Builder()
                    .setUrl("/cordova")
                    .putParam("urlParam", url)
                    .build());
        } else {
            new UserInfoDialog(host.getFbActivity(), host.getFbActivity().getDialogManager3(),
                    targetUserId, conversationId, true)
                    .show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Loads the icon with Glide and, once it is ready, turns barSubTitle into a 50 by 14 dp image.
     * It does this by clearing the text and using the drawable as the background. An empty url, or
     * an activity that is finishing or destroyed, ends the call before any load starts.
     */
    public final void loadStatusIcon(String url) {
        if (StringUtils5.isEmpty(url) || host.getFbActivity().isFinishing() || host.getFbActivity().isDestroyed()) {
            return;
        }
        Glide.with(binding.barSubTitle)
                .load(url).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.barSubTitle.setVisibility(View.VISIBLE);
                        // The text may hold the ability label set in bindConversation; the load
                        // finishes asynchronously, so clearing here leaves only the icon showing.
                        binding.barSubTitle.setText("");
                        ViewGroup.LayoutParams layoutParams = binding.barSubTitle.getLayoutParams();
                        layoutParams.width = DensityUtils.dp2px(50f);
                        layoutParams.height = DensityUtils.dp2px(14f);
                        binding.barSubTitle.setLayoutParams(layoutParams);
                        binding.barSubTitle.setBackground(resource);
                    }
                });
    }

    @SensorsDataInstrumented
    private void onMuteClick(String conversationId, String targetUserId, View v) {
        toggleMute(conversationId, targetUserId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * When the user is muted, it sends a duration of 0 to lift the mute. Otherwise it shows a
     * picker of duration labels, and applyMute sends the chosen duration. Errors only show a toast
     * with the error code.
     */
    public final void toggleMute(String conversationId, String targetUserId) {
        if (muted) {
            ImModuleManager.getGroupManager().updateMemberMute(conversationId, targetUserId, 0L, new ResultCallback8<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ToastUtils.showShort("取消禁言成功");
                    binding.actionText.setText("禁言");
                    muted = false;
                }

                @Override
                public void onError(int code, @Nullable String msg) {
                    ToastUtils.showShort(String.format("取消禁言失败(%s)", code));
                }
            });
        } else {
            ListPickerDialog dialog = new ListPickerDialog();
            // The picked index is used to read durationSeconds, so durationLabels and
            // durationSeconds are used as parallel arrays.
            dialog.showList(DurationConstants.durationLabels, host.getFbActivity().getSupportFragmentManager(),
                    (dialog1, index) -> applyMute(conversationId, targetUserId, dialog1, index));
        }
    }

    @SensorsDataInstrumented
    private void applyMute(String conversationId, String targetUserId, DialogInterface dialog, int index) {
        // The chosen entry is narrowed to int seconds before the call.
        int seconds = (int) DurationConstants.durationSeconds[index];
        ImModuleManager.getGroupManager().updateMemberMute(conversationId, targetUserId, seconds, new ResultCallback8<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ToastUtils.showShort("设置禁言成功");
                binding.actionText.setText("取消禁言");
                muted = true;
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                ToastUtils.showShort(String.format("设置禁言失败(%s)", code));
            }
        });
        SensorsDataAutoTrackHelper.trackDialog(dialog, index);
    }

    @SensorsDataInstrumented
    private void openGroupProfile(View v) {
        // Opens the group profile for the current chat id with REQUEST_GROUP_CHAT_PROFILE, so a
        // renamed group comes back through onActivityResult; for example, chat id g7 gives
        // /im/group/g7/profile.
        Router.getInstance().open(host.getFbActivity(), new ApiRequest.Builder()
                .setUrl(String.format("/im/group/%s/profile", host.getChatIdentify()))
                .setRequestCode(REQUEST_GROUP_CHAT_PROFILE)
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
