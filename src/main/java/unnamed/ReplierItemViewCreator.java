/*
 * Creates selectable UserInfo cells, each inflated from the layout given at construction and
 * filled by an anonymous SelectableViewHolder with the avatar, the display name and the reply
 * count.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableViewHolder;

/**
 * Cells of the recommended repliers row, from layoutRes: the replier's avatar, name and answer
 * count.
 */
public class ReplierItemViewCreator implements SelectableViewCreator<UserInfo> {

    public final int layoutRes;

    public ReplierItemViewCreator(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public SelectableViewHolder<UserInfo> createSelectable(@NonNull ViewGroup parent) {
        return new SelectableViewHolder<UserInfo>(parent, layoutRes) {
            @Override
            public void bind(@NonNull UserInfo userInfo) {
                // The layout must hold an ImageView with id avatar and TextViews with ids name and
                // answer_count, or these casts fail; a reply count of 12 shows as "12 回答".
                AvatarLoader.load(userInfo, (ImageView) itemView.findViewById(R.id.avatar));
                ((TextView) itemView.findViewById(R.id.name)).setText(userInfo.getDisplayName());
                ((TextView) itemView.findViewById(R.id.answer_count)).setText(String.format("%s 回答", userInfo.getReplyNum()));
            }
        };
    }
}
