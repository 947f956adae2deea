/*
 * Renders the review for a link-up question as two stacked sections: the user's answer checked
 * against the correct one, then the correct answer alone. Each section builds its own link-up view
 * and controller from the same question accessory.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.question.data.answer.AnswerSet;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.render.ViewListRenderer;
import com.vallenix.android.question.common.view.linkup.LinkUpController;
import com.vallenix.android.question.common.view.linkup.LinkUpView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class LinkUpAnswerRender2 extends BaseItemView {
    public final AnswerSet answerSet;
    public final Context context;
    public final Question question;

    public static boolean isLinkUpType(int i) {
        return i == 84 || i == 91;
    }

    @Override
    public View createView() {
        // If the found accessory or the question's correct answer is of another type, the cast
        // throws.
        LinkUpAccessory linkUpAccessory = (LinkUpAccessory) ListUtils.findAccessory(this.question.getAccessories(), Arrays.asList(116, 112));
        AnswerSet answerSet = (AnswerSet) this.question.getCorrectAnswer();
        List<BaseItemView> linkedList = new LinkedList<>();
        linkedList.add(new SectionRender(this.context, "你的答案", new BaseItemView() {
            @Override
            public View createView() {
                LinkUpView linkUpView = new LinkUpView(LinkUpAnswerRender2.this.context);
                // The qualified field is the user's answer; the local answerSet, the correct
                // answer, shadows it here.
                new LinkUpController(linkUpView, linkUpAccessory).bindReview(LinkUpAnswerRender2.this.answerSet, answerSet);
                return linkUpView;
            }
        }));
        linkedList.add(new SectionRender(this.context, "正确答案", new BaseItemView() {
            @Override
            public View createView() {
                LinkUpView linkUpView = new LinkUpView(LinkUpAnswerRender2.this.context);
                new LinkUpController(linkUpView, linkUpAccessory).bindReview(answerSet, answerSet);
                return linkUpView;
            }
        }, null, true, false));
        LinearLayout fbLinearLayout = new FbLinearLayout(this.context);
        fbLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // Sections are added to the vertical layout in list order, so the user's answer comes
        // first.
        ViewListRenderer.renderAll(fbLinearLayout, linkedList);
        return fbLinearLayout;
    }

    public LinkUpAnswerRender2(Context context, Question question, AnswerSet answerSet) {
        this.context = context;
        this.question = question;
        this.answerSet = answerSet;
    }
}
