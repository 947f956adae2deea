/*
 * Shows a list of quizzes in a popup at the bottom of the screen and dims the activity window
 * while it is open. showAt sets the window alpha to 0.5, marks the entry whose id matches the
 * selected quiz, and fills QuizAdapter. Tapping a row calls the caller's QuizSelectListener and
 * then closes the popup. Every close path goes through the overridden dismiss, which restores
 * alpha 1.0. The popup observes the activity lifecycle: a pause closes it and a destroy drops its
 * activity and view references.
 */
package com.vallenix.android.module.vip.cram.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.data.CramItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleListener;

public class QuizPopupWindow extends PopupWindow implements LifecycleListener {

    public RecyclerView recyclerView;
    public FbActivity activity;
    public View contentView;
    public QuizAdapter quizAdapter = new QuizAdapter();
    public List<CramItemBean.QuizsBean> quizs = new ArrayList<>();

    public QuizPopupWindow(FbActivity activity, QuizSelectListener listener) {
        super(activity);
        this.activity = activity;
        // Registering as a lifecycle observer lets onPause and onDestroy run with the activity.
        activity.getLifecycle().addObserver(this);
        contentView = LayoutInflater.from(activity)
                .inflate(R.layout.vip_cram_quiz_select_popup, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(quizAdapter);
        // A row tap first reports the quiz and then closes the popup.
        quizAdapter.setListener(quizsBean -> {
            onQuizSelected(listener, quizsBean);
        });
        contentView.findViewById(R.id.closeBtn).setOnClickListener(this::onCloseClick);
        setContentView(contentView);
        // Outside-touchable and focusable let a tap outside close the popup through dismiss, which
        // restores the window alpha.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void onQuizSelected(QuizSelectListener listener, CramItemBean.QuizsBean quizsBean) {
        listener.onQuizChosen(quizsBean);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The window is undimmed before the popup closes, whether the close comes from a row, the
        // close button, an outside tap or a pause.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        activity.getWindow().setAttributes(attributes);
        super.dismiss();
    }

    /**
     * The list must be non-null and selectedQuiz present, because both are read while the rows are
     * marked.
     */
    public void showAt(View anchor, List<CramItemBean.QuizsBean> quizs, CramItemBean.QuizsBean selectedQuiz) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);

        showAtLocation(anchor, Gravity.BOTTOM, 0, -10);

        contentView.post(() -> showAboveAnchor(anchor));
        this.quizs = quizs;

        for (int i = 0, length = quizs.size(); i < length; i++) {
            CramItemBean.QuizsBean quizsBean = quizs.get(i);
            // Rows are matched by id: with a selected id of 3, only the entry with id 3 is marked,
            // and all others are cleared.
            quizsBean.setLocalSelected(selectedQuiz.getId() == quizsBean.getId());
        }

        quizAdapter.setQuizs(quizs);
    }

    private void showAboveAnchor(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, -contentView.getHeight());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Closing on pause also restores the window alpha.
        dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Clears the references to the activity and its view once the activity is destroyed.
        activity = null;
        contentView = null;
    }

    public interface QuizSelectListener {
        void onQuizChosen(CramItemBean.QuizsBean quizsBean);
    }

    /**
     * Holds the quiz rows; a null list passed to setQuizs keeps the old rows but still refreshes
     * them.
     */
    public static final class QuizAdapter extends RecyclerView.Adapter {

        public List<CramItemBean.QuizsBean> quizs = new ArrayList<>();
        public QuizSelectListener listener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHolder) {
                CramItemBean.QuizsBean quizsBean = this.quizs.get(position);
                ((ItemHolder) holder).bind(quizsBean, listener);
            }
        }

        @Override
        public int getItemCount() {
            return quizs.size();
        }

        public void setListener(QuizSelectListener listener) {
            this.listener = listener;
        }

        public void setQuizs(List<CramItemBean.QuizsBean> quizs) {
            if (quizs != null) {
                this.quizs = quizs;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Shows one quiz name, dark when marked selected and gray otherwise, and keeps its bean as the
     * view tag for the click handler.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        public QuizSelectListener listener;
        public final int selectedColor = Color.parseColor("#1B2126");
        public final int normalColor = Color.parseColor("#8A9095");

        public ItemHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vip_cram_quiz_select_popup_item, parent, false));
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, and the handler reports the bean stored by bind to the
            // listener set there.
            itemView.setOnClickListener(v -> {
                CramItemBean.QuizsBean quizsBean = (CramItemBean.QuizsBean) itemView.getTag();
                listener.onQuizChosen(quizsBean);
            });
        }

        public void bind(CramItemBean.QuizsBean quizsBean,
                         QuizSelectListener listener) {
            // A null bean leaves the row's text, tag and listener unchanged.
            if (quizsBean == null) return;
            boolean selected = quizsBean.isLocalSelected();
            name.setTextColor(selected ? selectedColor : normalColor);
            name.setText(quizsBean.getName());
            itemView.setTag(quizsBean);
            this.listener = listener;
        }
    }
}
