/*
 * Shows a book's chapters as a flat, indented list and reacts to taps. Once the activity exists,
 * it wires a RecyclerView to its adapter, gives the adapter the activity as EpubNoteHost, and
 * observes the chapter tree the host's annotations expose. Each emission is flattened depth first
 * by addChapters and replaces the adapter's whole list. Each row binds a chapter's title, an
 * indent from its depth, and a click that passes the chapter to host.addListener.
 */
package com.vallenix.android.ebook.chapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ebook.R;
import com.vallenix.android.epub.EpubView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.EpubNoteHost;

/**
 * The chapters tab of the reader's chapter and note panel: the book's table of contents from the
 * host activity's EpubReaderService, sub-chapters indented under their parents. Tapping a chapter
 * hands it to the host, which opens it in the reader.
 */
public class ChapterFragment extends FbFragment {

    public final ChapterAdapter adapter = new ChapterAdapter();

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.ebook_chapter_fragment, root, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity must implement EpubNoteHost, or this cast throws ClassCastException.
        EpubNoteHost host = (EpubNoteHost) getActivity();
        RecyclerView recyclerView = getView().findViewById(R.id.chapter_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The adapter starts with an empty list and only gets rows in the observer below, so every
        // bound row's click finds this host.
        adapter.host = host;
        host.getAnnotations().observeChapters().observe(getViewLifecycleOwner(), chapters -> {
            List<EpubView.Chapter2> rows = new ArrayList<>();
            addChapters(rows, chapters);
            adapter.chapters = rows;
            // The list is rebuilt and swapped whole, so notifyDataSetChanged is used rather than
            // finer-grained notices.
            adapter.notifyDataSetChanged();
        });
    }

    /** Each chapter followed by its sub-chapters, depth first. */
    public static void addChapters(List<EpubView.Chapter2> rows, List<EpubView.Chapter2> chapters) {
        // A null list, at the top or as a chapter's children, adds nothing and ends that branch of
        // the recursion.
        if (chapters == null) {
            return;
        }
        for (EpubView.Chapter2 chapter : chapters) {
            rows.add(chapter);
            // E.g. [A with children A1 and A2, B] yields A, A1, A2, B.
            addChapters(rows, chapter.children);
        }
    }

    public static class ChapterAdapter extends RecyclerView.Adapter<ChapterViewHolder> {
        public List<EpubView.Chapter2> chapters = new ArrayList<>();
        public EpubNoteHost host;

        @NonNull
        @Override
        public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChapterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ebook_chapter_item_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
            EpubView.Chapter2 chapter = chapters.get(position);
            // A chapter with no tocReference shows an empty title.
            holder.name.setText(chapter.tocReference != null ? chapter.tocReference.getTitle() : "");
            // 16 dp a level, so sub-chapters stand under their parent.
            holder.name.setPadding(DensityUtils.dp2px(16 * (chapter.depth + 1)), holder.name.getPaddingTop(),
                    holder.name.getPaddingRight(), holder.name.getPaddingBottom());
            // A new listener on each bind, since a recycled holder may now show a different
            // chapter.
            holder.itemView.setOnClickListener(v -> host.addListener(chapter));
        }

        @Override
        public int getItemCount() {
            return chapters.size();
        }
    }

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.chapter_name);
        }
    }
}
