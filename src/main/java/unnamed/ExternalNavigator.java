/*
 * Static helpers that open external destinations. They cover a browser view of a URL (optionally
 * behind a confirmation dialog), a routed in-app PDF page, an activity start with an optional
 * left/right enter animation, and the system dialer. Failures to find a handling app are reported
 * with a short toast rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.R;

public class ExternalNavigator {
    public static void openInBrowser(String url, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Required because the context may be an Application or Service; starting an activity
            // from a non-Activity context without a new task fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.tip_no_browser);
        }
    }

    public static void openUrlWithConfirm(Context context, String url, boolean confirm) {
        Runnable action = () -> openInBrowser(url, context);
        // The dialog is attached to the current top activity, not to the passed context, so it
        // appears over whatever screen is showing.
        Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // The confirmation is silently skipped when the top activity is not a BaseActivity, and
        // the URL opens directly. This happens because the dialog needs that class's dialog
        // manager.
        if (confirm && currentActivity instanceof BaseActivity) {
            AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(currentActivity)
                    .setManager(((BaseActivity) currentActivity).getDialogManager3())
                    .setTitle("温馨提示")
                    .setMessage("您即将跳转至第三方提供的服务页面，以下操作属于您个人行为，请确认是否前往。")
                    .setNegativeText("暂不跳转")
                    .setPositiveText("继续跳转")
                    .setListener(new AlertDialog2.AlertListener() {
                        // Only the positive button runs the action; dismissing or choosing the
                        // negative text opens nothing.
                        @Override
                        public void onPositive() {
                            action.run();
                        }
                    }).build();
            dialog.show();
        } else {
            action.run();
        }
    }

    public static void openUrl(Context context, String url) {
        openUrlWithConfirm(context, url, false);
    }

    /**
     * 查看 pdf
     */
    public static void openPdf(Context context, String pdfUri, String tipsContent) {
        // Builds a routed request to the in-app PDF viewer page with sharing enabled and the PDF
        // location as a parameter.
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl("/pdf/view")
                .putParam("enableShare", true)
                .putParam("pdfUri", pdfUri);
        Router.getInstance().open(context, builder.build());
    }

    /**
     * 查看 PDF，使用默认提示文案
     */
    public static void openPdfOrShowError(Context context, String pdfUri) {
        openPdf(context, pdfUri, context.getString(R.string.no_available_software));
    }


    public static void startActivityWithAnim(Activity context, Intent intent, boolean enterFromLeftRight) {
        // The flag is stored on the intent so the started screen can read which animation style it
        // was opened with.
        intent.putExtra("anim_left_right", enterFromLeftRight);
        context.startActivity(intent);
        // The enter animation is applied immediately after the start, on the calling activity.
        if (enterFromLeftRight) {
            ActivityHelper.applyEnterAnim(context);
        }
    }


    //拨打电话
    public static void dialPhone(Activity context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // For example, "10086" becomes "tel:10086".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Any exception is caught here, including the case where no dialer app exists.
        try {
            startActivityWithAnim(context, intent, true);
        } catch (Exception e) {
            ToastUtils.showShort("没有可用的拨号应用");
        }
    }


}
