/*
 * Lists a group's members beside an A-to-Z side index. A tap either shows the member or, when
 * isNeedSetChosenResult is set, returns the pick as the activity result. Each onResume calls
 * loadMembers, which fires two group manager requests whose callbacks write into a shared pair of
 * AtomicReferences through the static bridge methods. Every callback passes both references to
 * refreshMemberList, which acts only once the member list is non-empty and the caller's own info
 * has arrived. It then sets the title, rebuilds the sorted members list behind the adapter
 * according to the caller's role and, in pick mode, may add an all-members header row.
 */
package com.vallenix.android.im.group.memberlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.module.im.common.utils.RoundTextView;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CollectionUtils2;
import unnamed.GroupMemberAdapter;
import unnamed.GroupMemberCallback;
import unnamed.GroupMemberInfo;
import unnamed.GroupMemberInfoCallback;
import unnamed.ImModuleManager;
import unnamed.ReadOnlyPageList;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.UserInfoDialog;

@Route("/im/group/{groupId}/member")
public class GroupMemberActivity extends ImBaseActivity implements SideBar.OnTouchingLetterChangedListener {
    /**
     * Filled from the {groupId} placeholder of the route path.
     */
    @PathVariable
    private String groupId;
    /**
     * Set from a request parameter; true switches the screen into pick mode.
     */
    @RequestParam
    private boolean isNeedSetChosenResult = false;
    /**
     * Backing list shared with the adapter. refreshMemberList clears and refills it in place
     * before notifying the adapter, so the list object itself must stay the same.
     */
    public List<GroupMemberProfile> members = new ArrayList<>();

    public TitleBar titleBar;
    public ListView listView;
    public GroupMemberAdapter adapter;
    public SideBar sideBar;
    public TextView indexLabel;
    public ViewGroup allMemberHeader;

    /**
     * Whichever of the two responses arrives second finds both references filled and triggers the
     * real refresh; the first returns early inside refreshMemberList.
     */
    private void processMemberInfo(AtomicReference<GroupMemberInfo> memberInfo,
                                   AtomicReference<ReadOnlyPageList> memberList,
                                   GroupMemberInfo data) {
        memberInfo.set(data);
        refreshMemberList(memberList.get(), memberInfo.get());
    }

    private void processMemberList(AtomicReference<ReadOnlyPageList> memberList,
                                   AtomicReference<GroupMemberInfo> memberInfo,
                                   ReadOnlyPageList data) {
        memberList.set(data);
        refreshMemberList(memberList.get(), memberInfo.get());
    }

    @Override
    public void onLetterChanged(String letter) {
        int position = 0;
        if (adapter != null) {
            // The adapter maps the first character to a list position and returns -1 when no
            // member is in that section. Without an adapter, position stays 0 and the list jumps
            // to the top.
            position = adapter.getPositionForSection(letter.charAt(0));
        }
        if (position != -1) {
            listView.setSelection(position);
        } else if (letter.contains("老师")) {
            listView.setSelection(0);
        }
    }

