/*
 * View contract for a sale-content display that can be cleared, filled from a SaleContent, or
 * given SPU labels along with whether the content view is shown.
 */
package unnamed;

import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SaleContent;

import java.util.Collection;

public interface SaleContentView {

    void clear();

    void showContent(SaleContent saleContent);

    void showLabels(Collection<SPULabel> saleLabels, boolean isShowSaleContentView);
}
