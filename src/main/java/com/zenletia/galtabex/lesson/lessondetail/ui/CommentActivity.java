/*
 * Shows a list of evaluations inside a shared frame layout, with a title that carries the total
 * count. The base list activity gets the presenter through createListPresenter, which delegates to
 * an overridable factory method. It then hands over the layout binding in onDataBindingCreated and
 * asks for the list view to be placed into that binding's container. The binding must therefore be
 * stored before addListToTargetView runs, or the container lookup has nothing to use.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.TextBadgeHelper;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListActivityPresenter;
import com.zenletia.galtabex.common.list.ui.ListMvpViewActivity;
import com.zenletia.galtabex.databinding.CommentListBinding;
import com.zenletia.galtabex.lesson.lessondetail.presenter.CommentPresenter;

public class CommentActivity extends ListMvpViewActivity implements CommentView
 {

    private static final String TAG = "CommentActivity";
    public static final String TOTAL_COUNT_KEY = "totalCount";
    private CommentListBinding dataBinding;

    @Override
     protected ListActivityPresenter createListPresenter() {
         return createCommentPresenter();
     }

    @Override
    protected int getLayoutId() {
        return R.layout.common_frame_layout;
    }

    protected CommentPresenter createCommentPresenter() {
        return new CommentPresenter(this);
    }


    @Override
    public void finish() {
        super.finish();
        setResult(RESULT_CANCELED);
    }


    @Override
    public void showTotalCount(int entityNumber) {
        // Copied to a final local so the posted Runnable can capture it. The title update is
        // posted to the presenter's handler rather than run inline.
        final int count = entityNumber;
        ((CommentPresenter) getPresenter()).getHandler().post(new Runnable() {
            @Override
            public void run() {
                getTitleView().setText("");
                getTitleView().setText("评价列表");
                // Appends the count in black at 16dp after the plain title, so a count of 12 reads
                // 评价列表(12).
                TextBadgeHelper.appendStyledText(getTitleView(), getResources().getColor(R.color.black), DisplayUtils.dpToPx(CommentActivity.this, 16.0F), "(" + count + ")");

            }
        });
    }

    @Override
    public void onDataBindingCreated(ViewDataBinding binding) {
        this.dataBinding = (CommentListBinding) binding;
        // Gives the shared state view a two-line message to show when the list has no entries.
        getListBinding().stateView.setEmptyMessage(R.string.frag_mycourse_empty_message_up,R.string.frag_mycourse_empty_message_down);
    }

    @Override
    public void addListToTargetView(View rootView) {
        dataBinding.container.addView(rootView);
    }

}
