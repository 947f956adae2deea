/*
 * Renders group members as list rows with letter section headers, and answers SectionIndexer
 * queries keyed by each member's getFirstChar value. getView inflates or recycles a row and caches
 * its child views in a ViewHolder stored as the row's tag. It then fills the header or divider,
 * the avatar, a role badge, an id line and a muted marker from the GroupMemberProfile at that
 * position. Headers come from comparing a row with the previous one, so the order of the list
 * decides where headers appear.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallenix.android.im.R;
import com.vallenix.android.im.group.memberlist.GroupMemberProfile;
import com.vallenix.android.module.im.common.utils.RoundTextView;

import java.util.Calendar;
import java.util.List;

public class GroupMemberAdapter extends ArrayAdapter<GroupMemberProfile> implements SectionIndexer {
    public class ViewHolder {
        public TextView typeLabel;
        public TextView descriptionLabel;
        public TextView positionLabel;
        public RoundTextView textAvatar;
        public ImageView imageAvatar;
        public TextView nameLabel;
        public TextView idLabel;
        public View divider;
    }

    public int layoutId;
    /**
     * holder and itemView are overwritten on each getView call and describe only the row being
     * bound in that call.
     */
    public ViewHolder holder;
    public View itemView;

    public GroupMemberAdapter(Context context, int resId, List<GroupMemberProfile> data) {
        super(context, resId, data);
        layoutId = resId;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan in which the section index is compared as a char code: passing 'B' (66)
        // returns the first position whose first char is 'B', or -1 when no member has it.
        for (int i=0;i<getCount();i++) {
            GroupMemberProfile member = getItem(i);
            if (member.getFirstChar() == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        GroupMemberProfile member = getItem(position);
        return member.getFirstChar();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the ViewHolder set as its tag when it was inflated, so the
        // findViewById lookups below run once per row view.
        if (convertView != null) {
            itemView = convertView;
            holder = (ViewHolder)itemView.getTag();
        } else {
            itemView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            holder = new ViewHolder();
            holder.typeLabel = (TextView)itemView.findViewById(R.id.type_label);
            holder.divider = itemView.findViewById(R.id.divider);
            holder.textAvatar = (RoundTextView)itemView.findViewById(R.id.text_avatar);
            holder.imageAvatar = (ImageView)itemView.findViewById(R.id.image_avatar);
            holder.positionLabel = (TextView)itemView.findViewById(R.id.position_label);
            holder.nameLabel = (TextView)itemView.findViewById(R.id.name);
            holder.idLabel = (TextView)itemView.findViewById(R.id.id);
            holder.descriptionLabel = (TextView)itemView.findViewById(R.id.description);
            itemView.setTag(holder);
        }
        GroupMemberProfile member = getItem(position);
        // Row 0 always shows the fixed owner/administrator header text, whatever its first char.
        if (position == 0) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
            holder.typeLabel.setText("群主、管理员");
        } else {
            GroupMemberProfile pre = getItem(position-1);
            // A letter header appears only where the first char changes: for first chars A, A, B,
            // row 1 gets a divider and row 2 a 'B' header. Both visibilities are set in every
            // branch because a recycled row keeps its previous state.
            if (member.getFirstChar() != pre.getFirstChar()) {
                holder.typeLabel.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);
                holder.typeLabel.setText(String.valueOf(member.getFirstChar()));
            } else {
                holder.divider.setVisibility(View.VISIBLE);
                holder.typeLabel.setVisibility(View.GONE);
            }
        }
        // Without an avatar URL, a text avatar shows the name's first character on a colour from
        // RoundTextView.avatarColors. '#' takes the last colour. '@' uses the first pinyin letter
        // of the name (C maps to index 2), or the last colour if that is not a letter. Any other
        // char indexes by its offset from 'A'.
        if (StringUtils4.isEmpty(member.getAvatarUrl())) {
            holder.textAvatar.setVisibility(View.VISIBLE);
            holder.imageAvatar.setVisibility(View.GONE);
            holder.textAvatar.setText(StringUtils4.isEmpty(member.getName()) ? "" : String.valueOf(member.getName().charAt(0)));
            if (member.getFirstChar() == '#') {
                holder.textAvatar.setBackgroundColor(itemView.getResources().getColor(RoundTextView.avatarColors[RoundTextView.avatarColors.length - 1]));
            } else if (member.getFirstChar() == '@') {
                String c = PinyinHelper.getPinyin(member.getName()).substring(0, 1);
                if (c.matches("[A-Za-z]")) {
                    holder.textAvatar.setBackgroundColor(itemView.getResources().getColor(RoundTextView.avatarColors[c.toUpperCase().charAt(0) - 'A']));
                } else {
                    holder.textAvatar.setBackgroundColor(itemView.getResources().getColor(RoundTextView.avatarColors[RoundTextView.avatarColors.length - 1]));
                }
            } else {
                holder.textAvatar.setBackgroundColor(itemView.getResources().getColor(RoundTextView.avatarColors[member.getFirstChar() - 'A']));
            }
        } else {
            holder.textAvatar.setVisibility(View.GONE);
            holder.imageAvatar.setVisibility(View.VISIBLE);
            // With a URL, Glide loads it circle-cropped and shows user_avatar_default until it
            // arrives.
            Glide.with(holder.imageAvatar)
                    .load(member.getAvatarUrl())
                    .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                    .into(holder.imageAvatar);
        }
        // Role 400 gets the yellow owner badge and 300 the purple administrator badge; any other
        // role hides the badge.
        if (member.getRole() == 400) {
            holder.positionLabel.setVisibility(View.VISIBLE);
            holder.positionLabel.setText("群    主");
            holder.positionLabel.setBackgroundResource(R.drawable.btn_round_yellow);
        } else if (member.getRole() == 300) {
            holder.positionLabel.setVisibility(View.VISIBLE);
            holder.positionLabel.setText("管理员");
            holder.positionLabel.setBackgroundResource(R.drawable.btn_round_purple);
        } else {
            holder.positionLabel.setVisibility(View.GONE);
        }
        holder.nameLabel.setText(member.getName());
        holder.idLabel.setText(String.format("(ID:%s)", member.getIdentify()));
        // A non-empty student number replaces the ID text set just above.
        if (StringUtils4.isNotEmpty(member.getStuNumber())) {
            holder.idLabel.setText(String.format("(学号:%s)", member.getStuNumber()));
        }
        // quietTime is compared in seconds against the current time; 0 or a past time hides the
        // muted label.
        if (member.getQuietTime() != 0 && member.getQuietTime() > Calendar.getInstance().getTimeInMillis()/1000) {
            holder.descriptionLabel.setVisibility(View.VISIBLE);
            holder.descriptionLabel.setText("已禁言");
        } else {
            holder.descriptionLabel.setVisibility(View.GONE);
        }
        return itemView;
    }
}
