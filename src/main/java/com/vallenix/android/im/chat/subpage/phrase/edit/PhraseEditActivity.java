/*
 * A screen that creates a new phrase, or edits the one passed in as the phrase extra. An injected
 * phrase pre-fills the title and content fields. On save, both fields must be non-empty; then a
 * null phrase calls addPhrase, and otherwise editPhrase runs with that phrase's id. Both requests
 * run on the io scheduler and deliver on the main thread. A successful response with data returns
 * the server's Phrase under "phrase" with RESULT_OK and finishes; otherwise a toast shows the
 * server message or a fallback and the screen stays open.
 */
package com.vallenix.android.im.chat.subpage.phrase.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.chat.subpage.phrase.Phrase;
import com.vallenix.android.im.databinding.ImPhraseEditActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils2;
import unnamed.GroupApi2;
import unnamed.PhoneTimeErrorObserver;
import unnamed.StringUtils5;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route("/im/phrase/edit")
public class PhraseEditActivity extends BaseActivity {
    /**
     * Null means create mode, and non-null means edit mode.
     */
    @RequestParam
    public Phrase phrase;

    @ViewBinding
    private ImPhraseEditActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != phrase) {
            binding.editTitle.setText(phrase.getTitle());
            binding.editContent.setText(phrase.getContent());
        }

        binding.confirm.setOnClickListener(this::onSaveClick);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        String title = binding.editTitle.getText().toString();
        String content = binding.editContent.getText().toString();
        // Each early return reports the click itself, because returning skips the tracking call at
        // the end.
        if (StringUtils5.isEmpty(title)) {
            DimenUtils2.toast("标题不能为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (StringUtils5.isEmpty(content)) {
            DimenUtils2.toast("内容不能为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The mode comes from the injected object, while the title and content come from the
        // edited text.
        if (phrase == null) {
            addPhrase(title, content);
        } else {
            editPhrase(phrase.getId(), title, content);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void addPhrase(String title, String content) {
        GroupApi2.getInstance()
                .addPhrase(title, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<Phrase>>() {
                    @Override
                    public void onNext(BaseRsp<Phrase> rsp) {
                        super.onNext(rsp);
                        // The success flag alone is not enough, because the data must also be
                        // non-null. A response without data toasts its message, or the fallback
                        // when the message is empty.
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            DimenUtils2.toast("添加成功");
                            Intent intent = new Intent();
                            // The server's copy is returned rather than the local fields, so the
                            // caller receives what the server stored.
                            intent.putExtra("phrase", rsp.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            DimenUtils2.toast(StringUtils5.isEmpty(rsp.getMsg()) ? "添加失败" : rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Request errors only toast the fallback, and the screen stays open so the
                        // user can save again.
                        DimenUtils2.toast("添加失败");
                    }
                });
    }

    public final void editPhrase(int id, String title, String content) {
        GroupApi2.getInstance()
                .updatePhrase(id, title, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<Phrase>>() {
                    @Override
                    public void onNext(BaseRsp<Phrase> rsp) {
                        super.onNext(rsp);
                        // Same success rule as addPhrase: the flag must be set and the data
                        // non-null, or the error toast is shown.
                        if (rsp.isSuccess() && rsp.getData() != null) {
                            DimenUtils2.toast("编辑成功");
                            Intent intent = new Intent();
                            intent.putExtra("phrase", rsp.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            DimenUtils2.toast(StringUtils5.isEmpty(rsp.getMsg()) ? "编辑失败" : rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As with adding, a failed request leaves the screen open with the user's
                        // edits intact.
                        DimenUtils2.toast("编辑失败");
                    }
                });
    }
}
