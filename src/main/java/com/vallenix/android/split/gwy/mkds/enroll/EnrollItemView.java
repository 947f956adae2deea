/*
 * Renders one enrollment card for a JamEnrollItem. bind fills the title and time, applies the
 * status-dependent button, count, alarm and position state through updateStatus, shows or hides
 * the advert image and wires the click listeners. updateStatus calls updatePositionView, which
 * takes its label from getPositionText. showEnrollCount colors the number inside the formatted
 * count string. The bound fields are set only once init has inflated the layout and run
 * ButterKnife.bind, so every other method depends on init having run first.
 */
package com.vallenix.android.split.gwy.mkds.enroll;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollItem;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollPosition;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollPositionMeta;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.JamAlarmManager;
import unnamed.LayoutUtils2;
import unnamed.Router;
import unnamed.ApiRequest;

public class EnrollItemView extends FbLinearLayout {

    @BindView(R.id.mkds_title)
    public TextView titleView;
    @BindView(R.id.mkds_time)
    public TextView timeView;

    @BindView(R.id.mkds_count)
    public TextView enrollCountView;

    @BindView(R.id.mkds_submit)
    public TextView actionBtn;
    @BindView(R.id.mkds_info_container)
    public View infoContainer;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so alarmGroup and
     * positionGroup show or hide the alarm prompt and the position row as whole units.
     */
    @BindView(R.id.mkds_alarm_group)
    public Group alarmGroup;
    @BindView(R.id.mkds_alarm_text)
    public TextView alarmAddView;

    @BindView(R.id.mkds_position_group)
    public Group positionGroup;
    @BindView(R.id.mkds_position)
    public TextView positionView;

    /**
     * The divider and the advert image are always shown or hidden together in bind.
     */
    @BindView(R.id.divider_dash)
    public ViewGroup advertDivider;
    @BindView(R.id.mkds_advert)
    public ImageView advertView;

    public EnrollItemView(Context context) {
        super(context);
    }

    /**
     * Returns an empty string when the item has no position or its meta list is empty, and also
     * for any enroll mode other than 2 or 3. Mode 2 uses only the first meta's name. In mode 3
     * each name gets a separator in front and the first separator is cut off afterwards: metas A
     * and B build " - A - B", which becomes "A - B".
     */
    public final String getPositionText(JamEnrollItem jamEnrollItem) {
        String text = "";
        JamEnrollPosition enrollPosition = jamEnrollItem.getJamEnrollPosition();
        if (enrollPosition == null || CollectionUtils.isEmptyList(enrollPosition.getMetas())) {
            return text;
        }
        int enrollMode = jamEnrollItem.getEnrollMode();
        // 2: one position, 3: several positions joined with " - "
        if (enrollMode == 2) {
            List<JamEnrollPositionMeta> metas = jamEnrollItem.getJamEnrollPosition().getMetas();
            text = metas.get(0).getPositionName();
        } else if (enrollMode == 3) {
            for (JamEnrollPositionMeta meta : enrollPosition.getMetas()) {
                text += " - " + meta.getPositionName();
            }
            // The check holds whenever at least one name was appended, and removing the first
            // three characters drops the leading separator.
            if (text.startsWith(" - ")) {
                text = text.substring(3);
            }
        }
        return text;
    }

