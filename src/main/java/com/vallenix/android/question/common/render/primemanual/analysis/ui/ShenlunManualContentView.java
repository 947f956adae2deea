/*
 * Shows a piece of UBB content below an optional teacher header. loadTeacherAndRender fetches the
 * teacher when the id is positive. It calls renderContent after a success, an unsuccessful
 * response or an error, and directly when there is no id. renderContent fills or hides the header,
 * restyles underline tags, sets the UBB text and attaches the optional mark processor. It also
 * hides the brief under the "kaoyan" flavor.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.ApiServiceProvider2;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PhoneTimeErrorObserver;
import io.reactivex.schedulers.Schedulers;

public class ShenlunManualContentView extends FbLinearLayout {
    @BindView(R.id.teacher_container)
    public ViewGroup teacherContainer;
    @BindView(R.id.teacher_avatar)
    public SelectableRoundedImageView teacherAvatarView;
    @BindView(R.id.teacher_name)
    public TextView teacherNameView;
    @BindView(R.id.teacher_brief)
    public TextView teacherBriefView;
    @BindView(R.id.content)
    public UbbView contentView;
    /**
     * Assigned only after a successful fetch. Failures leave any earlier value in place.
     */
    public Teacher teacher;

    public ShenlunManualContentView(Context context) {
        super(context);
    }

    public ShenlunManualContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunManualContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadTeacherAndRender(final int teacherId, final String content,
                                     UbbMarkProcessor ubbHandler) {
        // Ids of zero or below render immediately without a request.
        if (teacherId > 0) {
            ApiServiceProvider2.getService().getTeacher(teacherId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneTimeErrorObserver<BaseRsp<Teacher>>() {

                        @Override
                        public void onNext(BaseRsp<Teacher> teacherBaseRsp) {
                            super.onNext(teacherBaseRsp);
                            if (teacherBaseRsp != null && teacherBaseRsp.isSuccess()) {
                                teacher = teacherBaseRsp.getData();
                                renderContent(teacher, content, ubbHandler);
                            } else {
                                renderContent(null, content, ubbHandler);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            renderContent(null, content, ubbHandler);
                        }
                    });
        } else {
            renderContent(null, content, ubbHandler);
        }
    }

    public final void renderContent(Teacher teacher, String content, UbbMarkProcessor ubbHandler) {
        // A null teacher hides the whole header container, not just its children.
        if (teacher != null) {
            com.bumptech.glide.Glide.with(teacherAvatarView).
                    load(ImageUrls.buildImageUrl(teacher.getAvatar())).
                    apply(new ImageRequestOptions().centerCrop().placeholder(
                                    R.drawable.user_avatar_default).
                            error(R.drawable.user_avatar_default)).
                    into(teacherAvatarView);
            teacherNameView.setText(teacher.getName());
            teacherBriefView.setText(teacher.getBrief());
            teacherContainer.setVisibility(VISIBLE);
        } else {
            teacherContainer.setVisibility(GONE);
        }
        // 含 [u]...[/u] 时，下划线改用 manual_round 样式
        if (content.contains("[u]") && content.contains("[/u]")) {
            content = content.replaceAll("\\[u]", "[u=underline-style:manual_round]");
        }
        contentView.setUbb(content);
        // The processor is optional. With null, the content still renders without it.
        if (ubbHandler != null) {
            ubbHandler.attachView(contentView);
        }
        // Hides only the brief. The container and the name stay as set above.
        if (FbAppConfig.getInstance().getFlavor().equals("kaoyan")) {
            teacherBriefView.setVisibility(GONE);
        }
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        // Inflation must come before ButterKnife.bind. This layout is shared with
        // ShenlunManualCommentSolutionView.
        layoutInflater.inflate(R.layout.solution_manual_content_view, this, true);
        ButterKnife.bind(this);
    }

}
