/*
 * Shows a course's paper modules as a two-column grid of cards. Each card shows an icon, a title
 * and answered/total progress. Its continue button has a label, color and arrow that depend on the
 * module name and on whether an exercise exists. onViewCreated wires the RecyclerView with a
 * two-column GridLayoutManager, the overlap decorations and the adapter. setModules and the two
 * click setters forward to the adapter, which hands the listeners to each ModuleViewHolder at bind
 * time. Clicks reach the host's listeners and also submit analytics events through reportModule,
 * while the static lookups map a module name to resources by substring match.
 */
package com.vallenix.android.yingyu.tab.tiku;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuTikuFragmentBinding;
import com.vallenix.android.yingyu.databinding.YingyuTikuModulePaperItemBinding;
import com.vallenix.android.yingyu.tab.tiku.data.KeypointMetaRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsEventBuilder;
import unnamed.BaseBindingFragment;
import unnamed.DensityUtils;
import unnamed.ItemOffsetDecoration;
import unnamed.LoadMoreViewHolder;
import unnamed.PaperViewHelperCallback;
import unnamed.TiCourseProvider;
import unnamed.TouchAreaUtils;

public class ModulePaperViewHelper extends BaseBindingFragment {
    public final HostData hostData = new HostData();
    public final ModulePaperAdapter adapter = new ModulePaperAdapter();

    public static class HostData extends BaseData {
        public String tiCourse;

        private HostData() {
        }
    }

    public void setContinueClickListener(OnModuleClickListener listener) {
        this.adapter.setContinueClickListener(listener);
    }

    public void setCardClickListener(OnModuleClickListener listener) {
        this.adapter.setCardClickListener(listener);
    }

    /**
     * A null list becomes an empty one in the adapter, and the whole grid is redrawn.
     */
    public void setModules(List<KeypointMetaRsp.KeypointMeta> list) {
        this.adapter.setModules(list);
    }

    public interface ModuleListener {

    }

    /**
     * Makes the grid cards overlap: each card reaches 9 dp toward the other column, and from the
     * second row on it rises 12 dp into the row above. The column comes from position % 2, which
     * matches the two columns set in onViewCreated.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // A view with no adapter position gives -1, and -1 % 2 is -1 in Java, so that view
            // gets the right-column offsets.
            int position = parent.getChildAdapterPosition(view);

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;

            if (position % 2 == 0) {
                // 左列
                outRect.left = DensityUtils.dp2px(0);
                outRect.right = -DensityUtils.dp2px(9);
            } else {
                // 右列
                outRect.right = DensityUtils.dp2px(0);
                outRect.left = -DensityUtils.dp2px(9);
            }

            // Positions 0 and 1 form the first row, so only later rows move up; for example,
            // position 4 (third row, left) gets left 0, right -9 dp and top -12 dp.
            if (position >= 2) {
                // 第二行起向上外移
                outRect.top = -DensityUtils.dp2px(12);
            }
        }
    }


    /**
     * Keeps the module list and the click listeners, binds each module card, and fires the
     * load-more listener when binding reaches a set distance from the end. Listeners are read at
     * bind time, so a listener set after a card is bound reaches that card only when it is
     * rebound.
     */
    public static class ModulePaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<KeypointMetaRsp.KeypointMeta> modules = new ArrayList<>();
        public OnModuleClickListener cardClickListener;
        public OnModuleClickListener continueClickListener;
        public ModuleListener moduleListener;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        /**
         * Set when the load-more listener fires and checked before firing, so the trigger cannot
         * fire again while it stays true.
         */
        public boolean loadMoreRequested;
        public boolean loadingMore;

        public void setModules(List<KeypointMetaRsp.KeypointMeta> list) {
            // Stores the given list itself rather than a copy, so the caller's list is the one
            // that getItemCount and onBindViewHolder read.
            modules = list != null ? list : new ArrayList<>();
            notifyDataSetChanged();
        }

        public void setCardClickListener(OnModuleClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }

        public void setContinueClickListener(OnModuleClickListener continueClickListener) {
            this.continueClickListener = continueClickListener;
        }

        public void setModuleListener(ModuleListener listener) {
            this.moduleListener = listener;
        }

        @Override
        public int getItemCount() {
            return modules.size();
        }