    /**
     * The color covers the characters from index 2 for as many characters as the count has digits,
     * so the formatted string must put the number at index 2. For example, a count of 137 colors
     * indices 2 to 4. SPAN_EXCLUSIVE_INCLUSIVE also colors text inserted at the span's end.
     */
    public void showEnrollCount(JamEnrollItem jamEnrollItem) {
        int count = jamEnrollItem.getEnrollNumber();
        SpannableStringBuilder builder = new SpannableStringBuilder(
                getContext().getString(R.string.mkds_enroll_number, count));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.fb_blue));
        builder.setSpan(colorSpan, 2, 2 + String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        enrollCountView.setText(builder);
    }

    /**
     * Fills the card for one item and must run after init, since it uses the bound views. The
     * alarm listener is replaced on every call, and the advert listener is set only when an image
     * exists. A null actionHandler or positionHandler leaves any listener set earlier on that view
     * in place.
     */
    public void bind(String sessionKey,
                     JamEnrollItem jamEnrollItem,
                     Consumer<JamEnrollItem> actionHandler,
                     Consumer<JamEnrollItem> positionHandler) {
        titleView.setText(jamEnrollItem.getSubject());
        timeView.setText(jamEnrollItem.getTimeInfo());

        updateStatus(sessionKey, jamEnrollItem);

        final JamEnrollItem.Advert advert = jamEnrollItem.getJamPopular();
        // With no advert or an empty image URL, the advert row is removed and the info block gets
        // a 20 dp margin instead. When an advert is shown, the margin goes back to 0.
        if (advert == null ||
                CollectionUtils.isEmptyText(advert.getJamPopularImage())) {
            advertDivider.setVisibility(GONE);
            advertView.setVisibility(GONE);
            LayoutUtils2.setMargin(infoContainer, DensityUtils.dp2px(20.0F));
        } else {
            Glide.with(this)
                    .load(advert.getJamPopularImage())
                    .into(advertView);
            advertView.setOnClickListener(v -> {
                // When Router cannot route the advert URL directly, the URL is passed as the url
                // parameter of the /browser route.
                if (!Router.getInstance().route(getContext(), advert.getJamPopularUrl())) {
                    Router.getInstance().route(getContext(), new ApiRequest.Builder()
                            .setUrl("/browser")
                            .putParam("url", advert.getJamPopularUrl())
                            .build());
                }
            });
            advertDivider.setVisibility(VISIBLE);
            advertView.setVisibility(VISIBLE);
            LayoutUtils2.setMargin(infoContainer, 0);
        }

        alarmAddView.setOnClickListener(v -> {
            // The enroll dialog needs an FbActivity. In any other context the click does nothing,
            // and the tracking event fires only after showEnrollDialog has been called.
            if (getContext() instanceof FbActivity) {
                JamAlarmManager.getInstance().showEnrollDialog(
                        (FbActivity) getContext(),
                        sessionKey, jamEnrollItem, true);
                AnalyticsTracker.trackById(10010606L);
            }
        });

        if (actionHandler != null) {
            actionBtn.setOnClickListener(v -> {
                actionHandler.accept(jamEnrollItem);
            });
        }
        if (positionHandler != null) {
            positionView.setOnClickListener(v -> {
                positionHandler.accept(jamEnrollItem);
            });
        }
    }

    /**
     * Only modes 2 and 3 have a position row; for other modes the group is hidden. With no
     * position text, an enrolled item (status 11 or 12) gets a clickable add prompt, and any other
     * status hides the row. With text, the row shows that text and is clickable only when the item
     * is enrolled.
     */
    public void updatePositionView(JamEnrollItem jamEnrollItem) {
        int enrollMode = jamEnrollItem.getEnrollMode();
        boolean hasPositions = enrollMode == 2
                || enrollMode == 3;
        if (!hasPositions) {
            positionGroup.setVisibility(GONE);
            return;
        }
        int status = jamEnrollItem.getStatus();
        boolean hasEnrolled = status == 11
                || status == 12;
        String positionText = getPositionText(jamEnrollItem);
        if (CollectionUtils.isEmptyText(positionText)) {
            if (hasEnrolled) {
                positionView.setText((getResources().getString(R.string.mkds_enroll_position_add)));
                positionView.setClickable(true);
                positionGroup.setVisibility(VISIBLE);
            } else {
                positionGroup.setVisibility(GONE);
            }
        } else {
            positionView.setText(positionText);
            positionGroup.setVisibility(VISIBLE);
            positionView.setClickable(hasEnrolled);
        }
    }

    /**
     * Sets the action button, count, alarm and position rows from the status. Any status other
     * than 10, 11, 12, 13 or 20 changes nothing, so the views keep whatever state they had before.
     */
    public void updateStatus(String sessionKey, JamEnrollItem jamEnrollItem) {
        getResources();
        int status = jamEnrollItem.getStatus();
        // 10: open for enrollment, 11/12: enrolled, 13/20: exam can be entered
        if (status == 10) {
            actionBtn.setBackgroundResource(R.drawable.mkds_enroll_enable);
            actionBtn.setText(getContext().getString(R.string.mkds_action_enroll));
            actionBtn.setEnabled(true);
            showEnrollCount(jamEnrollItem);
            enrollCountView.setVisibility(VISIBLE);
            alarmGroup.setVisibility(GONE);
            // Status 10 hides the position row directly, without going through updatePositionView.
            positionGroup.setVisibility(GONE);
        } else if (status == 11 ||
                status == 12) {
            actionBtn.setBackgroundResource(R.drawable.mkds_enrolled);
            actionBtn.setText(getContext().getString(R.string.mkds_action_enrolled));
            actionBtn.setEnabled(false);
            // The alarm prompt shows only when no alarm is stored for this session key and jam id,
            // and the count shows only when one is. The count text is refreshed in both branches,
            // even while it stays hidden.
            boolean enrolled = JamAlarmManager.getInstance().isAlarmAdded(
                    sessionKey, jamEnrollItem.getJamId());
            if (enrolled) {
                alarmGroup.setVisibility(GONE);
                showEnrollCount(jamEnrollItem);
                enrollCountView.setVisibility(VISIBLE);
            } else {
                alarmGroup.setVisibility(VISIBLE);
                showEnrollCount(jamEnrollItem);
                enrollCountView.setVisibility(GONE);
            }
            updatePositionView(jamEnrollItem);
        } else if (status == 13 ||
                status == 20) {
            actionBtn.setBackgroundResource(R.drawable.mkds_progressing);
            actionBtn.setText(getContext().getString(R.string.mkds_action_enter_exam));
            actionBtn.setEnabled(true);
            showEnrollCount(jamEnrollItem);
            enrollCountView.setVisibility(VISIBLE);
            alarmGroup.setVisibility(GONE);
            updatePositionView(jamEnrollItem);
        }
    }

    /**
     * The layout is inflated without a parent and added to this view before binding.
     * ButterKnife.bind(this) searches this view's own hierarchy, so the ids are found only after
     * the add.
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        View container = inflater.inflate(R.layout.split_mkds_enroll_item, null, false);
        LayoutUtils2.addView(this, container);
        ButterKnife.bind(this);
    }

    /**
     * These getters expose the position and submit views so callers can reach them directly.
     */
    public TextView getBtnPosition() {
        return positionView;
    }

    public View getBtnSubmit() {
        return actionBtn;
    }
}
