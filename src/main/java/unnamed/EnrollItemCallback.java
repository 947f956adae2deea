/*
 * Adapts reminder events for one enroll row. A changed reminder goes to the holder's static
 * forwardReminderChanged together with the captured holder and item. A confirmed reminder goes to
 * EventTracker2 with this callback as the first argument.
 */
package unnamed;

import com.vallenix.android.gwy.mkds.data.EnrollItem;
import com.vallenix.android.gwy.mkds.enroll.EnrollItemViewHolder;

public final class EnrollItemCallback implements ReminderSetting.Listener {
    public final EnrollItemViewHolder holder;
    public final EnrollItem item;

    public EnrollItemCallback(EnrollItemViewHolder enrollItemViewHolder, EnrollItem enrollItem) {
        this.holder = enrollItemViewHolder;
        this.item = enrollItem;
    }

    @Override
    public final void onReminderChanged(String reminderType, long time) {
        EnrollItemViewHolder.forwardReminderChanged(this.holder, this.item, reminderType, time);
    }

    @Override
    public void onReminderConfirmed(String reminderType, long time) {
        EventTracker2.trackEvent(this, reminderType, time);
    }
}