    public final void initViews() {
        titleBar = findViewById(R.id.group_mem_title);
        listView = findViewById(R.id.list);

        adapter = new GroupMemberAdapter(this, R.layout.im_group_user_item, members);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isNeedSetChosenResult) {
                    // Positions count header rows, so the header count is subtracted before
                    // reading the adapter; a null item returns without setting a result.
                    GroupMemberProfile item = adapter.getItem(position - listView.getHeaderViewsCount());
                    if (item == null) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                    Intent intent = new Intent();
                    // The picked member goes back under the keys callId and callName.
                    intent.putExtra("callId", item.getIdentify());
                    intent.putExtra("callName", item.getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                GroupMemberProfile user = members.get(position);
                // Teachers open a detail page through the router with the member id and chat
                // enabled; everyone else gets a user info dialog scoped to this group.
                if (ImModuleManager.isTeacher()) {
                    ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/cordova")
                            .putParam("urlParam",
                                    String.format("#/studentinfodetail?userId=%s&enabledChat=%s", user.getIdentify(), 1))
                            .build();
                    Router.getInstance().open(GroupMemberActivity.this, urlBuilder);
                } else {
                    new UserInfoDialog(GroupMemberActivity.this, getDialogManager3(), user.getIdentify(), groupId, false)
                            .show();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        sideBar = findViewById(R.id.side_index_bar);
        indexLabel = findViewById(R.id.index_label);
        sideBar.setTextView(indexLabel);
        sideBar.setOnTouchingLetterChangedListener(this);
    }

    public final void loadMembers() {
        // The loading dialog stays up until refreshMemberList has both responses.
        dialogManager.show2(this, getString(R.string.loading));

        // Each load gets fresh references, so responses from an earlier onResume are never
        // combined with this load's.
        final AtomicReference<GroupMemberInfo> memberInfo = new AtomicReference<>();
        final AtomicReference<ReadOnlyPageList> memberList = new AtomicReference<>();

        // Both paging arguments are 0 here.
        ImModuleManager.getGroupManager().getGroupMembers(groupId, 0, 0, new GroupMemberInfoCallback(GroupMemberActivity.this, memberInfo, memberList));
        ImModuleManager.getGroupManager().getGroupSelfInfo(groupId, new GroupMemberCallback(GroupMemberActivity.this, memberInfo, memberList));
    }

    public final void refreshMemberList(List<GroupMemberInfo> memberList, GroupMemberInfo myInfo) {
        // Returns until both responses are in; an empty member list also leaves the screen
        // untouched.
        if (CollectionUtils2.isEmpty(memberList) || myInfo == null) {
            return;
        }
        dialogManager.dismissCurrent();
        // Pick mode hides the back arrow and shows a right-hand text button that acts like back.
        // Both titles carry the member count.
        if (isNeedSetChosenResult) {
            titleBar.setTitle(getString(R.string.chat_setting_choose_group_member) + "（" + memberList.size() + "人）");
            titleBar.setBackable(false);
            titleBar.setRightVisible(true);
            titleBar.setRightText("返回");
            titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                @Override
                public void onRightClick() {
                    GroupMemberActivity.this.onBackPressed();
                }
            });
        } else {
            titleBar.setTitle(getString(R.string.chat_setting_group_member) + "（" + memberList.size() + "人）");
            titleBar.setBackable(true);
            titleBar.setRightVisible(false);
        }

        // Outside pick mode, callers with role 200, 300 or 400 get the full list, while any other
        // role keeps whatever members were shown before.
        if (!isNeedSetChosenResult && myInfo.getRole() != 400 && myInfo.getRole() != 300) {
            if (myInfo.getRole() == 200) {
                members.clear();
                for (GroupMemberInfo i : memberList) {
                    members.add(new GroupMemberProfile(i));
                }
                Collections.sort(members);
                adapter.notifyDataSetChanged();
            }
        } else {
            members.clear();
            for (GroupMemberInfo i : memberList) {
                // In pick mode the caller is left out, found by comparing each user id with the
                // login token.
                if (isNeedSetChosenResult
                        && i.getUserId().equals(ImModuleManager.getLoginManager().getToken())) {
                    continue;
                }
                members.add(new GroupMemberProfile(i));
            }
            Collections.sort(members);
            adapter.notifyDataSetChanged();
            // The all-members header is offered only in pick mode to a caller with role 300 or
            // 400.
            if (!isNeedSetChosenResult
                    || (myInfo.getRole() != 400 && myInfo.getRole() != 300)) {
                return;
            }
            allMemberHeader = (ViewGroup) View.inflate(this, R.layout.im_group_user_item, null);
            allMemberHeader.findViewById(R.id.type_label).setVisibility(View.GONE);
            ((RoundTextView)allMemberHeader.findViewById(R.id.text_avatar)).setBackgroundResource(R.drawable.call_all_member);
            allMemberHeader.findViewById(R.id.position_label).setVisibility(View.GONE);
            ((TextView)allMemberHeader.findViewById(R.id.name)).setText("全体成员");
            allMemberHeader.findViewById(R.id.description).setVisibility(View.GONE);
            allMemberHeader.findViewById(R.id.divider).setVisibility(View.GONE);
            // The header is inflated on every refresh but added only once. onResume reruns this
            // method, and a second add would duplicate the row.
            if (listView.getHeaderViewsCount() > 0) {
                return;
            }
            listView.addHeaderView(allMemberHeader);
            allMemberHeader.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Choosing the header returns a fixed id and name that stand for the whole
                    // group instead of one member.
                    intent.putExtra("callId", "call.all.member.id");
                    intent.putExtra("callName", "全体成员");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from a detail page or
        // dialog.
        loadMembers();
    }

    /**
     * These static bridges let the callback classes reach the private state and methods of a given
     * instance.
     */
    public static String getGroupId(GroupMemberActivity instance) {
        return instance.groupId;
    }

    /**
     * The argument order differs between the two bridges; each passes them on in the order its
     * process method expects.
     */
    public static void onMemberListCallback(GroupMemberActivity instance,
                                            AtomicReference<ReadOnlyPageList> memberList,
                                            AtomicReference<GroupMemberInfo> memberInfo,
                                            ReadOnlyPageList pageList) {
        instance.processMemberList(memberList, memberInfo, pageList);
    }

    public static void onMemberInfoCallback(GroupMemberActivity instance,
                                            AtomicReference<GroupMemberInfo> memberInfo,
                                            AtomicReference<ReadOnlyPageList> memberList,
                                            GroupMemberInfo data) {
        instance.processMemberInfo(memberInfo, memberList, data);
    }

    public static boolean isNeedSetChosenResult(GroupMemberActivity instance) {
        return instance.isNeedSetChosenResult;
    }
}
