/*
 * Shows a row of badge icons in a RecyclerView. The constructor builds the URL list with the VIP
 * icon first, when memberIconInfo is present and says to show it, then each AuthType icon in array
 * order. onBindViewHolder loads the URL at a position with Glide. Only the VIP slot at position 0
 * is resized to 38 by 15 dp and made clickable to open the member jump URL. Every other position
 * restores the size read from the inflated layout and clears its click listener, because holders
 * are recycled between positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.AuthType;
import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AuthIconAdapter extends RecyclerView.Adapter<AuthIconAdapter.IconViewHolder> {

    /**
     * Kept so binding and clicks can recheck isShowVip and read the jump URL; null means no VIP
     * icon is shown.
     */
    public MemberIconInfo memberIconInfo;
    public ArrayList<String> iconUrls;

    public AuthIconAdapter(MemberIconInfo memberIconInfo, AuthType[] authIcons) {
        iconUrls = new ArrayList<>();
        this.memberIconInfo = memberIconInfo;
        if (memberIconInfo != null && memberIconInfo.isShowVip()) {
            iconUrls.add(memberIconInfo.getVipIconUrl());
        }
        // authIcons must not be null, since the for-each would throw; an empty array leaves only
        // the optional VIP URL.
        for (AuthType authType : authIcons) {
            iconUrls.add(authType.getAuthIcon());
        }
    }

    /**
     * Records the icon's layout width and height as inflated, so a view that was enlarged for the
     * VIP badge can be put back to normal size.
     */
    public class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        private final int defaultWidth;
        private final int defaultHeight;

        public IconViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.auth_icon);
            defaultWidth = icon.getLayoutParams().width;
            defaultHeight = icon.getLayoutParams().height;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        // Repeats the constructor's test, because index 0 holds the VIP URL only when that icon
        // was added first.
        if (position == 0 && null != memberIconInfo && memberIconInfo.isShowVip()) {
            ImageView vipIcon = holder.icon;
            ViewGroup.LayoutParams layoutParam = vipIcon.getLayoutParams();
            layoutParam.height = DensityUtils.dp2px(15f);
            layoutParam.width = DensityUtils.dp2px(38f);
            vipIcon.setLayoutParams(layoutParam);
            vipIcon.setOnClickListener(v -> onIconClick(vipIcon, v));
        } else {
            // Resets size and listener since this recycled holder may last have shown the VIP
            // icon, which has a larger size and a click handler.
            ViewGroup.LayoutParams layoutParam = holder.icon.getLayoutParams();
            layoutParam.height = holder.defaultHeight;
            layoutParam.width = holder.defaultWidth;
            holder.icon.setLayoutParams(layoutParam);
            holder.icon.setOnClickListener(null);
        }
        Glide.with(holder.icon.getContext()).load(iconUrls.get(position)).into(holder.icon);
    }

    /**
     * Logs analytics event 10012931, opens the member jump URL through Router with fb_source set
     * to member_sign, then reports the click to Sensors Data tracking.
     */
    @SensorsDataInstrumented
    private void onIconClick(ImageView vipIcon, View v) {
        AnalyticsTracker.trackById(10012931L);
        Router.getInstance().open(vipIcon.getContext(), new ApiRequest.Builder().setUrl(memberIconInfo.getJumpUrl()).putParam("fb_source", "member_sign").build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.moment_auth_item, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return iconUrls.size();
    }
}
