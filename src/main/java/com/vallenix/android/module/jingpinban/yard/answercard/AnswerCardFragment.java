/*
 * Shows one chapter of an answer card as a single vertical list. onViewCreated reads the chapter,
 * course and ids from the fragment arguments. buildItems then flattens the chapter's sections,
 * parts and question results into a list of row objects. ItemAdapter maps each row class to a view
 * type, creates the matching holder and binds it. The adapter reads the course, yardId and bookId
 * fields at bind time and passes them to each question row.
 */
package com.vallenix.android.module.jingpinban.yard.answercard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.yard.answercard.item.PartDivider;
import com.vallenix.android.module.jingpinban.yard.answercard.item.PartFooterSpace;
import com.vallenix.android.module.jingpinban.yard.answercard.item.PartHeader;
import com.vallenix.android.module.jingpinban.yard.answercard.item.PartHeaderSpace;
import com.vallenix.android.module.jingpinban.yard.answercard.item.PartItem;
import com.vallenix.android.module.jingpinban.yard.answercard.item.PartItemSpace;
import com.vallenix.android.module.jingpinban.yard.answercard.item.SectionHeader;
import com.vallenix.android.module.jingpinban.yard.answercard.viewholder.PartHeaderVH;
import com.vallenix.android.module.jingpinban.yard.answercard.viewholder.PartItemVH;
import com.vallenix.android.module.jingpinban.yard.answercard.viewholder.SectionHeaderVH;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.PartDividerVH;
import unnamed.PartFooterSpaceVH;
import unnamed.PartHeaderSpaceVH;
import unnamed.PartItemSpaceVH;

