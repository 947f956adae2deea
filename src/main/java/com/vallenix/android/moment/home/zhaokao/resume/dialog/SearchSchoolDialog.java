/*
 * Searches schools as the user types and sets resumeInfo.graduatedSchool from either a result row
 * or the typed text. onCreate attaches an empty DialogItemAdapter. Every text change then issues
 * ApiClient.searchSchools and refills the adapter from the response. The add-school button shows
 * only when a non-blank query returns no results; tapping it stores the typed text and sends an
 * addSchool request. Both the close button and the root view dismiss without changing resumeInfo.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentResumeSearchSchoolDialogBinding;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.DialogHelper.DialogItemAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;

public class SearchSchoolDialog extends BaseDialog {
    @ViewBinding
    private MomentResumeSearchSchoolDialogBinding binding;
    public FbActivity activity;
    public ResumeInfo resumeInfo;

    public Runnable onDone;

    public SearchSchoolDialog(@NonNull FbActivity activity, ResumeInfo resumeInfo, Runnable onDone) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.resumeInfo = resumeInfo;
        this.onDone = onDone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(this::onCancelClicked);
        binding.getRoot().setOnClickListener(this::onOutsideClicked);

        // Created empty and filled later through setData, so each response replaces the whole
        // list.
        DialogItemAdapter adapter = new DialogItemAdapter();
        adapter.setOnItemClickListener(this::onSchoolSelected);
        binding.recyclerView.setAdapter(adapter);

        binding.addSchool.setOnClickListener(this::onConfirmClicked);
        binding.searchBarContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a search, including an empty query. A response replaces
                // the adapter's whole list only if its query still matches the current text.
                final String query = s.toString();
                ApiClient.getInstance()
                        .searchSchools(query)
                        .subscribe(new BaseRspObserver<List<String>>(activity) {
                            @Override
                            public void onRspData(@NonNull List<String> schools) {
                                // For example, typing a and then ab sends two requests. If the
                                // reply for a arrives last it is ignored, because the box now
                                // reads ab.
                                if (!query.equals(binding.searchBarContent.getText().toString())) {
                                    return;
                                }
                                // A blank query hides the button whatever the results. A non-blank
                                // query shows it only with zero results: query xyz with no schools
                                // shows it, and with three schools hides it.
                                if (TextUtils.isEmpty(query.trim())) {
                                    binding.addSchool.setVisibility(View.GONE);
                                } else if (schools.size() == 0) {
                                    binding.addSchool.setVisibility(View.VISIBLE);
                                } else {
                                    binding.addSchool.setVisibility(View.GONE);
                                }
                                List<DialogItemData> list = new ArrayList<>();
                                for (int i = 0; i < schools.size(); i++) {
                                    // Ids are 1-based positions in this response, not ids from the
                                    // server. Selection uses only the title.
                                    int id = i + 1;
                                    list.add(new DialogItemData(id, schools.get(i)));
                                }
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOutsideClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSchoolSelected(DialogItemData item) {
        dismiss();

        // Stores the row's title, which is the school name string from the response.
        resumeInfo.graduatedSchool = item.title;
        if (onDone != null) {
            onDone.run();
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        // The text is checked after trimming but stored as typed, so surrounding spaces are kept.
        // A blank box leaves the dialog open and only tracks the click.
        String content = binding.searchBarContent.getText().toString();
        if (!TextUtils.isEmpty(content.trim())) {
            dismiss();
            resumeInfo.graduatedSchool = content;
            // Subscribed with no observer, so the reply is ignored, and graduatedSchool and onDone
            // do not wait for it.
            ApiClient.getInstance().addSchool(content).subscribe();
            if (onDone != null) {
                onDone.run();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
