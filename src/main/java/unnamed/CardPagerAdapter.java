/*
 * Feeds a fragment pager with one HomePageFragment per card. getItem stores the card and its
 * position in the fragment's arguments. getItemPosition reads them back and compares them with the
 * card now at that position, so the pager can tell which pages are stale after setCards replaces
 * the list. getPageTitle builds each tab title and adds a scaled flag image when the card has free
 * VIP.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.home.ti.HomePageFragment;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.ti.R;

import java.util.List;

public class CardPagerAdapter extends CachedFragmentPagerAdapter {
    public Context context;
    public List<Card> cards;

    public CardPagerAdapter(Context context, FragmentManager fm, List<Card> cards) {
        super(fm);
        this.context = context;
        this.cards = cards;
    }

    /**
     * Returns null instead of throwing when the list is empty or too short for the position.
     */
    public Card getCard(int position) {
        return !CollectionUtils.isEmpty(this.cards) && this.cards.size() > position ? this.cards.get(position) : null;
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (!(object instanceof Fragment)) {
            return super.getItemPosition(object);
        }
        Bundle arguments = ((Fragment) object).getArguments();
        if (arguments == null) {
            return super.getItemPosition(object);
        }
        // This is the position getItem stored; it defaults to -1 when the key is absent.
        int position = arguments.getInt("key_position", -1);
        List<Card> list = this.cards;
        // If the list has shrunk so the stored position is past its end, this falls back to the
        // superclass answer.
        if (list == null || list.size() <= position) {
            return super.getItemPosition(object);
        }
        Card card = (Card) arguments.getParcelable(Card.class.getName());
        if (card == null) {
            return super.getItemPosition(object);
        }
        Card currentCard = this.cards.get(position);
        // -2 is PagerAdapter.POSITION_NONE, which makes the pager rebuild the page. Example: a
        // fragment made for quiz 5 at position 2 gets -2 if position 2 now holds quiz 6, or a card
        // with a different prefix.
        return (TextUtils.equals(card.getCourseSetPrefix(), currentCard.getCourseSetPrefix()) && card.getQuizId() == currentCard.getQuizId()) ? super.getItemPosition(object) : -2;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(this.cards.get(position).genCardTitle());
        if (this.cards.get(position).hasFreeVip()) {
            // Two spaces are appended, but the span covers only the last one. The image replaces
            // the second space, and the first space keeps a gap after the title.
            spannableStringBuilder.append("  ");
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.vip_free_flag);
            // The drawable is scaled to 1/1.2 of its intrinsic size, so 60×24 becomes 50×20. Both
            // top and bottom are moved up by HexCodec.floatToIntHalfUp(5.0f).
            drawable.setBounds(0, -HexCodec.floatToIntHalfUp(5.0f), (int) (drawable.getIntrinsicWidth() / 1.2f), ((int) (drawable.getIntrinsicHeight() / 1.2f)) - HexCodec.floatToIntHalfUp(5.0f));
            spannableStringBuilder.setSpan(new VerticalCenterImageSpan(drawable), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // getItemPosition later reads back the card and position stored here.
        bundle.putParcelable(Card.class.getName(), this.cards.get(position));
        bundle.putInt("key_position", position);
        Fragment homePageFragment = new HomePageFragment();
        homePageFragment.setArguments(bundle);
        return homePageFragment;
    }

    public void setCards(List<Card> list) {
        // This only swaps the reference. Existing fragments are checked against the new list when
        // the pager calls getItemPosition again.
        this.cards = list;
    }
}
