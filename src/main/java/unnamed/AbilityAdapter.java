/*
 * Shows each factor ability of an interview ability stat as one cell in a two-column grid, with
 * the ability name and a bar scaled to the ability's ratio. setupGridLayout prepares the
 * RecyclerView before this adapter is attached. The adapter takes its count and items straight
 * from the stat's ability list. Each bind waits for the full-width track to be laid out, then
 * sizes the user bar from it and plays the show animation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Overall;

public class AbilityAdapter extends RecyclerView.Adapter<AbilityAdapter.AbilityViewHolder> {

    /**
     * The adapter keeps no list of its own and reads stat.getFactorAbilities() on every count and
     * bind.
     */
    public final Overall.UserInterviewAbilityStat stat;

    public AbilityAdapter(Overall.UserInterviewAbilityStat stat) {
        this.stat = stat;
    }

    public static void setupGridLayout(RecyclerView list) {
        // An existing layout manager means the list is already set up, so returning here keeps
        // repeat calls from stacking another spacing decoration.
        if (list.getLayoutManager() != null) {
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(list.getContext(), 2);
        list.setLayoutManager(layoutManager);
        list.setNestedScrollingEnabled(false);
        // The gaps are 26 dp across and 13 dp down, converted to pixels; the 2 given to the
        // decoration matches the grid's span count.
        int spaceH = DensityUtils.dpToPx(26.0F);
        int spaceV = DensityUtils.dpToPx(13.0F);
        list.addItemDecoration(new SpaceItemDecoration(2, spaceH, spaceV));
    }

    @Override
    public int getItemCount() {
        // A null ability list counts as zero items, so onBindViewHolder is never asked to read
        // from it.
        return stat.getFactorAbilities() == null ? 0 : stat.getFactorAbilities().size();
    }

    @Override
    public void onBindViewHolder(@NonNull AbilityAdapter.AbilityViewHolder holder, int position) {
        holder.bind(stat.getFactorAbilities().get(position));
    }

    @NonNull
    @Override
    public AbilityAdapter.AbilityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AbilityViewHolder(parent);
    }

    public static class AbilityViewHolder extends RecyclerView.ViewHolder {

        public AbilityViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_overall_ability_item,
                    parent, false));
        }

        public void bind(Overall.UserInterviewAbilityStat.Ability ability) {
            ViewHelper2 v = new ViewHelper2(itemView);
            v.setText(R.id.ability_name, ability.getName());

            /*
              视图大小在布局过程中才会确定， 所以需要全局布局监听器获取视图宽度，然后设置尺寸和动画。
             */
            View totalScoreBg = v.getView(R.id.total_score_bg);
            View userScoreBg = v.getView(R.id.user_score_bg);
            totalScoreBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Before the first layout the width is still 0, so the listener stays
                    // registered and tries again on the next layout pass.
                    if (totalScoreBg.getWidth() == 0) {
                        return;
                    }
                    // The listener is removed once a real width is known, so the resize and
                    // animation happen once for this bind.
                    totalScoreBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The bar width is the track width times the ratio, truncated by the cast: a
                    // 300 px track at ratio 0.6 gives 180 px.
                    userScoreBg.getLayoutParams().width = (int) (totalScoreBg.getWidth() * ability.getRatio());
                    // The params are set again so the view requests a new layout; changing the
                    // width field alone does not relayout.
                    userScoreBg.setLayoutParams(userScoreBg.getLayoutParams());
                    Animation anim = AnimationUtils.loadAnimation(userScoreBg.getContext(), R.anim.jpb_overall_ability_item_show);
                    userScoreBg.startAnimation(anim);
                }
            });
        }
    }
}
