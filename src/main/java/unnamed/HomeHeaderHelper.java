package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.home.dialog.AdvertDialogInfo;
import com.vallenix.android.home.dialog.secondfloor.SecondFloorInfo;
import com.vallenix.android.home.dialog.secondfloor.SecondFloorMaterial;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.ti.databinding.TikuHomeFragmentBinding;

/**
 * The ti home's header and its second floor ("ladder"). A home popup of the shown card may carry
 * second-floor info: the ladder then shows its text and picture, and a tap on it opens the second
 * floor's page (/browser/second/floor). Without it the popup goes on to the usual dialogs.
 */
public class HomeHeaderHelper {
    public final BaseActivity activity;
    public final TikuHomeFragmentBinding binding;
    public Card card;

    public HomeHeaderHelper(BaseActivity activity, TikuHomeFragmentBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The ladder and the second floor stay hidden until a popup brings second-floor info.
     */
    public void setup() {
        binding.ladder.setVisibility(View.GONE);
        binding.secondFloor.setVisibility(View.GONE);
        binding.exitSecondFloor.setVisibility(View.GONE);
    }

    /**
     * A newly shown card drops the ladder of the card before it.
     */
    public void render(Card card) {
        this.card = card;
        binding.ladder.setVisibility(View.GONE);
    }

    /**
     * True when the popup was taken as the shown card's second floor, so no dialog is shown for it.
     */
    public boolean showAdvert(Card card, @Nullable AdvertDialogInfo info, @Nullable JumpInterceptor jumpInterceptor) {
        if (card != this.card || info == null) {
            return false;
        }
        SecondFloorInfo floorInfo = info.getSecondFloorInfo();
        if (floorInfo == null || floorInfo.getMaterial() == null || TextUtils.isEmpty(floorInfo.getLink())) {
            return false;
        }
        SecondFloorMaterial material = floorInfo.getMaterial();
        binding.ladderHint.setText(material.getText1());
        binding.ladderHint.setTextColor(material.getText1Color());
        Glide.with(binding.ladderImg).load(material.getStaticImage1Double()).into(binding.ladderImg);
        binding.ladder.setVisibility(View.VISIBLE);
        binding.ladder.setOnClickListener(v -> openSecondFloor(floorInfo.getLink(), jumpInterceptor));
        return true;
    }

    private void openSecondFloor(String link, @Nullable JumpInterceptor jumpInterceptor) {
        if (jumpInterceptor != null && jumpInterceptor.intercept(link)) {
            return;
        }
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl("/browser/second/floor")
                .putParam("url", link)
                .build());
    }
}
