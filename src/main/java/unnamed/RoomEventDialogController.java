/*
 * Shows a room dialog when the live engine reports a room event of type 5 while screenIsFront
 * returns false, and forwards the dialog's dismissal to an optional callback. The engine listener
 * is registered in the constructor, so events are watched from construction on.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.function.Supplier;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

/**
 * 房间事件
 */
public class RoomEventDialogController implements RoomDialog.DialogListener {

    public RoomDialog dialog;
    public final Acceptor<Void> callback;

    public RoomEventDialogController(@NonNull FragmentActivity activity,
                                     @NonNull DialogManager dialogManager,
                                     @NonNull LiveEngine liveEngine,
                                     Supplier<Boolean> screenIsFront,
                                     Acceptor<Void> callback) {
        this.callback = callback;
        liveEngine.addCallbackListener(new CallbackListener() {

            @Override
            public void onRoomEvent(RoomEvent event) {
                if (event.type == 5 && !screenIsFront.get()) {
                    // Each matching event creates and shows a new dialog and replaces the stored
                    // reference.
                    dialog = new RoomDialog(activity, dialogManager, RoomEventDialogController.this);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        // A null callback is skipped; otherwise it is called with null, the only Void value.
        if (callback != null) {
            callback.accept(null);
        }
    }
}
