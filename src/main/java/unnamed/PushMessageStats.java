/*
 * Builds one push-message statistic and hands it, in a single-element list, to
 * MessageStatReporter, returning whatever the reporter returns. With no message, only the package
 * name and task id are recorded.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class PushMessageStats {
    public static boolean reportMessageStat(Context context, String taskId, DataMessage message) {
        List<MessageStat> list = new ArrayList<>();
        String packageName = context.getPackageName();
        MessageStat messageStat;
        if (message == null) {
            messageStat = new MessageStat(packageName, taskId);
        } else {
            // The caller's taskId is passed alongside the message's own task id, so both are
            // reported; the sixth argument is always null here.
            messageStat = new MessageStat(message.getMessageType(), packageName, message.getGlobalId(), message.getTaskID(), taskId, null, message.getStatisticsExtra(), message.getDataExtra());
        }
        list.add(messageStat);
        return MessageStatReporter.report(context, list);
    }
}
