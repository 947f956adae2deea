/*
 * Chat message panel for an episode that always shows avatars and adds spacing around each message
 * row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;

public class EpisodeDecoratedView extends VideoChatMsgPanel {
    public EpisodeDecoratedView(Context context, Episode episode, boolean disableReport, VideoChatMsgPanel.ActionListener listener) {
        super(context, episode, disableReport, listener);
        binding.msgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildLayoutPosition(view);
                // Offsets are added to outRect: 9dp left, 6dp right and 9dp below every row, plus
                // 9dp above only the row at position 0. Rows therefore sit 9dp apart, and the list
                // also starts with a 9dp gap.
                outRect.left += DimenUtils.dp2px(9);
                outRect.right += DimenUtils.dp2px(6);
                if (pos == 0) {
                    outRect.top += DimenUtils.dp2px(9);
                }
                outRect.bottom += DimenUtils.dp2px(9);
            }
        });
    }


    @Override
    public boolean showAvatar() {
        return true;
    }
}
