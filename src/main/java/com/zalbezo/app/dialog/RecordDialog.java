/*
 * Shows a game result: a title, a message, the current user's avatar, a markup image, two buttons
 * supplied by the caller, and a close button that dismisses. newInstance sets sample defaults, and
 * formatResult builds a message from counts. The setters must be called before the view is
 * created, because initViews reads them once, after ButterKnife binding in onCreateView.
 * Subclasses can change the layout through getLayoutId, the markup image through getMarkupResId,
 * and the view setup through initViews.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.zalbezo.app.R;
import com.zalbezo.app.common.UserManager;
import com.mylhyl.circledialog.BaseCircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecordDialog extends BaseCircleDialog {
    Unbinder binder;

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.ivTitle)
    ImageView ivTitle;
    @BindView(R.id.ivMarkup)
    CircleImageView ivMarkup;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnUp)
    Button btnUp;
    @BindView(R.id.btnDown)
    Button btnDown;

    /**
     * Read only by initViews; listeners set after the view exists are not applied.
     */
    private View.OnClickListener upListener;
    private View.OnClickListener downListener;
    private String title;
    private String message;

    public static RecordDialog newInstance() {
        RecordDialog dialog = new RecordDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setTitle("最高纪录!");
        // Sample message; callers replace it, for example with the output of formatResult.
        dialog.setMessage("答对了10道题\n距离10000元大奖还有14题！");

        return dialog;
    }

    /**
     * %1d and %2d are minimum widths, not argument indexes, and the arguments are used in order.
     * formatResult(10, 4) gives "答对了10道题\n距离成功还有 4题！", with a space padding the single digit.
     */
    public static String formatResult(int correctCount, int leftCount) {
        return String.format("答对了%1d道题\n距离成功还有%2d题！", correctCount, leftCount);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
        // The layout comes from getLayoutId, so an overriding layout must still contain every id
        // bound here, or binding throws.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return view;
    }

    public int getLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView and precede initViews, which dereferences the
        // bound fields.
        binder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    protected void initViews(View view) {
        btnUp.setOnClickListener(getUpListener());
        btnDown.setOnClickListener(getDownListener());
        tvTitle.setText(getTitle());
        tvMessage.setText(getMessage());
        // The base getMarkupResId passes 0; an override supplies a real drawable.
        ivMarkup.setImageResource(getMarkupResId());
        // The avatar URL is read from the user manager when the view is created. The default
        // avatar shows while loading, and dontAnimate shows the loaded image without a transition.
        Glide.with(this)
                .load(UserManager.getInstance().getUser().getAvatarUrl())
                .placeholder(R.drawable.avatar_default)
                .dontAnimate()
                .into(ivTitle);
    }

    public int getMarkupResId() {
        return 0;
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked(View view) {
        // btnClose is the only id routed here, so no other view reaches this switch.
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
        }
    }

    public View.OnClickListener getUpListener() {
        return upListener;
    }

    public void setUpListener(View.OnClickListener upListener) {
        this.upListener = upListener;
    }

    public View.OnClickListener getDownListener() {
        return downListener;
    }

    public void setDownListener(View.OnClickListener downListener) {
        this.downListener = downListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
