/*
 * Base RecyclerView adapter that shows pages from a PdfRender, optionally through a list of page
 * indexes. With no source there are no items; with a source but no list there is one item per
 * page; with a list there is one item per entry. Binding gives the holder both the adapter
 * position and the mapped page index, plus the source. Recycling calls bindData. Neither setter
 * notifies the adapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.PdfRenderFactory.PdfRender;

import java.util.List;

/**
 * 渲染 pdf 页面的适配器
 */
public abstract class PdfPageAdapter<VH extends AbstractViewHolder> extends RecyclerView.Adapter<VH> {

    public PdfRender pdfPageSource;

    public List<Integer> pageIndexes;

    public static int mapIndex(List<Integer> pageIndexes, int position) {
        // A null or too-short list falls back to the position itself: with [4, 7], position 1
        // gives 7 and position 2 gives 2.
        if (pageIndexes == null || position >= pageIndexes.size()) {
            return position;
        }
        return pageIndexes.get(position);
    }

    @Override
    public int getItemCount() {
        if (pdfPageSource == null) {
            return 0;
        }
        return pageIndexes == null ? pdfPageSource.getPageCount() : pageIndexes.size();
    }

    public int mapPosition(int position) {
        return mapIndex(pageIndexes, position);
    }

    public void setPdfPageSource(PdfRender pdfPageSource) {
        this.pdfPageSource = pdfPageSource;
    }

    public void setPageIndexes(List<Integer> pageIndexes) {
        this.pageIndexes = pageIndexes;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindSolution(position, mapPosition(position), pdfPageSource);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        holder.bindData();
    }

}
