/*
 * Backs a RecyclerView list of notices on top of LoadMoreAdapter. getItemViewType gives each
 * position a type: pinned top notice (0), day header (1), ordinary notice (2) or teacher notice
 * card (3). createItemViewHolder and bindItem switch on the same numbers, and addSpacingDecoration
 * spaces items by type. A teacher card opens its jump URL on click and, once the notice is marked
 * read, redraws in the read colours.
 */
package com.vallenix.android.module.notification_center.list;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.notification_center.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.NoticeApi;
import unnamed.NoticeItemHolder;
import unnamed.LoadMoreAdapter;
import unnamed.Router;
import unnamed.StickTopNoticeViewHolder;
import unnamed.TimeFormatter;

public class NoticesAdapter extends LoadMoreAdapter<Notice, RecyclerView.ViewHolder> {
    public NoticeApi listener;
    public int location;
    public String locationId;
    public boolean showTop;
    public List<Notice> notices;
    /**
     * It is final with a constant initializer, so it is a compile-time constant, which lets it
     * stand as a case label in the switches below.
     */
    public final int topViewType = 0;

    public NoticesAdapter(LoadMoreAdapter.OnLoadMoreListener loadListener, int location, String locationId, boolean showTop, @NonNull NoticeApi listener) {
        super(loadListener);
        this.notices = new ArrayList<>();
        this.listener = listener;
        this.location = location;
        this.locationId = locationId;
        this.showTop = showTop;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This type must match the one createItemViewHolder built the holder for, or the casts
        // below throw ClassCastException.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case topViewType:
                ((StickTopNoticeViewHolder) holder).bindNotice(location, locationId, getItem(position), listener);
                break;
            case 1:
                ((DayHeaderViewHolder) holder).bindDayHeader((DayNotice.Date) getItem(position));
                break;
            case 2:
                ((NoticeItemHolder) holder).bind(getItem(position), listener);
                break;
            case 3:
                ((NoticeBigViewHolder) holder).bindNotice((TeacherNotice) getItem(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup group, int i) {
        switch (i) {
            case topViewType:
                return new StickTopNoticeViewHolder(group);
            case 1:
                return new DayHeaderViewHolder(group);
            case 2:
                return new NoticeItemHolder(group);
            case 3:
                return new NoticeBigViewHolder(group, this, listener);
            default:
                return new RecyclerView.ViewHolder(new View(group.getContext())) {
                };
        }
    }

    public void addSpacingDecoration(RecyclerView recyclerView) {
        // Removing the decoration at index 0 first stops repeated calls from stacking spacing, as
        // long as this is the only decoration the list gets.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The base call zeroes outRect, so types other than 1, 2 and 3 get no spacing.
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int viewType = getItemViewType(pos);
                switch (viewType) {
                    case 1:
                        // Day headers sit 24dp below the previous item and 5dp above their
                        // notices, and are inset 20dp on the left only.
                        outRect.top = DensityUtils.dpToPx(24.0F);
                        outRect.bottom = DensityUtils.dpToPx(5.0F);
                        outRect.left = DensityUtils.dpToPx(20.0F);
                        break;
                    case 2:
                    case 3:
                        // Cards get 12dp above and 20dp on each side. Offsets add, so the first
                        // card under a header starts 17dp below it (5 + 12).
                        outRect.top = DensityUtils.dpToPx(12.0F);
                        outRect.left = outRect.right = DensityUtils.dpToPx(20.0F);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is typed by LoadMoreAdapter itself and is not read as a notice, so
        // getItem is not called for it here.
        if (position >= getItemCount() - 1) {
            return super.getItemViewType(position);
        }
        Notice notice = getItem(position);
        // Only position 0 can get the pinned type, and only when the list was opened without
        // showTop. A top notice anywhere else falls through to the instanceof checks.
        if (position == 0 && notice.isTop() && !showTop) {
            return topViewType;
        } else if (notice instanceof DayNotice.Date) {
            return 1;
        } else if (notice instanceof TeacherNotice) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Card for a TeacherNotice. It shows the title, brief, label, attachment count, forward and
     * receipt badges, time and sender. The notice field holds whatever was bound last, which may
     * be null.
     */
    public static class NoticeBigViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_sender)
        public TextView title, content, label, attachment, forward, receipt, time, messageSender;

        public TeacherNotice notice;

        public NoticeBigViewHolder(@NonNull ViewGroup parent, NoticesAdapter adapter, NoticeApi listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.nc_notice_list_big_item, parent, false));
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onItemClick(listener, adapter, view));
        }


        /**
         * On success it sets the notice to status 1 and rebinds this holder at its current layout
         * position, which switches bindNotice to the read colours.
         */
        private void onCommentSent(NoticesAdapter adapter, Boolean aBoolean) {
            if (aBoolean) {
                notice.setStatus(1);
                adapter.bindItem(this, getLayoutPosition());
            }
        }


