/*
 * Binds one sign-in task award row: icon, title, subtitle and points, plus an action button whose
 * look and click target depend on the task's completion status and id. Undone tasks get an orange
 * button that routes to the discovery tab with a per-task tableId, or opens post creation for a
 * result. Tasks awaiting a reward get a yellow claim button that reports the task id. Any other
 * status hides the button and shows the come-tomorrow icon. Each click handler also reports the
 * click to Sensors Data.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSigninTaskAwardItemBinding;
import com.vallenix.android.moment.home.feed.data.SignInInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.util.Consumer;

public class SignInTaskAwardViewHolder extends BindingViewHolder<MomentSigninTaskAwardItemBinding> {
    /**
     * These are task ids compared against taskAward.id to pick the undone action. Ids 4 and 5 both
     * open discovery with tableId 0.
     */
    private static final int ACTION_READ_FEED = 1;
    private static final int ACTION_READ_TOPIC = 2;
    private static final int ACTION_CREATE_POST = 3;
    private static final int ACTION_COMMENT = 4;
    private static final int ACTION_REPOST = 5;
    /**
     * These are values of completeStatus; any other value falls into the already-rewarded branch.
     */
    private static final int STATE_UNDONE = 0;
    private static final int STATE_NEED_AWAD = 1;
    public FbActivity activity;

    public SignInTaskAwardViewHolder(FbActivity activity, @NonNull ViewGroup parent) {
        super(parent, MomentSigninTaskAwardItemBinding.class);
        this.activity = activity;
    }

    public void bind(SignInInfo.TaskAward taskAward, Consumer<Integer> sendConsumer1,
                     Consumer<Integer> sendConsumer2) {
        // 加载图片
        com.bumptech.glide.Glide.with(binding.icon).load(taskAward.iconUrl).into(binding.icon);
        binding.title.setText(taskAward.title);
        binding.desc.setText(taskAward.subTitle);
        // Points get a leading plus and a trailing space; for example, 20 becomes "+20 ".
        binding.awardCoinNum.setText(String.format("+%d ", taskAward.points));

        // Assigned on every path of the first two cases; the default case never reads it.
        final String name;
        switch (taskAward.completeStatus) {
            case STATE_UNDONE:  // 未做
                // Requests are built at bind time and captured by the listener, so each rebind
                // replaces both the listener and its request.
                if (taskAward.id == ACTION_READ_FEED) {
                    name = "去阅读";
                    ApiRequest request = new ApiRequest.Builder().setUrl("/home")
                            .putParam("tab", "discovery")
                            .putParam("tableId", 1)
                            .build();
                    binding.actionButton.setOnClickListener(v -> {
                        openDiscoveryFeed(request, v);
                    });
                } else if (taskAward.id == ACTION_READ_TOPIC) {
                    name = "去阅读";
                    ApiRequest request2 = new ApiRequest.Builder().setUrl("/home")
                            .putParam("tab", "discovery")
                            .putParam("tableId", 100)
                            .build();
                    binding.actionButton.setOnClickListener(v -> {
                        openDiscoveryTopic(request2, v);
                    });
                } else if (taskAward.id == ACTION_CREATE_POST) {
                    name = "去发表";
                    binding.actionButton.setOnClickListener(v -> {
                        openPostCreate(sendConsumer2, taskAward, v);
                    });
                } else if (taskAward.id == ACTION_COMMENT) {
                    name = "去评论";
                    ApiRequest request3 = new ApiRequest.Builder().setUrl("/home")
                            .putParam("tab", "discovery")
                            .putParam("tableId", 0)
                            .build();
                    binding.actionButton.setOnClickListener(v -> {
                        openDiscoveryComments(request3, v);
                    });
                } else if (taskAward.id == ACTION_REPOST) {
                    name = "去转发";
                    ApiRequest request4 = new ApiRequest.Builder().setUrl("/home")
                            .putParam("tab", "discovery")
                            .putParam("tableId", 0)
                            .build();
                    binding.actionButton.setOnClickListener(v -> {
                        openDiscoveryRepost(request4, v);
                    });
                } else {
                    // Unknown ids get an empty label and no listener, yet the button is still
                    // shown.
                    name = "";
                    binding.actionButton.setOnClickListener(null);
                }

                // Gradient colors are ARGB: orange here for undone tasks, yellow in the claim
                // case.
                binding.actionButton.setGradient(0xFFFF8237, 0xFFFF4D18, 180);
                binding.actionButton.setText(name);
                // Visibility is set in every case because a recycled holder may carry the state of
                // an earlier row.
                binding.tomorrowComeIcon.setVisibility(View.INVISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
                break;
            case STATE_NEED_AWAD:   // 需要领取奖励
                name = "领取";
                binding.actionButton.setGradient(0xFFFFBE31, 0xFFFFA118, 180);
                binding.actionButton.setText(name);

                binding.tomorrowComeIcon.setVisibility(View.INVISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
                // Claiming passes the task id to the first consumer, while post creation reports
                // to the second.
                binding.actionButton.setOnClickListener(v -> onRewardClick(sendConsumer1, taskAward, v));
                break;
            default:   // 已领取奖励
                // INVISIBLE keeps the button's layout space, and any listener from an earlier bind
                // stays attached.
                binding.tomorrowComeIcon.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @SensorsDataInstrumented
    private void openDiscoveryFeed(ApiRequest request, View view) {
        Router.getInstance().open(itemView.getContext(), request);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openDiscoveryTopic(ApiRequest request2, View view) {
        Router.getInstance().open(itemView.getContext(), request2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openPostCreate(Consumer<Integer> consumer2, SignInInfo.TaskAward taskAward, View v) {
        // Starts post creation for a result; when any result comes back, onPostCreated forwards
        // the task id.
        activity.getHelper().startForResult(activity, new ApiRequest.Builder().setUrl("/moment/post/create").build(), (result) -> onPostCreated(consumer2, taskAward, result));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openDiscoveryComments(ApiRequest request3, View v) {
        Router.getInstance().open(itemView.getContext(), request3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openDiscoveryRepost(ApiRequest request4, View v) {
        Router.getInstance().open(itemView.getContext(), request4);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onRewardClick(Consumer<Integer> sendConsumer1, SignInInfo.TaskAward taskAward, View v) {
        if (sendConsumer1 != null) {
            sendConsumer1.accept(taskAward.id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The result is not inspected, so a cancelled creation also reports the id. sendConsumer2 must
     * be non-null here.
     */
    public static void onPostCreated(Consumer<Integer> sendConsumer2,
                                     SignInInfo.TaskAward taskAward, ActivityResult result) {
        sendConsumer2.accept(taskAward.id);
    }
}
