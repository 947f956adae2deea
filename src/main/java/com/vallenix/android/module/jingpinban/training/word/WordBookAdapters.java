/*
 * Builds the RecyclerView adapter for a word book, choosing the layout from the type of the first
 * word group. Type 2 gives a comparison list: a header row followed by one WeightViewHolder per
 * pair. Any other type flattens the words of all groups and sorts them by sentiment into at most
 * three buckets. Words are deduplicated by name within each bucket, and each bucket becomes one
 * CategoryViewHolder row. Both adapters capture their data when created and never refresh it.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class WordBookAdapters {
    /**
     * Scans linearly and compares names with TextUtils.equals, so two null names count as equal.
     * The first word seen with a given name is kept and later duplicates are dropped.
     */
    public static void addIfAbsent(List<WordBook.Word> words, WordBook.Word word) {
        Iterator<WordBook.Word> iterator = words.iterator();
        boolean found = false;
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getName(), word.getName())) {
                found = true;
                break;
            }
        }
        if (!found) {
            words.add(word);
        }
    }

    /**
     * Requires at least one group, because get(0) on an empty list throws.
     */
    public static int getFirstGroupType(WordBook wordBook) {
        return wordBook.getWordGroups().get(0).getType();
    }

    public static RecyclerView.Adapter<? extends RecyclerView.ViewHolder> createAdapter(WordBook wordBook) {
        // Only the first group's type is checked, so a book with mixed group types follows its
        // first group.
        if (getFirstGroupType(wordBook) == 2) {
            return createComparisonAdapter(wordBook);
        }
        return createCategoryAdapter(wordBook);
    }

    public static RecyclerView.Adapter<? extends RecyclerView.ViewHolder> createComparisonAdapter(WordBook wordBook) {
        final List<WordBook.WordPair> groups = wordBook.getWordGroups();
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Position 0 is the header text; the rest are word pairs.
            @Override
            public int getItemViewType(int position) {
                // View type 0 marks the header and 2 marks a pair row. The 2 must match the check
                // in onCreateViewHolder.
                return position == 0 ? 0 : 2;
            }

            @Override
            public int getItemCount() {
                // The extra slot is the header, so a book with no pairs still shows one row.
                return groups.size() + 1;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The header holder is a plain ViewHolder and is skipped. Pair rows shift back by
                // one; for example, position 1 binds groups.get(0).
                if (holder instanceof WeightViewHolder) {
                    ((WeightViewHolder) holder).bindComparison(groups.get(position - 1));
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 2) {
                    return new WeightViewHolder(parent);
                }
                // The header is built in code and reads "compare in pairs; the left word's
                // semantic degree is greater than the right's".
                TextView title = new TextView(parent.getContext());
                title.setText("两两比较，左侧词语语义程度大于右侧词语");
                title.setPadding(0, DensityUtils.a(25), 0, DensityUtils.a(33));
                title.setGravity(Gravity.CENTER);
                // The header spans the full width.
                title.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                // This is an opaque grey in ARGB form, with the alpha byte set to FF.
                title.setTextColor(0xFFAEB6C2);
                title.setTextSize(13);
                return new RecyclerView.ViewHolder(title) {
                };
            }
        };
    }

    public static RecyclerView.Adapter<? extends RecyclerView.ViewHolder> createCategoryAdapter(WordBook wordBook) {
        // Words from every group go into one list before bucketing, so the group boundaries are
        // lost in this view.
        List<WordBook.Word> allWords = new LinkedList<>();
        for (WordBook.WordPair group : wordBook.getWordGroups()) {
            allWords.addAll(group.getWords());
        }

        LinkedList<WordBook.Word> positiveWords = new LinkedList<>();
        LinkedList<WordBook.Word> negativeWords = new LinkedList<>();
        LinkedList<WordBook.Word> neutralWords = new LinkedList<>();

        // Expression 1 goes to the positive bucket and 3 to the negative bucket. Everything else,
        // such as 0 or 2, is treated as neutral, which matches the labels in CategoryViewHolder.
        for (WordBook.Word word : allWords) {
            int expression = word.getExpression();
            switch (expression) {
                case 1:
                    addIfAbsent(positiveWords, word);
                    break;
                case 3:
                    addIfAbsent(negativeWords, word);
                    break;
                default:
                    addIfAbsent(neutralWords, word);
                    break;
            }
        }

        // Buckets are added in the order 1, 2, 3, giving commendatory, neutral, derogatory rows.
        // Each bucket is added only when CollectionUtils.h accepts it, and its code is stored as
        // the pair's first value.
        final List<Pair<Integer, List<WordBook.Word>>> items = new LinkedList<>();
        if (CollectionUtils.h(positiveWords))
            items.add(new Pair<>(1, positiveWords));
        if (CollectionUtils.h(neutralWords))
            items.add(new Pair<>(2, neutralWords));
        if (CollectionUtils.h(negativeWords))
            items.add(new Pair<>(3, negativeWords));

        return new RecyclerView.Adapter<CategoryViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
                // pair.first is the category code that bindCategory maps to a label.
                Pair<Integer, List<WordBook.Word>> pair = items.get(position);
                holder.bindCategory(pair.first, pair.second);
            }

            @NonNull
            @Override
            public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CategoryViewHolder(parent);
            }
        };
    }
}
