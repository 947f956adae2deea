/*
 * Shows a preview of one word pair as a list. The first row is a bold header with the pair's words
 * separated by thin vertical bars. Each later row is a titled rich-text section, taken from the
 * description pairs built from the word pair. Adapter position 0 is always the header (view type
 * 1), and position n ≥ 1 shows description n-1. attachToRecyclerView installs the adapter. It
 * swaps in a decoration that pulls the first section up over the header, draws a rounded gray band
 * under every section except the last, and then sets itself as the adapter.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

import unnamed.DimenUtils;

public class WordPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Data for the header row, read again on every header bind.
     */
    public final WordBook.WordPair wordPair;
    /**
     * Title and content pairs computed once in the constructor. The adapter never rebuilds them,
     * so rows follow this list as it was at construction.
     */
    public final List<Pair<String, String>> pairs;

    public WordPreviewAdapter(WordBook.WordPair wordPair) {
        this.wordPair = wordPair;
        this.pairs = WordDescriptions.buildDescriptions(wordPair);
    }


    @Override
    public int getItemCount() {
        // Adds one row for the header. For example, 3 descriptions give 4 rows, and with no
        // descriptions only the header is shown.
        return pairs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header. onCreateViewHolder and both decoration callbacks test for this
        // value. Every other row gets the base adapter's default type.
        if (position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the position. The header holder takes the
        // whole word pair instead of a description.
        if (holder instanceof WordPairViewHolder) {
            ((WordPairViewHolder) holder).bind(wordPair);
            return;
        }
        VH contentVH = (VH) holder;
        // Shifts past the header, so position 1 reads pairs[0] and the last position reads the
        // last pair.
        Pair<String, String> pair = pairs.get(position - 1);
        contentVH.bind(pair.first, pair.second);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets a section holder, so only the header uses the code-built
        // TextView.
        if (viewType != 1) {
            return new VH(parent);
        }
        return new WordPairViewHolder(parent);
    }

    /**
     * Section row inflated from jpb_word_content_item. The title is set as plain text and the
     * content is handed to UbbView as markup.
     */
    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.section_head_title)
        public TextView sectionTitle;
        @BindView(R.id.section_content)
        public UbbView sectionContent;

        public VH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_word_content_item, parent, false));
            // Fills the @BindView fields through WordPreviewAdapter$VH_ViewBinding. This must run
            // before bind, which dereferences both fields.
            ButterKnife.bind(this, itemView);
        }

        public void bind(String title, String content) {
            sectionTitle.setText(title);
            sectionContent.setUbb(content);
        }
    }

    /**
     * Header row built in code as a bare TextView with no layout file. bind later replaces its
     * text with the spanned word list.
     */
    public static class WordPairViewHolder extends RecyclerView.ViewHolder {

        public WordPairViewHolder(@NonNull ViewGroup parent) {
            super(new TextView(parent.getContext()));

            TextView textView = (TextView) itemView;
            textView.setTextSize(20);
            textView.setTextColor(itemView.getResources().getColor(R.color.fb_black));
            textView.setTypeface(Typeface.DEFAULT_BOLD);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(new int[]{0xfff0f3f7, 0xffffffff});
            // The gradient runs from the first colour at the bottom to white at the top.
            gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
            textView.setBackground(gradientDrawable);

            // The bottom padding is 18dp larger than the other sides. getItemOffsets gives the
            // header a -12dp bottom offset, so the first section slides up 12dp into this padding.
            textView.setPadding(DimenUtils.dp2px(20),
                    DimenUtils.dp2px(20),
                    DimenUtils.dp2px(20),
                    DimenUtils.dp2px(38));
            // RecyclerView.LayoutParams are set by hand because the view is not inflated against
            // the parent. This makes the header span the full width.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void bind(WordBook.WordPair wordPair) {
            TextView textView = (TextView) itemView;
            // A fresh 1dp × 20dp bar drawable is built on each bind and used as the separator
            // image between words.
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(0xffcbd1dc);
            divider.setSize(DimenUtils.dp2px(1), DimenUtils.dp2px(20));

            SpanUtils spanUtils = new SpanUtils();
            // Separators go only between words. For 3 words the text is word, 16dp space, bar,
            // 16dp space, word, and so on, giving two bars. An empty word list leaves the header
            // text empty.
            for (int i = 0; i < wordPair.getWords().size(); i++) {
                spanUtils.append(wordPair.getWords().get(i).getName());
                if (i < wordPair.getWords().size() - 1) {
                    spanUtils.appendSpace(DimenUtils.dp2px(16))
                            .appendImage(divider, 2)
                            .appendSpace(DimenUtils.dp2px(16));
                }
            }
            textView.setText(spanUtils.create());
        }
    }

    /**
     * Drops whatever decoration is at index 0. Repeated calls therefore replace the band
     * decoration instead of stacking copies, but any other decoration at index 0 is removed too.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        // Sets a fixed 40dp bottom padding and turns off padding clipping. The last section can
        // then scroll up out of the padding, and the rows still draw inside it while scrolling.
        recyclerView.setPadding(recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                DimenUtils.dp2px(40));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Drawing objects reused on every draw pass. onDrawOver resets the path and paint
            // colour for each row, so nothing carries over between rows.
            public final Rect rect = new Rect();
            public final Path path = new Path();
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Calls the outer adapter's getItemViewType, so the header test matches
                // onCreateViewHolder.
                int type = getItemViewType(pos);
                if (type == 1) {
                    // The -12dp offset pulls the first section up over the header's padding. Each
                    // section gets a 10dp gap below it, which onDrawOver fills with the gray band.
                    outRect.bottom = DimenUtils.dp2px(-12);
                } else {
                    outRect.bottom = DimenUtils.dp2px(10);
                }
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                for (int j = 0; j < parent.getChildCount(); j++) {
                    View view = parent.getChildAt(j);
                    int pos = parent.getChildAdapterPosition(view);
                    // Skips views that have no adapter position, such as rows being removed.
                    if (pos < 0) {
                        continue;
                    }
                    int type = getItemViewType(pos);
                    if (type == 1) {
                        continue;
                    }
                    if (pos >= getItemCount()) {
                        continue;
                    }
                    // The last section gets no band, so nothing is drawn below the list's final
                    // row.
                    if (pos == getItemCount() - 1) {
                        continue;
                    }

                    // r is the corner radius. The rect starts r above the row's bottom and ends r
                    // below the 10dp gap. At 1px per dp with bottom at 500, the rect spans y 484
                    // to 526.
                    int r = DimenUtils.dp2px(16);
                    rect.set(view.getLeft(), view.getBottom() - r, view.getRight(), view.getBottom() + DimenUtils.dp2px(10) + r);

                    // Following the example, the path curves from (left,484) into y=500, runs
                    // along it, and curves back up to (right,484). It then drops to 526 and curves
                    // in to y=510 along the bottom. The gap between 500 and 510 is filled, and the
                    // square corners of the rows above and below are covered, so both rows look
                    // rounded.
                    path.reset();
                    path.moveTo(rect.left, rect.top);
                    path.quadTo(rect.left, rect.top + r, rect.left + r, rect.top + r);
                    path.lineTo(rect.right - r, rect.top + r);
                    path.quadTo(rect.right, rect.top + r, rect.right, rect.top);
                    path.lineTo(rect.right, rect.bottom);
                    path.quadTo(rect.right, rect.bottom - r, rect.right - r, rect.bottom - r);
                    path.lineTo(rect.left + r, rect.bottom - r);
                    path.quadTo(rect.left, rect.bottom - r, rect.left, rect.bottom);
                    path.close();

                    paint.setColor(parent.getResources().getColor(R.color.fb_divider_gray));
                    paint.setStyle(Paint.Style.FILL);
                    c.drawPath(path, paint);
                }
            }
        });

        // The adapter is set last, after padding and decoration are in place.
        recyclerView.setAdapter(this);
    }
}
