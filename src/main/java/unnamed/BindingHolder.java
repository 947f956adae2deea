/*
 * Binds one sign-in date cell. It shows the date text and picks an icon and text color by
 * comparing the item's timestamp with today and with the current time. The cell is clickable only
 * for today's entry while its status is 0, and clicks go to the caller's listener and then to the
 * analytics helper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentSigninDateItemBinding;
import com.vallenix.android.moment.home.feed.data.SignInInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BindingHolder extends BindingViewHolder<MomentSigninDateItemBinding>{

    public BindingHolder(@NonNull ViewGroup parent) {
        super(parent, MomentSigninDateItemBinding.class);
    }

    public void bind(SignInInfo.SignInDetail signInDetail, View.OnClickListener listener) {
        binding.dateText.setText(signInDetail.dateContent);
        // Today is tested first, so a timestamp that is today and already past takes this branch
        // instead of the past one; any timestamp that is neither today nor before now falls to the
        // future icon.
        if (DateUtils2.isToday(signInDetail.dateTimestamp)) {
            binding.icon.setImageResource(signInDetail.status == 1 ?
                    R.drawable.moment_fb_today_drawed :
                    R.drawable.moment_fb_nodraw);
            binding.dateText.setTextColor(0xFFFF5C22);
        }else if(signInDetail.dateTimestamp < TimeUtils.getNowMills()){
            binding.icon.setImageResource(signInDetail.status == 1 ?
                    R.drawable.moment_fb_drawed :
                    R.drawable.moment_fb_nodraw);
            binding.dateText.setTextColor(0xFFAEB6C2);
        }else{
            binding.icon.setImageResource(R.drawable.moment_fb_furture);
            binding.dateText.setTextColor(0xFFAEB6C2);
        }

        if(DateUtils2.isToday(signInDetail.dateTimestamp)&& signInDetail.status == 0){
            itemView.setOnClickListener(v -> onDateClick(listener, v));
        } else {
            // Rows are reused, so a listener left from an earlier bind must be cleared;
            // setClickable(false) follows because Android's setOnClickListener marks a view
            // clickable.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    @SensorsDataInstrumented
    private void onDateClick(View.OnClickListener listener, View v) {
        if (listener != null) {
            // The listener receives itemView, the same view the lambda gets, so callers always see
            // the whole cell.
            listener.onClick(itemView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
