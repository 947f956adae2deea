package com.vallenix.android.im.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.conversation.group.GroupFriendFragment;
import com.vallenix.android.im.databinding.ImConversationListActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityViewModel;
import unnamed.ChatItemSummary2;

/**
 * Conversation list screen. Opened through the routes below it lists the friend groups; opened through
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
        if (savedInstanceState == null) {
            forwardAction = pendingAction;
            pendingAction = null;
        } else {
            // Recreated: the action was handed over by the previous instance of this screen.
            forwardAction = (ForwardConfirmAction) getLastCustomNonConfigurationInstance();
        }
        // The confirm area belongs to the chooser only; the plain list has no selection.
        binding.multiForwardArea.setVisibility(forwardAction != null ? View.VISIBLE : View.GONE);
        // The tabs share the chosen chats through the activity's view model; only the friend-group
        // tab has a page in the tree.
        ActivityViewModel chosen = new ViewModelProvider(this).get(ActivityViewModel.class);
        chosen.setCheckable(forwardAction != null);
        chosen.getConversationsOf().observe(this, chats -> {
            selectedChats.clear();
            selectedChats.addAll(chats);
        });
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new GroupFriendFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText("分组")).attach();
        binding.multiSelectConfirm.setOnClickListener(v -> {
            if (forwardAction == null || selectedChats.isEmpty()) {
                return;
            }
            forwardAction.confirmSelectedChat(this, new ArrayList<>(selectedChats));
        });
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return forwardAction;
    }
}
