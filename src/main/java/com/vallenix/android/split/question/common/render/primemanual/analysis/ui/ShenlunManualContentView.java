/*
 * Renders a piece of UBB content under an optional teacher header. When the teacher id is
 * positive, loadAndBindContent fetches the teacher and observes the result on the main thread. A
 * successful response, a failed response and an error all end in renderContent. That method fills
 * or hides the header, rewrites underline tags, sets the formatted content and then binds an
 * optional mark processor. bindContent takes the same path without a processor.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.ImageRequestOptions;
import unnamed.ImageUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ContentFormatter;
import unnamed.ApiServiceProvider2;
import unnamed.PhoneTimeErrorObserver;

public class ShenlunManualContentView extends FbLinearLayout {
    @BindView(R.id.content)
    UbbView contentView;

    @BindView(R.id.teacher_container)
    ViewGroup teacherContainer;
    @BindView(R.id.teacher_avatar)
    SelectableRoundedImageView teacherAvatarView;

    @BindView(R.id.teacher_name)
    TextView teacherNameView;

    @BindView(R.id.teacher_brief)
    TextView teacherBriefView;

    /**
     * Set only after a successful fetch; renderContent reads its parameter, not this field.
     */
    private Teacher teacher;

    public ShenlunManualContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShenlunManualContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunManualContentView(Context context) {
        super(context);
    }

    /**
     * Passes a null processor, so no marks are bound to the content.
     */
    public void bindContent(int teacherId, String content) {
        loadAndBindContent(teacherId, content, null);
    }

    public void loadAndBindContent(int teacherId, String content, UbbMarkProcessor markProcessor) {
        // Ids of zero or below render at once, with no teacher and no request.
        if (teacherId > 0) {
            ApiServiceProvider2.getService().getTeacher(teacherId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<BaseRsp<Teacher>>() {
                        @Override
                        public void onNext(BaseRsp<Teacher> rsp) {
                            super.onNext(rsp);
                            // A null or failed response still renders the content, just without
                            // the header.
                            if (rsp != null && rsp.isSuccess()) {
                                teacher = rsp.getData();
                                renderContent(teacher, content, markProcessor);
                            } else {
                                renderContent(null, content, markProcessor);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            renderContent(null, content, markProcessor);
                        }
                    });
        } else {
            renderContent(null, content, markProcessor);
        }
    }

    private void renderContent(Teacher teacher, String content, UbbMarkProcessor markProcessor) {
        // Unlike the answer views, this view hides the whole header when no teacher is available.
        if (teacher != null) {
            Glide.with(teacherAvatarView)
                    .load(ImageUrls.buildImageUrl(teacher.getAvatar()))
                    .apply(new ImageRequestOptions().centerCrop().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default))
                    .into(teacherAvatarView);

            teacherNameView.setText(teacher.getName());
            teacherBriefView.setText(teacher.getBrief());

            teacherContainer.setVisibility(View.VISIBLE);
        } else {
            teacherContainer.setVisibility(View.GONE);
        }

        // Only content that holds both an opening and a closing underline tag is rewritten. Every
        // "[u]" then gets the manual_round style, e.g. "[u]a[/u]" becomes
        // "[u=underline-style:manual_round]a[/u]", while closing tags are left as they are.
        if (content.contains("[u]") && content.contains("[/u]")) {
            content = content.replaceAll("\\[u]", "[u=underline-style:manual_round]");
        }

        contentView.setUbb(ContentFormatter.format(content));
        // Runs after setUbb, so the processor is attached to the view once it already holds the
        // new content.
        if (markProcessor != null) {
            markProcessor.bindView(contentView);
        }

        // For the "kaoyan" flavor the brief line is hidden after the header is filled, even when a
        // teacher loaded.
        if (FbAppConfig.getInstance().getFlavor().equals("kaoyan")) {
            teacherBriefView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        inflater.inflate(R.layout.split_solution_manual_content_view, this, true);
        // Must follow the inflate, because binding looks up the inflated children by id.
        ButterKnife.bind(this);
    }
}