        @SensorsDataInstrumented
        private void onItemClick(NoticeApi listener, NoticesAdapter adapter, View view) {
            // With nothing bound, the click is only reported to analytics.
            if (notice == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The notice is marked read only when the router reports that it opened the notice's
            // jump URL.
            boolean isJump = Router.getInstance().openForResult(view.getContext(), notice.getJumpUrl(), 1000);
            if (isJump) {
                // The holder may be rebound to another notice before the read callback returns, so
                // the clicked notice is kept apart from the field.
                TeacherNotice clicked = notice;
                NoticeComment.markRead(listener, clicked, aBoolean -> {
                    // If the holder still shows the clicked notice, it is rebound in place.
                    // Otherwise the old notice is updated directly and the whole list is
                    // refreshed, because this holder no longer shows it.
                    if (clicked == notice) {
                        onCommentSent(adapter, aBoolean);
                    } else if (aBoolean) {
                        clicked.setStatus(1);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            // Every click on a bound notice is reported to analytics, whether or not the jump
            // happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bindNotice(TeacherNotice notice, int position) {
            this.notice = notice;
            // Binding null only clears the field, and the views keep showing the previous notice.
            if (notice == null) return;

            // Status 0 is drawn in the unread colours. Any other status uses the same colours with
            // a lower alpha.
            if(notice.getStatus() == 0){
                title.setTextColor(0xFF3C464F);
                content.setTextColor(0xFF8A9095);
            }
            else{
                title.setTextColor(0x663C464F);
                content.setTextColor(0x7F8A9095);
            }

            notice.getHighlights();

            title.setText(notice.getTitle());
            content.setText(notice.getBrief());
            content.setVisibility(CollectionUtils.isEmpty(notice.getBrief()) ? View.GONE : View.VISIBLE);
            if (notice.getLabel()!= null && CollectionUtils.isNotEmpty(notice.getLabel().getName())) {
                label.setVisibility(View.VISIBLE);
                label.setText(notice.getLabel().getName());
            } else {
                label.setVisibility(View.GONE);
            }
            // A count of zero or less hides the attachment view. Otherwise the count is shown as
            // text, so 3 shows "3".
            if (notice.getAttachmentNum() > 0) {
                attachment.setText(String.valueOf(notice.getAttachmentNum()));
                attachment.setVisibility(View.VISIBLE);
            } else {
                attachment.setVisibility(View.GONE);
            }
            // Visibility follows whether forwarding is needed. The text, colour and background
            // follow whether it was already done, so the done style is set even while the badge is
            // hidden.
            forward.setVisibility(notice.isNeedForward() ? View.VISIBLE : View.GONE);
            if(notice.alreadyForward()){
                forward.setText("已转发");
                forward.setTextColor(0xFFFFFFFF);
                forward.setBackgroundResource(R.drawable.nc_rounded_label_done_bg);
            }else{
                forward.setText("转发");
                forward.setTextColor(0xFFFF6F00);
                forward.setBackgroundResource(R.drawable.nc_rounded_karry_label_bg);
            }

            receipt.setVisibility(notice.isNeedFeedback() ? View.VISIBLE : View.GONE);
            if(notice.alreadyFeedback()){
                receipt.setText("已回执");
                receipt.setTextColor(0xFFFFFFFF);
                receipt.setBackgroundResource(R.drawable.nc_rounded_label_done_bg);
            }else{
                receipt.setText("回执");
                receipt.setTextColor(0xFF20D010);
                receipt.setBackgroundResource(R.drawable.nc_rounded_feta_label_bg);
            }
            time.setText(TimeFormatter.format(notice.getCreatedTime()));
            messageSender.setVisibility(View.VISIBLE);
            messageSender.setText(notice.getLinkman());
        }
    }

    /**
     * Day header row built from a bare TextView, so it needs no layout file and all of its styling
     * happens in bindDayHeader.
     */
    public static class DayHeaderViewHolder extends RecyclerView.ViewHolder {

        public DayHeaderViewHolder(@NonNull ViewGroup parent) {
            super(new TextView(parent.getContext()));
        }

        public void bindDayHeader(DayNotice.Date date) {
            TextView textView = (TextView) itemView;
            textView.setTextColor(0xFF3C464F);
            textView.setTextSize(15);

            String string;
            if (DateTimeUtils.isSameYear(System.currentTimeMillis(), date.getDayTime())) {
                string = new SimpleDateFormat("M月d日", Locale.getDefault()).format(date.getDayTime());
            } else {
                string = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(date.getDayTime());
            }
            // The date (with the year only when it is not the current year) is 15 and bold. It is
            // followed by a dot and the weekday from DateUtils2 at 13 in the default typeface.
            CharSequence spanString = new SpanUtils()
                    .append(string)
                    .setFontSize(15, true)
                    .setBold()
                    .append("·" + DateUtils2.getWeekDay(date.getDayTime()))
                    .setTypeface(Typeface.DEFAULT)
                    .setFontSize(13, true).create();
            textView.setText(spanString);
        }
    }
}
