package com.vallenix.android.im.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.databinding.ImConversationListActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatItemSummary2;

/**
 * Conversation list screen. Opened through the routes below it lists chats; opened through
 * {@link #launch} or {@link #navigator} it is the chooser of forward targets, and the confirm
 * button hands the chosen chats to the caller's {@link ForwardConfirmAction}.
 */
@Route(value = {"/imLocal/friendGroupList", "/imLocal/conversation/list"}, priority = 1)
public class ConversationListActivity extends BaseActivity {

    /**
     * Called with this chooser and the chosen chats when the user confirms; the action decides
     * whether and when the chooser is finished.
     */
    public interface ForwardConfirmAction {
        void confirmSelectedChat(FbActivity chooseActivity, List<ChatItemSummary2> targetList);
    }

    public static final class Navigator {
        public void launch(Context context, ForwardConfirmAction action) {
            // The action is not parcelable, so it waits here until the started activity takes it.
            pendingAction = action;
            Intent intent = new Intent(context, ConversationListActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static final Navigator navigator = new Navigator();

    private static ForwardConfirmAction pendingAction;

    public static void launch(FbActivity activity, ForwardConfirmAction action) {
        navigator.launch(activity, action);
    }

    @ViewBinding
    private ImConversationListActivityBinding binding;

    private ForwardConfirmAction forwardAction;

    public final List<ChatItemSummary2> selectedChats = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forwardAction = pendingAction;
        pendingAction = null;
        // The confirm area belongs to the chooser only; the plain list has no selection.
        binding.multiForwardArea.setVisibility(forwardAction != null ? View.VISIBLE : View.GONE);
        binding.multiSelectConfirm.setOnClickListener(v -> {
            if (forwardAction == null || selectedChats.isEmpty()) {
                return;
            }
            forwardAction.confirmSelectedChat(this, new ArrayList<>(selectedChats));
        });
    }
}
