/*
 * Draws one row of the member-day e-book list and handles its download button. bindData fills the
 * tag image, title, cover and read count, then picks the button label from the PDF's state: file
 * already on disk, id held in IdTracker (download running), or neither. A click either opens the
 * existing PDF or starts a download. The download adds the id to IdTracker, fetches a download
 * URL, hands it to the shared downloader with the path from EBookUtils, and on completion removes
 * the id and sends a local broadcast with the result so the hosting list redraws. IdTracker is the
 * shared state that keeps one e-book from downloading twice at once.
 */
package com.vallenix.android.module.vip.ebook.memberday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RoundCornerButton;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.ConfigServiceProvider;
import unnamed.DownloadException2;
import unnamed.EBookUtils;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import unnamed.IdTracker;
import unnamed.LocalBroadcastHelper;
import unnamed.DownloadListener;

public class MemberDayEbookItemView extends FbLinearLayout {

    @BindView(R.id.tag)
    public ImageView tag;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.view_count)
    public TextView viewCount;
    @BindView(R.id.download)
    public RoundCornerButton download;
    @BindView(R.id.cover)
    public SelectableRoundedImageView cover;

    public MemberDayEbookItemView(Context context) {
        super(context);
    }

    public MemberDayEbookItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberDayEbookItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindData(EBookItemBean item) {
        // The tag image is hidden when the item has no tag or the tag's URL is empty.
        String tagUrl = (item.getTag() == null ? null : item.getTag().getUrl());
        if (TextUtils.isEmpty(tagUrl)) {
            tag.setVisibility(GONE);
        } else {
            tag.setVisibility(VISIBLE);
            Glide.with(tag).load(tagUrl).into(tag);
        }

        name.setText(item.getTitle());
        Glide.with(cover).load(item.getCover()).into(cover);
        // For example, a view count of 1200 is shown as "1200人已读".
        viewCount.setText(String.format("%s人已读", item.getViewCount()));

        // The path is built from the content id and title; the same string is reused by the click
        // handler and the downloader, so the existence checks and the written file agree.
        String pdf = EBookUtils.getPdfPath(item.getEBookContentId(), item.getTitle());
        // A file on disk takes priority over the in-progress check, so a finished file always
        // shows the view label.
        if (FileUtils3.isFileExists(pdf)) {
            download.setText(R.string.vip_view_pdf);
        } else if (IdTracker.getInstance().containsId(item.getEBookContentId())) {
            download.setText(R.string.vip_is_download); //正在下载
        } else {
            download.setText(R.string.vip_download_pdf);
        }
        // The listener is replaced on every bind and captures this item and path, so a reused row
        // never acts on the item it showed before.
        download.setOnClickListener(v -> {
            downloadClick(pdf, item, v);
        });
    }


    @SensorsDataInstrumented
    private void downloadClick(String pdf, EBookItemBean item, View view) {

        // The file is checked again at click time because it may have been written since the row
        // was bound.
        if (FileUtils3.isFileExists(pdf)) {
            ExternalNavigator.openPdf(getContext(), pdf, getContext().getString(R.string.vip_no_available_pdf));
        } else {
            downloadPdf(item, pdf);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void downloadPdf(EBookItemBean item, String pdfPath) {
        int pdfId = item.getEBookContentId();
        // If this id is already being downloaded, the click is ignored.
        if (IdTracker.getInstance().containsId(pdfId)) {
            return;
        }
        // The id is recorded before the URL request, so repeated taps while the request is pending
        // are ignored.
        IdTracker.getInstance().addId(pdfId);

        ConfigServiceProvider.createConfigService().getDownloadUrl(pdfId)
                .subscribe(new ApiObserverNew<BaseRsp>(asFbActivity(ActivityUtils.getActivity(this))) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        // If fetching the URL fails, the id is released so a later tap can retry;
                        // the button label is left as it was.
                        IdTracker.getInstance().removeId(pdfId);
                    }

                    @Override
                    public void onData(BaseRsp rsp) {
                        download.setText(R.string.vip_is_download);
                        // The response's data is taken to be the download URL string.
                        String url = (String) rsp.getData();
                        // The metadata stores the URL, title, the current time in milliseconds and
                        // the cover.
                        FileMeta curCacheMeta = new FileMeta(url, item.getTitle(), System.currentTimeMillis(), item.getCover());

                        IdTracker.getInstance().getDownloader().download(url, pdfPath, curCacheMeta, new DownloadListener() {
                            @Override
                            public void onFailure(DownloadException2 ex) {
                                // The id is released before broadcasting, so when the activity
                                // redraws, this row falls back to the download label.
                                IdTracker.getInstance().removeId(pdfId);
                                onDownloadDone(false);
                            }

                            @Override
                            public void onSuccess() {
                                // The id is released before broadcasting, so the redraw finds the
                                // new file and shows the view label.
                                IdTracker.getInstance().removeId(pdfId);
                                onDownloadDone(true);
                            }
                        });
                    }
                });
    }

    // 下载完成，广播结果。
    public final void onDownloadDone(boolean suc) {
        broadcastResult(suc, "action.download.paper.pdf.response");
    }

    public final void broadcastResult(boolean result, String actionResponse) {
        Intent responseAction = new Intent(actionResponse);
        // The "suc" key is the one MemberDayEbookActivity.onBroadcast reads.
        responseAction.putExtra("suc", result);
        // The broadcast goes through the application's context, so sending it does not depend on
        // this view still being attached to an activity.
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication().getBaseContext()).sendBroadcast(responseAction);
    }

    @Nullable
    public final FbActivity asFbActivity(Activity activity) {
        return (activity instanceof FbActivity) ? (FbActivity) activity : null;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // The bound fields stay null until the layout is inflated into this view and
        // ButterKnife.bind runs here.
        inflater.inflate(R.layout.vip_member_day_ebook_item, this, true);
        ButterKnife.bind(this);
    }
}
