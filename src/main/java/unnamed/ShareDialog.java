/*
 * A share picker that shows a grid of share channels, animates its panel in after attach and out
 * before dismissing, and asks the provider for the content of the tapped channel's share type.
 * When there is exactly one share type other than 100, onCreate skips the grid, hides the panel
 * and shares at once. Each share runs through a ShareChannel from ShareHelper, with a callback
 * from createShareCallback that toggles the progress view, shows toasts and dismisses when
 * preparation finishes. binding is set only in onCreate, so the callbacks and the grid code rely
 * on onCreate having run.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.share.R;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.databinding.ShareViewBinding;
import com.vallenix.android.module.share.databinding.ShareViewItemBinding;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.share.utils.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShareDialog extends BaseDialog {

    /**
     * Passed along with every share; the shorter constructors leave it null.
     */
    public final String source;
    /**
     * Maps a share type to the content to share. It is called anew for every share and the result
     * is not cached.
     */
    public final Function2<Integer, ShareChannel.ShareInfo2> shareProvider;
    /**
     * The share types as returned by requireShareTypes. They drive both the single-type shortcut
     * and the grid, with one cell per entry.
     */
    public final int[] shareTypes;

    /**
     * Null until onCreate inflates it.
     */
    public ShareViewBinding binding;

    public ShareDialog(Activity activity, DialogManager dialogManager, Function2<Integer, ShareChannel.ShareInfo2> provider) {
        // Defaults to share types 0 to 4, five cells, which fill one row of the five-column grid.
        this(activity, dialogManager, provider, new int[]{0, 1, 2, 3, 4});
    }

    public ShareDialog(Activity activity, DialogManager dialogManager, Function2<Integer, ShareChannel.ShareInfo2> provider, int[] shareTypes) {
        this(activity, dialogManager, null, null, provider, shareTypes);
    }

    public ShareDialog(Activity activity, DialogManager dialogManager, BaseDialog.Listener listener, String source, Function2<Integer, ShareChannel.ShareInfo2> shareProvider, int[] customShareTypes) {
        super(activity, dialogManager, listener);
        this.source = source;
        this.shareProvider = shareProvider;
        this.shareTypes = ShareTypesHelper.requireShareTypes(customShareTypes);
    }

    /**
     * Ignores its argument and only shows the dialog.
     */
    @Deprecated
    public void showDialog(boolean init) {
        super.show();
    }

    /**
     * Both click handlers run the hide transition, which dismisses the dialog when it ends, and
     * then report the click to the analytics tracker.
     */
    @SensorsDataInstrumented
    private void onAppClick(View view) {
        applyHiddenConstraints(this.binding.container);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        applyHiddenConstraints(this.binding.container);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting runs the show transition after the pending layout pass, so the panel has a
        // laid-out starting position to animate from.
        final ConstraintLayout root = (ConstraintLayout) findViewById(R.id.container);
        root.post(() -> onLayoutReady(root));
    }

    private void onLayoutReady(ConstraintLayout root) {
        applyShownConstraints(root);
    }

    /**
     * Fetches the content for share type i and shares it with a fresh callback bound to the same
     * type; the type is used for the not-installed message.
     */
    public void shareAt(int i) {
        startShare(i, shareProvider.apply(i))
                .share(createShareCallback(i), i, this.source);
    }

    /**
     * Bounce played on touch-down: 1.0 to 1.2 over 300 ms, then 1.2 to 0.8 over 150 ms, then back
     * to 1.0 over 150 ms, 600 ms in all. Each step starts from the previous step's end callback.
     */
    public void pressScale(final ImageView shareAppIcon) {
        scaleView(shareAppIcon, 1.0f, 1.2f, 300L, () -> {
            pulseShrink(shareAppIcon);
        });
    }
    private void pulseShrink(final ImageView shareAppIcon) {
        scaleView(shareAppIcon, 1.2f, 0.8f, 150L, () -> {
            restoreScale(shareAppIcon);
        });
    }
    private void restoreScale(ImageView shareAppIcon) {
        scaleView(shareAppIcon, 0.8f, 1.0f, 150L, null);
    }

    /**
     * Scales both axes equally about the view's own centre (pivot 0.5, 0.5) and runs endAction, if
     * there is one, when the animation ends.
     */
    public final void scaleView(View view, final float startScale, final float endScale, long duration, final Runnable endAction) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                startScale, endScale, startScale, endScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                if (endAction != null) {
                    endAction.run();
                }
            }
        });

        scaleAnimation.setDuration(duration);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Wraps the callback from ShareHelper2. Every override calls super first and then adds this
     * dialog's UI reaction.
     */
    public ShareChannel.ShareInfoCallback createShareCallback(final int shareType) {
        return new ShareSelectionWrapper(ShareHelper2.getShareCallback()) {

            @Override
            public void onShareCanceled(ShareInfo shareInfo) {
                super.onShareCanceled(shareInfo);
                ToastUtils.showShort("分享取消");
            }

            @Override
            public void onAppNotInstalled() {
                super.onAppNotInstalled();
                binding.shareProgressView.setVisibility(View.GONE);
                ToastUtils.showShort(ShareUtils.getShareTypeName(shareType) + "未安装或版本太低");
            }

            @Override
            public void onPrepareStarted(int i, String message) {
                super.onPrepareStarted(i, message);
                // bringToFront keeps the progress view above the grid while the content is being
                // prepared.
                binding.shareProgressView.setVisibility(View.VISIBLE);
                binding.shareProgressView.bringToFront();
            }

            @Override
            public void onShareFailed(ShareInfo shareInfo, Throwable error) {
                super.onShareFailed(shareInfo, error);
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onShareSucceeded(ShareInfo shareInfo, @Nullable Object result) {
                super.onShareSucceeded(shareInfo, result);
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onPrepareFinished(ShareInfo shareInfo) {
                super.onPrepareFinished(shareInfo);
                // Posting to the progress view runs the hide and dismiss on the main thread after
                // the current work has finished.
                binding.shareProgressView.post(() -> {
                    hideAndDismiss();
                });
            }

            private void showFailure() {
                ToastUtils.showShort("分享失败");
                binding.shareProgressView.setVisibility(View.GONE);
            }

            @Override
            public void onPrepareFailed(Throwable error) {
                super.onPrepareFailed(error);
                // runOnUiThread moves the toast and the view change to the main thread, whichever
                // thread reports the failure.
                ThreadUtils.runOnUiThread(() -> showFailure());
            }

            private void hideAndDismiss() {
                binding.shareProgressView.setVisibility(View.GONE);
                ShareDialog.this.dismiss();
            }
        };
    }

    public ShareChannel startShare(int shareType, ShareChannel.ShareInfo2 shareInfo) {
        return ShareHelper.createShareHandler(shareType, shareInfo);
    }

    /**
     * Grid cell for one share type. bind looks up the channel's name and icon by that type, wires
     * touch to the bounce and wires click to shareAt.
     */
    public class ShareItemHolder extends BindingViewHolder<ShareViewItemBinding> {

        public ShareItemHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, ShareViewItemBinding.class);
        }

        public void bind(int i) {
            // Both lookups use the share type, and the icon is unboxed into an int, so every type
            // in shareTypes needs an entry in both tables.
            final String name = ShareHelper.channelNames.get(i);
            int channelIcon = ShareHelper.channelIcons.get(i);
            binding.shareAppIcon.setImageResource(channelIcon);
            binding.shareAppName.setText(name);
            binding.shareAppIcon.setOnClickListener(v -> onItemClick(i, v));
            binding.shareAppIcon.setOnTouchListener((v, event) -> onItemTouch(v, event));
        }

        private boolean onItemTouch(View v, MotionEvent motionEvent) {
            // Returning false leaves the event unconsumed, so the click
            // listener still fires after the bounce starts.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ShareDialog.this.pressScale(binding.shareAppIcon);
                return false;
            }
            return false;
        }

        @SensorsDataInstrumented
        private void onItemClick(int i, View view) {
            ShareDialog.this.shareAt(i);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ShareViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        // Shortcut for a single channel; type 100 is excluded and still gets the grid. The
        // container is made invisible rather than gone, and the early return leaves the grid and
        // the click listeners unset.
        if (this.shareTypes.length == 1 && this.shareTypes[0] != 100) {
            final ConstraintLayout root = (ConstraintLayout) findViewById(R.id.container);
            root.setVisibility(View.INVISIBLE);
            int i = this.shareTypes[0];
            // The extra wrapper posts a dismiss when the app is missing or preparation fails, on
            // top of the standard callback's toasts and progress handling.
            startShare(i, shareProvider.apply(i))
                    .share(new ShareSelectionWrapper(createShareCallback(i)) 
                    {
                        @Override
                        public void onAppNotInstalled() {
                            super.onAppNotInstalled();
                            root.post(() -> onSuccessDismiss());
                        }

                        @Override
                        public void onPrepareFailed(Throwable error) {
                            super.onPrepareFailed(error);
                            root.post(() -> onErrorDismiss());
                        }

                        private void onSuccessDismiss() {
                            ShareDialog.this.dismiss();
                        }

                        private void onErrorDismiss() {
                            ShareDialog.this.dismiss();
                        }
                    }, i, this.source);
            return;
        }

        // The cancel button goes to onAppClick and a tap on the root goes to onCancelClick; both
        // end in the hide transition.
        binding.shareCancel.setOnClickListener(v -> onAppClick(v));
        binding.getRoot().setOnClickListener(v -> onCancelClick(v));
        setupGrid(this.shareTypes);
    }

    /**
     * Five columns plus a spacing decoration. Each position binds the share type at that index, so
     * the item count equals shareTypes.length.
     */
    public void setupGrid(int[] shareTypes) {
        binding.shareAppContent.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.shareAppContent.addItemDecoration(new SpaceItemDecoration(5, 0, DimenUtils.dp(20)));
        binding.shareAppContent.setAdapter(new RecyclerView.Adapter() {
            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ShareItemHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ShareItemHolder) holder).bind(shareTypes[position]);
            }

            @Override
            public int getItemCount() {
                return shareTypes.length;
            }
        });
    }

    /**
     * Brings the panel into view. The app container's bottom is pinned to the cancel button's top,
     * and the cancel button's bottom is pinned to the parent's bottom with a 10 dp margin. In
     * ConstraintSet, 3 is TOP, 4 is BOTTOM and 0 is PARENT_ID. Each opposite side is cleared first
     * so that only one vertical anchor remains.
     */
    public final void applyShownConstraints(ConstraintLayout container) {
        // The delayed transition has to begin before applyTo, or the constraint change is applied
        // without animation.
        beginTransition(container, false);
        ConstraintSet helper = new ConstraintSet();
        helper.clone(container);
        helper.clear(R.id.share_app_container, 3);
        helper.connect(R.id.share_app_container, 4, R.id.share_cancel, 3);
        helper.clear(R.id.share_cancel, 3);
        int dp = DimenUtils.dp(10);
        helper.connect(R.id.share_cancel, 4, 0, 4, dp);
        helper.applyTo(container);
    }

    /**
     * The reverse of applyShownConstraints. The app container's top goes below bottom_line and the
     * cancel button hangs under the app container, moving both downward. Only this path dismisses
     * the dialog when the transition ends.
     */
    public final void applyHiddenConstraints(ConstraintLayout container) {
        beginTransition(container, true);
        ConstraintSet helper = new ConstraintSet();
        helper.clone(container);
        helper.clear(R.id.share_app_container, 4);
        helper.connect(R.id.share_app_container, 3, R.id.bottom_line, 4);
        helper.clear(R.id.share_cancel, 4);
        helper.connect(R.id.share_cancel, 3, R.id.share_app_container, 4);
        helper.applyTo(container);
    }

    /**
     * A 150 ms AutoTransition that decelerates when showing and accelerates when hiding; only the
     * hiding transition gets a listener.
     */
    public final void beginTransition(ConstraintLayout container, final boolean hiding) {
        Transition transition = new AutoTransition();
        transition.setDuration(150L);
        TimeInterpolator timeInterpolator = hiding ? new AccelerateInterpolator() : new DecelerateInterpolator();
        transition.setInterpolator(timeInterpolator);
        if (hiding) {
            // Dismiss the dialog once the hide animation has finished
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ShareDialog.this.dismiss();
                }

                @Override
                public void onTransitionCancel(Transition transition) {}

                @Override
                public void onTransitionStart(Transition transition) {}

                @Override
                public void onTransitionPause(Transition transition) {}

                @Override
                public void onTransitionResume(Transition transition) {}
            });
        }
        TransitionManager.beginDelayedTransition(container, transition);
    }

}
