package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jidiban.ask.list.AskListPageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The two pages of the offline ask list: position 0 the answered asks, position 1 the unanswered
 * ones. Pull-down refresh is enabled only while the app bar is at the top.
 */
public class OfflineAskPagerAdapter extends RecyclerView.Adapter<AskListPageViewHolder> {

    private final FbActivity activity;
    private final long userPrimeLectureId;
    private final ValueConsumer<Long> onItemClick;
    private final List<AskListPageViewHolder> pages = new ArrayList<>();
    private boolean appBarAtTop = true;

    public OfflineAskPagerAdapter(FbActivity activity, long userPrimeLectureId, ValueConsumer<Long> onItemClick) {
        this.activity = activity;
        this.userPrimeLectureId = userPrimeLectureId;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public AskListPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AskListPageViewHolder holder = new AskListPageViewHolder(parent);
        pages.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AskListPageViewHolder holder, int position) {
        if (position == 0) {
            holder.setupAnswerList(activity, userPrimeLectureId, onItemClick);
        } else {
            holder.setupQuestionList(activity, userPrimeLectureId, onItemClick);
        }
        holder.setPullDownEnabled(appBarAtTop);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public void setAppBarAtTop(boolean atTop) {
        if (appBarAtTop == atTop) {
            return;
        }
        appBarAtTop = atTop;
        for (AskListPageViewHolder page : pages) {
            page.setPullDownEnabled(atTop);
        }
    }

    // The page view models are scoped to the activity, so any created page reaches them; with no
    // page created yet there is nothing loaded to refresh.
    public void refreshAnswered() {
        if (!pages.isEmpty()) {
            pages.get(0).refreshAnswers(activity);
        }
    }

    public void refreshUnanswered() {
        if (!pages.isEmpty()) {
            pages.get(0).refreshQuestions(activity);
        }
    }
}
