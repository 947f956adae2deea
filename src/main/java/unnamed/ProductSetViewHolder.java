/*
 * Inflates and binds one product-set row. It fills the texts from the content's detail and marks
 * the row as selected when it holds the currently selected content. A tap asks the SaleContentView
 * to show that content, then tracks the click.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ProductSetViewHolder extends RecyclerView.ViewHolder {

	public ProductSetViewHolder(@NonNull ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_product_set_item, parent, false));
	}

	/**
	 * sc is the selected content and is compared by reference, so an equal but distinct object is
	 * drawn as unselected.
	 */
	public void bindContent(SaleContent content, SaleContent sc, SaleContentView scv) {

		ContentSPUDetail cont = content.getContentSPUDetail();

		// The recommendation text is always set, but its view is shown only when
		// CollectionUtils.isNotEmpty accepts it.
		new ViewHelper2(this.itemView)
				.setText(R.id.product_set_name, cont.getTitle())
				.setText(R.id.product_set_recommend, cont.getRecommendDesc())
				.setVisible(R.id.product_set_recommend, CollectionUtils.isNotEmpty(cont.getRecommendDesc()))
				.setText(R.id.product_set_tip, cont.getSpecialHint())

				.setBackground(R.id.product_set_bg, content == sc ? R.drawable.pay_product_set_item_bg_selected
						: R.drawable.pay_product_set_item_bg_normal)
				.setOnClickListener(R.id.product_set_bg, v -> onProductSetClick(scv, content, v))

				.setVisible(R.id.product_set_select, content == sc);

	}

	@SensorsDataInstrumented
	public static void onProductSetClick(SaleContentView scv, SaleContent content, View view) {
		scv.showContent(content);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

}
