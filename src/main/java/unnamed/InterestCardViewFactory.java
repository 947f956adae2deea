/*
 * Builds one interest card view by inflating its layout and starting a Glide load of the item's
 * image URL into the card's image view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItem;
import com.vallenix.android.yingyu.account.R;

public class InterestCardViewFactory {

    public static View createCardView(Context context, InterestItem interestItem, int position) {
        // No parent is given, so the view comes back unattached for the caller to place.
        View view = LayoutInflater.from(context).inflate(R.layout.yingyu_interest_card_item, null);
        Glide.with(context).load(interestItem.getUrl()).into((ImageView) view.findViewById(R.id.interest_card_iv));
        return view;
    }
}
