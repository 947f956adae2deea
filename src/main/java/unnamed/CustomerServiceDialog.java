/*
 * Customer-service dialog with up to three option rows (online_chat, phone, mini_app), each shown
 * only when its listener was supplied. onCreate inflates the layout, wires the close button, the
 * backdrop and the option clicks, and logs one show event per visible option, tagged with source.
 * Every click dismisses the dialog first. Option clicks then forward to the caller's listener and
 * log a click event, and every click is reported to the Sensors Data auto-tracker.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomerServiceDialog extends BaseDialog {

  /**
   * The tag passed with every show and click log call from this dialog.
   */
  public final String source;
  public final View.OnClickListener onlineChatListener;
  public final View.OnClickListener phoneListener;
  public final View.OnClickListener miniAppListener;

  public CustomerServiceDialog(@NonNull Context context,
                               @NonNull DialogManager manager,
                               @NonNull String source,
                               @Nullable View.OnClickListener onlineChatListener,
                               @Nullable View.OnClickListener phoneListener,
                               @Nullable View.OnClickListener miniAppListener) {
    super(context, manager, null);
    this.source = source;
    this.onlineChatListener = onlineChatListener;
    this.phoneListener = phoneListener;
    this.miniAppListener = miniAppListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View contentView = getLayoutInflater().inflate(R.layout.sales_customer_service_dialog, null);
    setContentView(contentView);

    // An option whose listener is null is hidden. Its click handler is still attached, which is
    // why each handler checks for null again.
    new ViewHelper2(contentView)
        .setOnRootClickListener(this::onMaskClick)
        .setOnClickListener(R.id.close, this::onCloseClick)
        .setVisible(R.id.online_chat, onlineChatListener != null)
        .setOnClickListener(R.id.online_chat, this::onOnlineChatClick)
        .setVisible(R.id.phone, phoneListener != null)
        .setOnClickListener(R.id.phone, this::onPhoneClick)
        .setVisible(R.id.mini_app, miniAppListener != null)
        .setOnClickListener(R.id.mini_app, this::onMiniAppClick);

    // Show events are logged each time onCreate runs, once for each option that is visible.
    if (onlineChatListener != null) {
      ServiceWindowLogger.logShow("在线咨询", source);
    }

    if (phoneListener != null) {
      ServiceWindowLogger.logShow("电话咨询", source);
    }

    if (miniAppListener != null) {
      ServiceWindowLogger.logShow("优惠领取", source);
    }
  }

  /**
   * The close button and the root view both only dismiss. Only the option handlers log a click
   * event.
   */
  @SensorsDataInstrumented
  private void onCloseClick(View v) {
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onMaskClick(View v) {
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onOnlineChatClick(View v) {
    // Dismissing comes before the caller's listener runs, so a listener that opens another screen
    // does so after this dialog has started closing.
    dismiss();
    if (onlineChatListener != null) {
      onlineChatListener.onClick(v);
      ServiceWindowLogger.logClick("在线咨询", source);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onPhoneClick(View v) {
    dismiss();
    if (phoneListener != null) {
      phoneListener.onClick(v);
      ServiceWindowLogger.logClick("电话咨询", source);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onMiniAppClick(View v) {
    dismiss();
    if (miniAppListener != null) {
      miniAppListener.onClick(v);
      ServiceWindowLogger.logClick("优惠领取", source);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
