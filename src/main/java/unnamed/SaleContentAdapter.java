/*
 * Drives a two-column grid of sale options. setContent flattens one SaleContent into items in this
 * order: the sibling contents (only when there are several), its label groups plus customer
 * groups, then Integer markers for the teacher row and the content row. getItemViewType reads the
 * type from each item's class or from the marker itself, and the holder methods map that type to a
 * view holder and its data. attachGridLayout's span and spacing rules assume the content items
 * fill the first positions. Selection state is kept on the adapter and handed to holders at bind
 * time.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SaleContentAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_TEACHER and TYPE_CONTENT are also stored in items as boxed Integers and returned
     * unchanged as view types.
     */
    private static final int TYPE_PRODUCT_SET = 1;
    private static final int TYPE_LABEL = 2;
    private static final int TYPE_CONTENT = 3;
    private static final int TYPE_TEACHER = 4;

    // 选中的班型
    public  SaleContent selectedContent;
    /**
     * The previous content and detail references, compared by identity in setContent to detect a
     * switch.
     */
    public ContentSPUDetail selectedSpuDetail;
    public   SelectTeacher defaultTeacher;
    public  SelectTeacherResult selectedTeacher;
    // 选中的标签
    public final HashMap<SPULabelGroup, SPULabel> chosenLabels = new HashMap<>();
    public final List<SaleContent> contents;
    // contents, label groups and view-type markers, all mixed
    public final List<Object> items = new LinkedList<>();
    public final SaleCenterPayHandler featureGate;
    public final SaleContentView contentListener;

    public SaleContentAdapter(List<SaleContent> contents,
                             SaleCenterPayHandler featureGate,
                             SaleContentView contentListener) {
        this.contents = contents;
        this.featureGate = featureGate;
        this.contentListener = contentListener;
    }

    public void attachGridLayout(RecyclerView recyclerView) {
        // Example: with 3 contents, positions 0 to 2 take one column each and every later row
        // spans both. With 0 or 1 content, every row spans both, since no content items are listed
        // then.
        GridLayoutManager lm = new GridLayoutManager(recyclerView.getContext(), 2);

        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 多个班型时每个班型占 1 列，其余条目占满 2 列
                if (contents.size() <= 1 || position >= contents.size()) {
                    return 2;
                }
                return 1;
            }
        });
        // The decoration is added only when the view has none yet, so repeated calls do not stack
        // spacing.
        if (recyclerView.getItemDecorationCount() <= 0) {
            ListDividerDecoration itemDecoration = new ListDividerDecoration(recyclerView.getContext()) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Only content items, type 1, get spacing. Even positions sit in the left
                    // column and odd ones in the right, and the first two form the top row.
                    if (SaleContentAdapter.this.getItemViewType(pos) == 1) {
                        if (pos % 2 == 0) {
                            outRect.left = DimenUtils.dp(11);
                            outRect.right = DimenUtils.dp(8);
                        } else {
                            outRect.right = DimenUtils.dp(15);
                            outRect.left = DimenUtils.dp(8);
                        }
                        if (pos < 2) {
                            outRect.top = DimenUtils.dp(5);
                        }
                        outRect.bottom = DimenUtils.dp(15);
                    }
                }
            };
            // The filter's threshold is half the content count rounded up: 3 contents give 2, and
            // 4 give 2.
            itemDecoration.setDrawFilter(integer -> integer >= (contents.size() + 1) / 2);
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(lm);
    }

    public void setContent(SaleContent content) {
        // items is rebuilt from scratch on every call; a null content leaves the list empty.
        items.clear();
        if (content == null) {
            notifyDataSetChanged();
            return;
        }
        if (CollectionUtils.isNotEmpty(contents) && contents.size() > 1) {
            // multiple contents
            items.addAll(contents);
        }

        ContentSPUDetail detail = content.getContentSPUDetail();
        // Copied so that adding customer groups leaves the detail's own list untouched.
        List<SPULabelGroup> labels = new LinkedList<>(detail.getLabels());
        if (detail.getCustomer() != null) {
            labels.addAll(Customer.parse(detail.getCustomer()));
        }
        // 分析选中的标签
        chosenLabels.clear();
        for (SPULabelGroup group : labels) {
            for (SPULabel label : group.getLabelValues()) {
                if (label.isChosen()) {
                    chosenLabels.put(group, label);
                    break;
                }
            }
        }

        this.items.addAll(labels);
        // 班型切换
        boolean forTeacher = selectedTeacher != null || defaultTeacher != null;
        selectedTeacher = detail.getChosenContent() != null ? detail.getChosenContent().getSelectedTeacher() : null;
        defaultTeacher = detail.getChosenContent() != null ? detail.getChosenContent().getDefaultTeacher(): null;
        // With identity comparison, passing the same objects again counts as no change and shows
        // no toast.
        boolean contentUpdate = selectedContent != content || selectedSpuDetail != detail;
        if (contentUpdate && forTeacher) {
            boolean canChooseTeacherNow = detail.isHasUserChosenContent();
            if (canChooseTeacherNow) {
                boolean canChooseTeacherForNew = detail.getChosenContent() != null && detail.getChosenContent().isCanChooseTeacher();
                boolean hasCurrentTeacher = selectedTeacher != null || defaultTeacher != null;
                // The rematched-teacher message is used only when the new chosen content allows
                // teacher choice and has a teacher. Otherwise the message says a teacher will be
                // assigned after ordering.
                String message = canChooseTeacherForNew && hasCurrentTeacher ? "班型变化，已为您重新匹配小班老师" : "班型变化，新班型将在下单后为您自动分配优质老师";
                ToastUtils.showLong(message);
            }
        }
        // 老师
        if (content.getContentSPUDetail().getChosenContent() != null && content.getContentSPUDetail().getChosenContent().isCanChooseTeacher()) {
            // The teacher row follows the label groups and comes before any content row.
            this.items.add(TYPE_TEACHER);
        }
        if (featureGate.isSaleMode() && featureGate.applyChosenContent(detail)) {
            // 已选班型时按所选班型判断是否可购买
            SaleInfo saleInfo = detail;
            if(detail.isHasUserChosenContent() && detail.getChosenContent() != null) {
                saleInfo = detail.getChosenContent();
            }
            if (SaleStatus.parseStatus(saleInfo).isBuyable()) {
                this.items.add(TYPE_CONTENT);
            }
        }
        // Recorded last so the next call compares against this content.
        selectedContent = content;
        selectedSpuDetail = content.getContentSPUDetail();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PRODUCT_SET: {
                return new ProductSetViewHolder(parent);
            }
            case TYPE_LABEL: {
                return new SalesLabelGroupViewHolder(parent);
            }
            case TYPE_TEACHER: {
                return new SalesTeacherStatViewHolder(parent);
            }
            case TYPE_CONTENT: {
                return new ClassroomTypeViewHolder(parent, featureGate.getViewModel());
            }
        }
        // Unknown types fall back to a label-group holder.
        return new SalesLabelGroupViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        if (obj instanceof Integer) {
            return (int)obj;
        }
        if (obj instanceof SaleContent) {
            return TYPE_PRODUCT_SET;
        }
        if (obj instanceof SPULabelGroup) {
            return TYPE_LABEL;
        }
        // Any other item gets the adapter's default type of 0.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts rely on each item's class matching its view type. Content-row holders are not
        // bound here; they only receive the view model at creation.
        if (holder instanceof ProductSetViewHolder) {
            SaleContent saleContent = (SaleContent) items.get(position);
            ((ProductSetViewHolder)holder).bindContent(saleContent, selectedContent, contentListener);
        }
        else if (holder instanceof SalesLabelGroupViewHolder) {
            SPULabelGroup group = (SPULabelGroup) items.get(position);
            ((SalesLabelGroupViewHolder)holder).bind(group, chosenLabels, contentListener);
        }
        else if (holder instanceof SalesTeacherStatViewHolder) {
            ((SalesTeacherStatViewHolder)holder).bind(defaultTeacher, selectedTeacher, contentListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
