/*
 * Lets the user edit a group's name and hands the new name back to the screen that opened it.
 * start launches this activity for a result and passes the group id and current name as extras.
 * onCreate rejects a missing id, prefills the field and wires the title bar's right button to
 * submitName, which sends the new name through GroupApi2. A successful reply finishes with
 * RESULT_OK and the name under "groupName". An unchanged name finishes without a request and
 * without setting a result.
 */
package com.vallenix.android.im.group.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.DimenUtils2;
import unnamed.GroupApi2;
import unnamed.StringUtils4;

/**
 * 编辑群名称.
 */
public class EditGroupNameActivity extends ImBaseActivity {


    /**
     * Holds the name the caller passed in; submitName compares the edited text with it so that an
     * unchanged name skips the request.
     */
    public String currentName;
    public String groupId;

    /**
     * The extra keys "groupId" and "currName" must match the ones onCreate reads, and requestCode
     * comes back in the caller's onActivityResult.
     */
    public static void start(Activity activity, String currentName, String groupId, int requestCode) {
        Intent intent = new Intent(activity, EditGroupNameActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("currName", currentName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_edit_group_name_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        currentName = getIntent().getStringExtra("currName");
        // A missing or empty group id closes the screen before any view is wired, so the update
        // call never runs without an id.
        if (StringUtils4.isEmpty(groupId)) {
            DimenUtils2.showToast(getSelf2(), getString(R.string.illegal_operation));
            finish();
            return;
        }
        final EditText editText = findViewById(R.id.editContent);
        findViewById(R.id.clear_btn).setOnClickListener(v -> {
            editText.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (!StringUtils4.isEmpty(currentName)) {
            editText.setText(currentName);
            // Puts the cursor after the last character, e.g. a five-character name leaves the
            // caret at index 5.
            editText.setSelection(currentName.length());
        }

        TitleBar titleBar = findViewById(R.id.editTitle);
        titleBar.setRightText("完成");
        titleBar.setTitle(getString(R.string.chat_setting_group_name));
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                String name = editText.getText().toString();
                // Empty input is stopped here with a toast, so submitName never receives an empty
                // name.
                if (StringUtils4.isEmpty(name)) {
                    DimenUtils2.showToast(getSelf2(), "群名称为空！");
                    return;
                }
                submitName(name);
            }
        });
    }

    public final void submitName(String newName) {
        // Finishing without setResult hands the caller Android's default RESULT_CANCELED, so the
        // caller does not update anything.
        if (newName.equals(currentName)) {
            finish();
            return;
        }
        // The progress dialog stays up until finishWithName or onHttpError dismisses it.
        dialogManager.show2(this, "");
        GroupApi2.getInstance().updateGroupName(groupId, newName)
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Boolean> baseRsp) {
                        // An empty response body counts as success, the same as a data reply.
                        super.onRspEmpty(baseRsp);
                        finishWithName();
                    }

                    @Override
                    public void onRspData(@NonNull Boolean success) {
                        // The returned flag is not checked; any data reply finishes with the new
                        // name.
                        finishWithName();
                    }

                    public final void finishWithName() {
                        dialogManager.dismissCurrent();
                        Intent intent = new Intent();
                        // GroupProfileActivity reads the new name back under this key.
                        intent.putExtra("groupName", newName);
                        EditGroupNameActivity.this.setResult(RESULT_OK, intent);
                        EditGroupNameActivity.this.finish();
                    }

                    @Override
                    public void onHttpError(int httpCode, Throwable e) {
                        super.onHttpError(httpCode, e);
                        // On an HTTP error the screen stays open with the typed text, so the user
                        // can submit again.
                        dialogManager.dismissCurrent();
                    }
                });
    }
}