        public int getStartPosition() {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View types 1 and 3 get a load-more row, and every other type gets a module card.
            if (viewType == 3 || viewType == 1) {
                return new LoadMoreViewHolder(parent);
            }
            return new ModuleViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ModuleViewHolder) {
                // Positions map one to one onto the module list, matching getStartPosition's fixed
                // 0.
                KeypointMetaRsp.KeypointMeta meta = modules.get(position);
                ((ModuleViewHolder) holder).bindModule(
                        meta,
                        getItemCount(),
                        position,
                        getStartPosition(),
                        moduleListener,
                        cardClickListener,
                        continueClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(loadingMore);
            }

            // 预加载逻辑
            {
                int totalCount = getItemCount();
                // The trigger position is totalCount minus targetProgress, so with 30 modules it
                // fires when position 26 is bound; lists of 20 or fewer use a target of 0.
                int targetProgress = 4;
                if (totalCount <= 20) {
                    targetProgress = 0;
                }

                // Both flags must be false, so binding the trigger position again while scrolling
                // does not fire a second load.
                if (position == totalCount - targetProgress
                        && !loadMoreRequested
                        && !loadingMore) {
                    loadMoreRequested = true;
                    loadingMore = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

    }

    public interface OnModuleClickListener {
        void onModuleClick(KeypointMetaRsp.KeypointMeta module, int position);
    }

    public static class ModuleViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public YingyuTikuModulePaperItemBinding binding;


        /**
         * Inflates the card without attaching it, since RecyclerView attaches it, binds it, and
         * enlarges the continue button's touch area by the given dp amounts so it is easier to hit
         * than its drawn size.
         */
        public ModuleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_tiku_module_paper_item, parent, false));
            binding = YingyuTikuModulePaperItemBinding.bind(this.itemView);
            TouchAreaUtils.expand(
                    binding.continueView,
                    DensityUtils.dp2px(10),
                    0,
                    DensityUtils.dp2px(20),
                    DensityUtils.dp2px(20)
            );
        }

        public void bindModule(KeypointMetaRsp.KeypointMeta module,
                               int totalCount,
                               int position,
                               int startPosition,
                               ModuleListener moduleListener,
                               OnModuleClickListener cardClickListener,
                               OnModuleClickListener continueClickListener) {
            // Without a module listener the card is left unbound; onViewCreated installs one
            // before it attaches the adapter.
            if (module == null || moduleListener == null) {
                return;
            }
            binding.backTypeView.setBackgroundResource(getIconRes(module));
            binding.titleView.setText(module.getName());
            // Progress reads as answered over total, so 3 of 10 shows "进度 3/10".
            binding.descriptionView.setText(String.format(Locale.getDefault(), "进度 %d/%d", module.getAnswerCount(), module.getCount()));
            // The listeners and the position are captured now, so a later listener change or item
            // move reaches this card only when it is rebound.
            binding.continueView.setOnClickListener(v -> onContinueClick(module, continueClickListener, position, v));
            binding.continueView.setTextColor(getTextColor(module));
            // A positive exercise id means there is an earlier practice to resume; 0 or less means
            // none.
            if (module.getExerciseId() > 0) {
                // 有过练习
                binding.continueView.setText("继续上次");
            } else {
                // 没有过练习
                binding.continueView.setText("去刷题");
            }
            binding.continueArrow.setImageResource(getArrowRes(module));

            this.itemView.setOnClickListener(v -> onCardClick(cardClickListener, module, position, v));
        }

        @SensorsDataInstrumented
        private void onContinueClick(KeypointMetaRsp.KeypointMeta module, OnModuleClickListener continueClickListener, int position, View v) {
            // Without an earlier exercise the button acts as the card: callOnClick runs the card
            // click set in bindModule, which also reports the module.
            if (module.getExerciseId() > 0) {
                // 有过练习
                if (continueClickListener != null) {
                    continueClickListener.onModuleClick(module, position);
                }
            } else {
                // 没有过练习
                itemView.callOnClick();
            }
            // The card handler reports for a module with no exercise, so this reports only when an
            // exercise exists, whether or not a listener is set.
            if (module.getExerciseId() > 0) {
                reportModule(module);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Notifies the card listener if one is set, and reports the module even when none is set.
         */
        @SensorsDataInstrumented
        public static void onCardClick(OnModuleClickListener cardClickListener, KeypointMetaRsp.KeypointMeta module, int position, View v) {
            if (cardClickListener != null) {
                cardClickListener.onModuleClick(module, position);
            }
            reportModule(module);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public static int getIconRes(KeypointMetaRsp.KeypointMeta module) {
        return getTypeDrawable(module);
    }

    /**
     * Picks the card background by the first keyword found, tried in the order 翻译, 听力, 写作, 阅读, so
     * a name holding two keywords takes the earlier one. A name with none of them, a null name or
     * a null module falls back to the 阅读 image.
     */
    public static int getTypeDrawable(KeypointMetaRsp.KeypointMeta module) {
        module = module != null ? module : new KeypointMetaRsp.KeypointMeta();
        String moduleName = module.getName();
        // A null name becomes a single space so contains() can run; the space matches no keyword.
        moduleName = moduleName != null ? moduleName : " ";
        if (moduleName.contains("翻译")) {
            return R.drawable.yingyu_tiku_module_paper_item_type_translation;
        } else if (moduleName.contains("听力")) {
            return R.drawable.yingyu_tiku_module_paper_item_type_listen;
        } else if (moduleName.contains("写作")) {
            return R.drawable.yingyu_tiku_module_paper_item_type_write;
        } else if (moduleName.contains("阅读")) {
            return R.drawable.yingyu_tiku_module_paper_item_type_read;
        } else {
            return R.drawable.yingyu_tiku_module_paper_item_type_read;
        }
    }

    public static int getArrowRes(KeypointMetaRsp.KeypointMeta module) {
        return getArrowDrawable(module);
    }

    /**
     * 翻译, 听力 and unmatched names share arrow1, while 写作 and 阅读 use arrow2, the same grouping as
     * getTypeColor.
     */
    public static int getArrowDrawable(KeypointMetaRsp.KeypointMeta module) {
        module = module != null ? module : new KeypointMetaRsp.KeypointMeta();
        String moduleName = module.getName();
        moduleName = moduleName != null ? moduleName : " ";
        if (moduleName.contains("翻译")) {
            return R.drawable.yingyu_tiku_module_paper_item_continue_arrow1;
        } else if (moduleName.contains("听力")) {
            return R.drawable.yingyu_tiku_module_paper_item_continue_arrow1;
        } else if (moduleName.contains("写作")) {
            return R.drawable.yingyu_tiku_module_paper_item_continue_arrow2;
        } else if (moduleName.contains("阅读")) {
            return R.drawable.yingyu_tiku_module_paper_item_continue_arrow2;
        } else {
            return R.drawable.yingyu_tiku_module_paper_item_continue_arrow1;
        }
    }

    public static int getTextColor(KeypointMetaRsp.KeypointMeta module) {
        return getTypeColor(module);
    }

    /**
     * Groups names as getArrowDrawable does: 翻译, 听力 and unmatched names get #768EA8, and 写作 and 阅读
     * get #AE825F.
     */
    public static int getTypeColor(KeypointMetaRsp.KeypointMeta module) {
        module = module != null ? module : new KeypointMetaRsp.KeypointMeta();
        String moduleName = module.getName();
        moduleName = moduleName != null ? moduleName : " ";
        if (moduleName.contains("翻译")) {
            return Color.parseColor("#768EA8");
        } else if (moduleName.contains("听力")) {
            return Color.parseColor("#768EA8");
        } else if (moduleName.contains("写作")) {
            return Color.parseColor("#AE825F");
        } else if (moduleName.contains("阅读")) {
            return Color.parseColor("#AE825F");
        } else {
            return Color.parseColor("#768EA8");
        }
    }

    public static void reportModule(KeypointMetaRsp.KeypointMeta module) {
        reportModuleType(module);
    }

    /**
     * Submits two raw events carrying the module name under paper_module_type, one named for the
     * module list and one for the card; a null module submits nothing.
     */
    public static void reportModuleType(KeypointMetaRsp.KeypointMeta module) {
        if (module == null) {
            return;
        }
        AnalyticsEventBuilder.obtain()
                .putString("paper_module_type", module.getName())
                .submitRaw("yingyu_paper_moduleList");
        AnalyticsEventBuilder.obtain()
                .putString("paper_module_type", module.getName())
                .submitRaw("yingyu_paper_module_card");
    }

    /**
     * GridItemDecoration's position % 2 column test relies on the two-column layout manager set
     * here. The module listener is set before the adapter is attached because bindModule skips
     * cards that have no listener.
     */
    @Override
    public void onViewCreated(TiCourseProvider theme, FbActivity activity, YingyuTikuFragmentBinding binding) {
        super.onViewCreated(theme, activity, binding);
        RecyclerView recyclerView = binding.modulePapersView;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new GridItemDecoration());
        recyclerView.addItemDecoration(new ItemOffsetDecoration(0, 1).setTopOffset(-DensityUtils.dp2px(2.5f)));
        adapter.setModuleListener(new PaperViewHelperCallback(this));
        recyclerView.setAdapter(adapter);
    }
}
