/*
 * Base RecyclerView holder. Subclasses bind their own data, and bind a solution from the last and
 * current positions with a PdfRender.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.PdfRenderFactory;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData();

    public abstract void bindSolution(int lastPosition, int currentPosition, PdfRenderFactory.PdfRender pdfRender);
}
