/*
 * Lets the user write a question with a title, a body and images for one target user, submit it,
 * then pay for it and open it. The title bar's right button checks the text and hands a request
 * plus the adapter's image list to the view model. The activity observes three LiveData streams to
 * update or close its loading dialog, route to payment on success, or toast on failure. Image
 * picking and deleting go through other routes and come back in onActivityResult, which rebuilds
 * the grid. A later payment broadcast offers to open the created question, which needs the
 * question held by the view model.
 */
package com.vallenix.android.moment.question.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.data.QuestionRequest;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.ImageGridAdapter;
import unnamed.LengthInputFilter;
import unnamed.PayResultDialog;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ApiRequest;

/**
 * 创建问题Activity
 */
@Route(value = {"/moment/question/create"})
public class CreateQuestionActivity extends BaseActivity {
    // Shared by the title's input filter and the counter text, so changing it updates both.
    public final int maxTitleLength = 50;
    public final int maxContentLength = 2000;
    public CreateQuestionViewModel viewModel = new CreateQuestionViewModel();
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.title)
    public EditText titleView;
    @BindView(R.id.title_limit)
    public TextView titleLimitView;
    @BindView(R.id.content)
    public EditText contentView;

    @RequestParam
    public long targetUserId;
    @RequestParam
    public String targetUserName;
    @BindView(R.id.images)
    public RecyclerView imagesView;
    // Replaced by a new instance on every setImages call; the submit handler reads the current
    // list from it.
    public ImageGridAdapter imagesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero (the default for a long field) or any negative id ends the screen before any view
        // is set up, so initViews never runs.
        if(targetUserId <= 0) {
            finish();
            return;
        }
        initViews();
    }

    public final void initViews() {
        observeViewModel();
        // 初始化titleBar
        initTitleBar();
        // 初始化titleView
        titleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the counter in step with every edit, including pasted or deleted text.
                updateTitleCount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        titleView.setOnEditorActionListener(this::onTitleEditorAction);
        // Called once up front so the counter shows （0/50） before the first keystroke.
        updateTitleCount();
        // The message is built from the same limit, e.g. 50 gives 最多输入50字.
        LengthInputFilter titleFilter = new LengthInputFilter(maxTitleLength, String.format("最多输入%s字", maxTitleLength));
        titleView.setFilters(new InputFilter[]{titleFilter});
        LengthInputFilter contentFilter = new LengthInputFilter(maxContentLength, String.format("最多输入%s字", maxContentLength));
        contentView.setFilters(new InputFilter[]{contentFilter});

        // 初始化imagesView
        setImages(null);
    }

    public final void observeViewModel() {
        viewModel.getQuestionLiveData().observe(this, this::onSubmitSuccess);
        viewModel.getErrorLiveData().observe(this, this::onSubmitFailure);
        viewModel.getStatusLiveData().observe(this, this::showSubmitStatus);
    }

    public final void initTitleBar() {
        // targetUserName is inserted as is; a null name shows as the text null.
        titleBar.setTitle(String.format("向%s提问", targetUserName));
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                AnalyticsTracker.trackById(30060013L);

                // 参数校验
                String title = titleView.getText().toString();
                // Length counts UTF-16 chars including spaces, with no trimming, so five spaces
                // pass while "abcd" (4 chars) is rejected.
                if (StringUtils5.isEmpty(title) || title.length() < 5) {
                    ToastUtils.showShort("标题不能少于5个字");
                    return;
                }

                String content = contentView.getText().toString();
                if (StringUtils5.isEmpty(content) || content.length() < 5) {
                    ToastUtils.showShort("内容不能少于5个字");
                    return;
                }

                // The adapter's list is passed straight on; it holds the list from the last
                // onActivityResult or the empty list set at start.
                List<Image> images = imagesAdapter.getImages();

                QuestionRequest request = new QuestionRequest();
                request.setTitle(titleView.getText().toString());
                request.setContent(contentView.getText().toString());
                request.setTargetUserId(targetUserId);
                // The loading dialog is shown after submit is called; results arrive through
                // postValue, which dispatches to observers on the main thread later, so the
                // dismiss in onSubmitSuccess or onSubmitFailure runs after this show.
                viewModel.submit(request, images);

                // 显示提交加载弹窗
                dialogManager.show2(getSelf(), "正在提交");
            }
        });
    }

    // Returns true, consuming the event, only for a key-down event and moves focus to the content
    // field; other events fall through to the default editor handling.
    private boolean onTitleEditorAction(TextView v, int actionId, KeyEvent event) {
        // soft keyboard actions arrive without a key event
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            contentView.requestFocus();
            return true;
        }
        return false;
    }

    // Runs for each question the view model posts: it closes the dialog and routes to the payment
    // page with the replier's user id and the question's bizContext, using the same empty
    // animation for enter and exit.
    private void onSubmitSuccess(Question question) {
        dialogManager.dismissCurrent();
        ToastUtils.showShort("提交成功");

        ApiRequest pay = new ApiRequest.Builder()
                .uri("/moment/question/pay")
                .addParam("keCourse", "gwy")
                .addParam("replierId", question.getReplierInfo().getUserId())
                .addParam("bizContext", question.getBizContext())
                .transitionAnimation(R.anim.pay_anim_empty, R.anim.pay_anim_empty)
                .build();
        Router.getInstance().open(getSelf(), pay);
    }

    // The throwable is not shown; every HTTP error posted by the view model ends in the same
    // toast.
    private void onSubmitFailure(Throwable throwable) {
        dialogManager.dismissCurrent();
        ToastUtils.showShort("提交失败");
    }

    // A null status closes the current dialog; any other string shows it as the loading message.
    // The view model posts a status only when the image list is not empty.
    private void showSubmitStatus(String message) {
        if (message == null) {
            dialogManager.dismissCurrent();
        } else {
            dialogManager.show2(getSelf(), message);
        }
    }

    // Rebuilds both the three-column grid layout manager and the adapter each time, so the list
    // passed in becomes the adapter's data; null becomes an empty LinkedList.
    public final void setImages(List<Image> images) {
        final List<Image> imageList;
        if (images == null) {
            imageList = new LinkedList<>();
        } else {
            imageList = images;
        }
        imagesView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imagesAdapter =
                new ImageGridAdapter(imageList, this::onImageAction, 9);
        imagesView.setAdapter(imagesAdapter);
    }

    // The flag chooses the route: true opens the picker with the current list under request code
    // 1901, false opens the viewer at actionIndex in delete mode under 1902. Both come back
    // through onActivityResult.
    private void onImageAction(List<Image> images, int actionIndex, boolean addOrDelete) {
        if (addOrDelete) {
            AnalyticsTracker.trackById(30060014L);
            // add
            ApiRequest imagepick = new ApiRequest.Builder().uri("/moment/images/pick")
                    .addParam("images", images)
                    .requestCode(1901).build();
            Router.getInstance().open(this, imagepick);
        } else {
            // delete
            ApiRequest imageview = new ApiRequest.Builder().uri("/moment/images/view")
                    .addParam("initIndex", actionIndex)
                    .addParam("images", images)
                    .addParam("action", "delete")
                    .requestCode(1902).build();
            Router.getInstance().open(this, imageview);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes carry the full new list in the extra keyed by Image's class name, whatever
        // the resultCode; a result with no data, or any other code, goes to the base class.
        if ((requestCode == 1901 || requestCode == 1902) && data != null) {
            // If the extra is missing, setImages receives null and the grid is reset to empty.
            List<Image> images = (List<Image>) data.getSerializableExtra(Image.class.getName());
            setImages(images);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: only the negative button finishes the activity, while the
        // positive button closes the dialog and keeps the user on the page.
        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setMessage("离开将丢失本页面内容")
                .setNegativeText("残忍离开")
                .setPositiveText("再想想")
                .setManager(getDialogManager3())
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbackHelper.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbackHelper.onDismiss(this);
                    }
                })
                .build()
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_create_question_activity;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes this activity to the payment broadcast so onBroadcast receives it.
        return super.getBroadcastRegistry().register("pay_question_success", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
        // The dialog is shown only for the payment action and only after a question has been
        // created here, because openQuestionDetail reads its id from the view model.
        if (intent == null || StringUtils5.isEmpty(intent.getAction()) || !intent.getAction().equals("pay_question_success")
                || viewModel.getQuestionLiveData() == null || viewModel.getQuestionLiveData().getValue() == null) {
            return;
        }
        PayResultDialog.showPaymentSucceeded(getSelf(), this::openQuestionDetail);
    }

    private void openQuestionDetail() {
        // Locale.US keeps the id in ASCII digits, e.g. id 42 gives /moment/question/detail/42; the
        // activity closes only if the router reports that the route was opened.
        ApiRequest qDetail = new ApiRequest.Builder()
                .uri(String.format(Locale.US, "/moment/question/detail/%d", viewModel.getQuestionLiveData().getValue().getId()))
                .requestCode(1993)
                .build();
        if (Router.getInstance().open(getSelf(), qDetail))
            finish();
    }

    public final void updateTitleCount() {
        // With 12 characters typed this shows （12/50）.
        titleLimitView.setText(String.format("（%d/%d）", titleView.getText().length(), maxTitleLength));
    }
}
