/*
 * Full-screen popup menu with push, read and learning-method actions, shown below an anchor while
 * the activity window is dimmed. showAsDropDown dims the window to alpha 0.5, pads the content so
 * it starts below the anchor and labels the push button from the pushed flag; dismiss restores
 * alpha 1. Every action dismisses the menu first, then either calls MenuListener or opens the
 * stored url in the in-app browser, and reports the click. setUrl and setPushed need to be called
 * before the matching action or show to take effect.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("InflateParams")
public class MenuPopup extends PopupWindow {

    public FbActivity activity;
    public ViewGroup container;
    public TextView pushButton;

    public String url;
    public boolean pushed = false;

    /**
     * 10dp converted to pixels once at construction and added below the anchor's height as top
     * padding.
     */
    public final int marginTop = DensityUtils.dp2px(10.0F);

    public MenuPopup(FbActivity activity, final MenuListener listener) {
        super(activity);

        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.vip_article_list_menu_pop_up, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView);

        setBackgroundDrawable(null);

        setOutsideTouchable(true);
        container = (ViewGroup) contentView.findViewById(R.id.rootView);
        // Tapping the full-screen root area outside the buttons closes the menu.
        contentView.findViewById(R.id.rootView).setOnClickListener(v -> onRootClick(v));

        pushButton = (TextView) contentView.findViewById(R.id.pushBtn);
        pushButton.setOnClickListener(v -> onPushClick(listener, v));

        contentView.findViewById(R.id.readBtn).setOnClickListener(v -> onReadClick(listener, v));
        contentView.findViewById(R.id.learningMethod).setOnClickListener(v -> onLearningMethodClick(v));
    }

    /**
     * release needs to be the last call, because both showAsDropDown and dismiss use activity.
     */
    public void release() {
        activity = null;

        container = null;
    }

    @Override
    public void showAsDropDown(View anchor) {
        //当弹出Popupwindow时，背景变半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // The top padding is the anchor's height plus marginTop, e.g. a 120px anchor with a 30px
        // margin gives 150px, so the items begin under the anchor.
        container.setPadding(0, anchor.getHeight() + marginTop, 0, 0);
        showAsDropDown(anchor, 0, 0);
        // The label is set on every show so that it reflects the latest setPushed value.
        pushButton.setText(pushed
                ? R.string.vip_article_list_menu_popup_close_push
                : R.string.vip_article_list_menu_popup_open_push);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    @SensorsDataInstrumented
    private void onLearningMethodClick(View v) {
        dismiss();

        // Opens the /browser route with the stored url and a localized title; url is null if
        // setUrl was never called.
        Router.getInstance()
                .open(v.getContext(),
                        new ApiRequest.Builder()
                                .setUrl("/browser")
                                .putParam("url", url)
                                .putParam("title",
                                        v.getResources().getString(R.string.vip_article_list_menu_popup_learning_method))
                                .build());

        AnalyticsLogger.trackById(40011707L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onReadClick(MenuListener listener, View v) {
        dismiss();
        listener.onRead();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPushClick(MenuListener listener, View v) {
        dismiss();
        // pushed decides between unpush and push; only the unpush branch logs its analytics id.
        if (pushed) {
            listener.onUnpush();
            AnalyticsLogger.trackById(40011706L);
        } else {
            listener.onPush();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPushed(boolean pushed) {
        this.pushed = pushed;
    }

    public interface MenuListener {
        void onPush();

        void onUnpush();

        void onRead();
    }
}
