/*
 * Builds the recycler item that shows a user's answer and its analysis for one exercise, with a
 * help icon in the section header that opens a tips popup. The constructor stores a creator
 * lambda. When a view is needed, that lambda builds a MyAnswerRender, wraps it in a ViewHolder and
 * adds the icon. For the placeholder answer no creator is set and creation is disabled. Marking
 * inside the answer uses UbbMarkProcessor instances taken from the NoteMarkFactory.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.common.SolutionRenderUtils;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.render.MyAnswerRender;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SolutionExerciseRender extends RenderItem {

    public SolutionExerciseRender(Exercise exercise, @Nullable UserAnswer userAnswer, @Nullable QuestionAnalysis questionAnalysis, final NoteMarkFactory noteMarkFactory) {
        // Every instance passes the same id, the class's hash code, to RenderItem.
        super(SolutionExerciseRender.class.hashCode());

        // The check is by identity: only the exact placeholder object disables the item, not an
        // answer that merely equals it.
        if (SolutionRenderUtils.placeholderAnswer == userAnswer) {
            setCreatorEnabled(false);
        } else {
            creator = parent -> createSolutionViewHolder(userAnswer, questionAnalysis, noteMarkFactory, exercise, parent);
            setCreatorEnabled(true);
        }
    }

    public static UbbMarkProcessor createUbbProcessor(UserAnswer userAnswer, NoteMarkFactory noteMarkFactory, Exercise exercise, String v) {
        // The question id falls back to 0 when there is no answer. For exercise id 42 and v "abc"
        // the key is "solution_42__abc".
        return noteMarkFactory.createQuestionProcessor(userAnswer != null ? userAnswer.getQuestionId() : 0, String.format("solution_%s__%s", exercise.getId(), v));
    }

    public static RecyclerView.ViewHolder createSolutionViewHolder(UserAnswer userAnswer, QuestionAnalysis questionAnalysis, NoteMarkFactory noteMarkFactory, Exercise exercise, ViewGroup parent) {
        MyAnswerRender answerRender = new MyAnswerRender(parent.getContext(),
                new SectionRender.VisibilityCollapseAnimator(), true, true, false,
                userAnswer != null ? userAnswer.getAnswer() : null, questionAnalysis, parent,
                v -> createUbbProcessor(userAnswer, noteMarkFactory, exercise, v));
        RecyclerView.ViewHolder holder = ViewHolderFactory.create(answerRender);
        // isPigai is true only for an analysis whose question type is 25, and it picks which tip
        // text the icon shows later.
        boolean isPigai = questionAnalysis != null && questionAnalysis.getQuestionType() == 25;
        addFaqIcon(parent.getContext(), holder.itemView, isPigai);
        return holder;
    }

    public static void addFaqIcon(Context context, View root, boolean isPigai) {
        // This needs the item layout to contain a section_head_custom ViewGroup to add the icon
        // to.
        ViewGroup headCustom = (ViewGroup) root.findViewById(R.id.section_head_custom);
        final ImageView iconImageView = new ImageView(context);
        iconImageView.setImageResource(R.drawable.question_report_faq_icon);
        headCustom.addView(iconImageView);
        // Layout params exist only after addView, so sizing comes after adding the icon; the guard
        // skips sizing if the parent supplied no params.
        if (iconImageView.getLayoutParams() != null) {
            iconImageView.getLayoutParams().height = DimenUtils.dpToPx(16);
            iconImageView.getLayoutParams().width = DimenUtils.dpToPx(16);
        }
        // isPigai is captured here, so each click shows the tips chosen when the icon was built.
        iconImageView.setOnClickListener(v -> showMarkTips(isPigai, v));
    }

    @SensorsDataInstrumented
    public static void showMarkTips(boolean isPigai, View anchor) {
        // One of two fixed tip texts, chosen by isPigai.
        String tips = isPigai ? "划线处为阅卷过程中的主要关注点，点“批”可见评语。" : "划线表示该要点得分；标颜色的词为核心关键词。";
        View contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.split_execise_pigai_popup_tips, null);
        TextView textView = contentView.findViewById(R.id.text_view);
        textView.setLineSpacing(HexCodec.floatToIntHalfUp(2), 1f);
        textView.setText(tips);
        // The popup belongs to the activity found from the anchor view, is shown below the anchor
        // and uses the fb_blue color.
        PopupMenu popupMenu = new PopupMenu(ActivityUtils.getActivity(anchor));
        popupMenu.setContent(contentView);
        popupMenu.setColor(anchor.getResources().getColor(R.color.fb_blue));
        popupMenu.showBelowView(anchor);
        // The click is reported to the tracking helper only after the popup is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(anchor);
    }
}
