/*
 * Shows one training's word book as a list and lets the user save the book's share image to the
 * album. onCreate fetches the book for userTrainingId. showWordBook then sets the title and the
 * adapter and makes the title bar's right button start the storage-permission flow.
 * requestWritePermission and checkStoragePermission call each other until the permission is
 * granted, is permanently denied, or the user quits. saveToAlbum opens a progress dialog, and
 * onSaveResult closes it and reports the outcome.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import unnamed.DensityUtils;
import unnamed.BitmapSaver;
import unnamed.FileUtils3;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.ShareUrls;

/**
 * 词语本
 */
@Route("/jingpinban/training/{userTrainingId:\\d+}/wordbook")
public class WordBookActivity extends BaseActivity {

    /**
     * Filled from the numeric route segment; used both for the fetch and for the saved file name.
     */
    @PathVariable
    private long userTrainingId;

    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_word_book_activity;
    }

    /**
     * 保存到相册结果
     */
    private void onSaveResult(File file) {
        // Closes the progress dialog opened by saveToAlbum whatever the outcome. Success is judged
        // only by whether the file exists, so a missing file is reported as a failure.
        dialogManager.dismissCurrent();
        if (FileUtils3.isFileExists(file)) {
            ToastUtils.showShort("保存成功，请打开相册查看");
        } else {
            ToastUtils.showShort(R.string.save_fail);
        }
    }

    /**
     * Receives the result of every permission request. If granted, the save runs. If permanently
     * denied, asking again cannot help, so a toast shows and the screen closes. Otherwise a
     * non-cancelable dialog offers another request or exit, and another request leads back here.
     */
    private void checkStoragePermission(WordBook book, boolean hasPermission) {
        if (hasPermission) {
            saveToAlbum(book);
        } else {
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要存储权限");
                finish();
            } else {
                new AlertDialog2.AlertDialogBuilder(this)
                        .setManager(getDialogManager3())
                        .setMessage("此功能需要存储权限")
                        .setCancelable2(false)
                        .setPositiveText("申请权限")
                        .setNegativeText("退出")
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                                requestWritePermission(book);
                            }

                            @Override
                            public void onNegative() {
                                finish();
                            }
                        })
                        .build()
                        .show();
            }
        }
    }

    /**
     * The callback hands the granted flag to checkStoragePermission along with the same book, so
     * the save uses the book that was asked for.
     */
    public final void requestWritePermission(WordBook book) {
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .start(granted -> checkStoragePermission(book, granted));
    }

    /**
     * 保存相册
     */
    public final void saveToAlbum(WordBook book) {
        // Shown before the download starts; onSaveResult dismisses it once the saver calls back.
        dialogManager.show2(this, "正在保存到相册");
        String saveUrl = ShareUrls.wordsSaveUrl(book.getShareId());
        // The name depends only on userTrainingId, so repeat saves of one training reuse it; for
        // example, 42 gives vallenix-word-book-42.jpg.
        String fileName = String.format("vallenix-word-book-%s.jpg", userTrainingId);

        // Passes the app runtime's current activity rather than this as the context; the callback
        // receives the saved file.
        BitmapSaver.saveUrlImageNamed(AppRuntime.getInstance().getCurrentActivity(),
                saveUrl,
                fileName,
                file -> onSaveResult(file));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showWordBook runs only when data arrives, so the title bar's save action and the list
        // adapter are set only after a successful fetch.
        ShareUrls.getShareConfig().getTrainingWordBooks(userTrainingId)
                .subscribe(new ApiObserverNew<BaseRsp<WordBook>>() {
                    @Override
                    public void onData(BaseRsp<WordBook> wordBookBaseRsp) {
                        WordBook book = wordBookBaseRsp.getData();
                        showWordBook(book);

                    }
                });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Negative offsets pull rows together. Every row except the first is moved up 7dp,
                // and every row also takes -7dp at the bottom, so neighbours overlap by 14dp in
                // all. The first row keeps a top offset of 0 so it is not pulled above the list's
                // top edge.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = DensityUtils.dp2px(-7.0F);
                }
                outRect.bottom = DensityUtils.dp2px(-7.0F);
            }
        });

        // The list starts with no adapter until showWordBook sets one built from the fetched book.
        recyclerView.setAdapter(null);
    }

    public void showWordBook(WordBook book) {
        TitleBar bar = findViewById(R.id.titleBar);
        bar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                // The right button starts the permission flow, which reaches saveToAlbum only once
                // the permission is granted.
                requestWritePermission(book);
            }
        });
        bar.setTitle(book.getSubTitle());

        // WordBookAdapters builds the adapter from the whole book.
        RecyclerView.Adapter adapter = WordBookAdapters.createAdapter(book);

        recyclerView.setAdapter(adapter);
    }
}