public class AnswerCardFragment extends FbFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public AnswerCard.Chapter chapter;
    public String course;
    public long yardId;
    public long bookId;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jpb_yard_answer_card_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must exist and hold the chapter under the Chapter class name as key; a
        // missing bundle throws here, and a missing chapter throws on chapter.children below.
        chapter = (AnswerCard.Chapter) getArguments().getSerializable(AnswerCard.Chapter.class.getName());
        course = getArguments().getString("tiCourse");
        // getLong yields 0 when a key is absent.
        yardId = getArguments().getLong("yardId");
        bookId = getArguments().getLong("bookId");

        // Only the chapter's children are listed, so the chapter's own name and results never
        // become rows.
        List<BaseData> items = buildItems(chapter.children);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ItemAdapter(items));
    }

    // Flattens the chapters into list rows, with five question results per row
    public final List<BaseData> buildItems(List<AnswerCard.Chapter> chapters) {
        // Row order per section: SectionHeader, PartHeaderSpace, then for each part a PartHeader
        // and its question rows, with spacer, divider and spacer between parts, and a
        // PartFooterSpace closing the section.
        List<BaseData> list = new ArrayList<>();
        for(int i = 0; i < chapters.size(); i++) {
            AnswerCard.Chapter chapter = chapters.get(i);
            SectionHeader sectionHeader = new SectionHeader();
            // The first section gets 17 top padding and later ones 27, so later sections sit
            // further from the one before; bottom padding is 12 for all.
            if(i == 0) {
                sectionHeader.paddingTop = 17;
            } else {
                sectionHeader.paddingTop = 27;
            }
            sectionHeader.paddingBottom = 12;
            sectionHeader.index = i;
            sectionHeader.title = chapter.name;
            list.add(sectionHeader);
            list.add(new PartHeaderSpace());

            // Each section's children must be a non-null list; an empty one yields a section
            // header and footer with no parts.
            for(int j = 0; j < chapter.children.size(); j++) {
                AnswerCard.Chapter c = chapter.children.get(j);
                PartHeader partHeader = new PartHeader();
                partHeader.title = c.name;
                list.add(partHeader);

                if(!CollectionUtils3.isEmpty(c.questionResultInfo)) {
                    // Ceiling division: 12 results give 12 / 5 = 2 with remainder 2, so 3 rows.
                    int rowCount = c.questionResultInfo.size() / 5;
                    if(c.questionResultInfo.size() % 5 != 0) {
                        rowCount += 1;
                    }
                    // Each question row is preceded by its own spacer of height 20.
                    for(int row = 0; row < rowCount; row++) {
                        PartItemSpace partItemSpace = new PartItemSpace();
                        partItemSpace.height = 20;
                        list.add(partItemSpace);

                        PartItem partItem = new PartItem();
                        List<AnswerCard.QuestionResultInfo> qrList = new ArrayList<>();
                        for(int column = 0; column < 5; column++) {
                            // With 12 results the third row starts at index 10, takes 10 and 11,
                            // and breaks at 12, so only the last row can hold fewer than five.
                            int index = row * 5 + column;
                            if(index > c.questionResultInfo.size() - 1) {
                                break;
                            }
                            qrList.add(c.questionResultInfo.get(index));
                        }
                        partItem.questionResult = qrList;
                        list.add(partItem);
                    }
                }

                // Separators go only between parts, not after the last one, which is followed
                // directly by the footer space.
                if(j < chapter.children.size() - 1) {
                    PartItemSpace partItemSpace = new PartItemSpace();
                    partItemSpace.height = 27;
                    list.add(partItemSpace);

                    PartDivider partDivider = new PartDivider();
                    list.add(partDivider);
                    // The same spacer object is added again after the divider, so both gaps around
                    // it are 27 high.
                    list.add(partItemSpace);
                }
            }
            list.add(new PartFooterSpace());
        }
        return list;
    }

    /**
     * Inner, non-static class, so binding can read the fragment's course, yardId and bookId.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<BaseData> items;

        public ItemAdapter(List<BaseData> items) {
            this.items = items;
        }

        /**
         * These are distinct from each other and from 0, which the default getItemViewType returns
         * for unrecognised rows, so such rows reach the fallback holder.
         */
        private static final int VIEW_TYPE_PART_DIVIDER = 1;
        private static final int VIEW_TYPE_PART_FOOTER_SPACE = 2;
        private static final int VIEW_TYPE_PART_HEADER = 3;
        private static final int VIEW_TYPE_PART_HEADER_SPACE = 4;
        private static final int VIEW_TYPE_PART_ITEM = 5;
        private static final int VIEW_TYPE_PART_ITEM_SPACE = 6;
        private static final int VIEW_TYPE_SECTION_HEADER = 7;

        @Override
        public int getItemViewType(int position) {
            BaseData item = items.get(position);
            // Dispatch goes by the row's runtime class; a row of any other class falls through to
            // the default type.
            if(item instanceof PartDivider) {
                return VIEW_TYPE_PART_DIVIDER;
            } else if(item instanceof PartFooterSpace) {
                return VIEW_TYPE_PART_FOOTER_SPACE;
            } else if(item instanceof PartHeader) {
                return VIEW_TYPE_PART_HEADER;
            } else if(item instanceof PartHeaderSpace) {
                return VIEW_TYPE_PART_HEADER_SPACE;
            } else if(item instanceof PartItem) {
                return VIEW_TYPE_PART_ITEM;
            } else if(item instanceof PartItemSpace) {
                return VIEW_TYPE_PART_ITEM_SPACE;
            } else if(item instanceof SectionHeader) {
                return VIEW_TYPE_SECTION_HEADER;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed from the row, so the casts below rely on onCreateViewHolder
            // having built the matching holder class for that type.
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                // Divider, footer space and header space rows carry no data, so their holders need
                // no binding.
                case VIEW_TYPE_PART_DIVIDER:
                    break;
                case VIEW_TYPE_PART_FOOTER_SPACE:
                    break;
                case VIEW_TYPE_PART_HEADER:
                    PartHeader partHeader = (PartHeader) items.get(position);
                    PartHeaderVH partHeaderVH = (PartHeaderVH) holder;
                    partHeaderVH.bindTitle(partHeader.title);
                    break;
                case VIEW_TYPE_PART_HEADER_SPACE:
                    break;
                case VIEW_TYPE_PART_ITEM:
                    PartItem partItem = (PartItem) items.get(position);
                    PartItemVH partItemVH = (PartItemVH) holder;
                    // Passes this row's results, at most five, together with the fragment's course
                    // and ids.
                    partItemVH.bindQuestions(partItem.questionResult, course, yardId, bookId);
                    break;
                case VIEW_TYPE_PART_ITEM_SPACE:
                    PartItemSpace partItemSpace = (PartItemSpace) items.get(position);
                    PartItemSpaceVH spaceVH = (PartItemSpaceVH) holder;
                    spaceVH.bind(partItemSpace);
                    break;
                case VIEW_TYPE_SECTION_HEADER:
                    SectionHeader sectionHeader = (SectionHeader) items.get(position);
                    SectionHeaderVH sectionHeaderVH = (SectionHeaderVH) holder;
                    sectionHeaderVH.bindHeader(sectionHeader);
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_PART_DIVIDER:
                    PartDividerVH dividerVH = new PartDividerVH(parent);
                    return dividerVH;
                case VIEW_TYPE_PART_FOOTER_SPACE:
                    PartFooterSpaceVH footerSpaceVH = new PartFooterSpaceVH(parent);
                    return footerSpaceVH;
                case VIEW_TYPE_PART_HEADER:
                    PartHeaderVH partHeaderVH = new PartHeaderVH(parent);
                    return partHeaderVH;
                case VIEW_TYPE_PART_HEADER_SPACE:
                    PartHeaderSpaceVH headerSpaceVH = new PartHeaderSpaceVH(parent);
                    return headerSpaceVH;
                case VIEW_TYPE_PART_ITEM:
                    PartItemVH partItemVH = new PartItemVH(parent);
                    return partItemVH;
                case VIEW_TYPE_PART_ITEM_SPACE:
                    PartItemSpaceVH partItemSpaceVH = new PartItemSpaceVH(parent);
                    return partItemSpaceVH;
                case VIEW_TYPE_SECTION_HEADER:
                    SectionHeaderVH sectionHeaderVH = new SectionHeaderVH(parent);
                    return sectionHeaderVH;
            }
            // Unrecognised types get a holder with an empty plain View, so the list still has
            // something to show.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {

            };
        }

        @Override
        public int getItemCount() {
            // Counts every row, including spacers and dividers, not just question rows.
            return items.size();
        }
    }
}
