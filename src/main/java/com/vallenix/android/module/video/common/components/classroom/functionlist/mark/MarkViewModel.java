/*
 * Holds the timestamped marks for one course episode and keeps them in step with the server. Each
 * request runs on the IO scheduler, and its result is handled on the main thread. There the shared
 * marks LiveData is read, changed in place and set again, so observers see the edit. loadMarks
 * replaces the list with the server's copy, sorted by relative time. Delete, text update and
 * create change the cached list only after the server reports success. A mark with a picture takes
 * three calls in order: request an upload slot, upload the JPEG to the slot's URL, then create the
 * mark that points at the uploaded resource.
 */
package com.vallenix.android.module.video.common.components.classroom.functionlist.mark;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.OssUploader;
import com.vallenix.android.business.ke.data.OssUserEpisodeNoteParams;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import unnamed.ApiServiceProvider;
import retrofit2.Response;
import androidx.lifecycle.ViewModel;
import unnamed.BitmapCompressor;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;

public class MarkViewModel extends ViewModel {
    /**
     * These identify the episode. courseKey scopes every API call, and buildMark stamps the other
     * three onto each new mark.
     */
    public final String courseKey;
    public final long episodeId;
    public final String bizId;
    public final int bizType;
    /**
     * Cached marks, kept in ascending relative-time order after load and create. It is null until
     * the first successful load or create.
     */
    public final MutableLiveData<List<Mark>> marks = new MutableLiveData<>();

    public MarkViewModel(String courseKey, long episodeId, String bizId, int bizType) {
        this.courseKey = courseKey;
        this.episodeId = episodeId;
        this.bizId = bizId;
        this.bizType = bizType;
    }

    /**
     * Lets ViewModelProvider build the model with the episode arguments, which a no-argument
     * constructor could not take.
     */
    public static class ViewModelFactory implements ViewModelProvider.Factory {
        public final String courseKey;
        public final long episodeId;
        public final String bizId;
        public final int bizType;

        public ViewModelFactory(String courseKey, long episodeId, String bizId, int bizType) {
            this.courseKey = courseKey;
            this.episodeId = episodeId;
            this.bizId = bizId;
            this.bizType = bizType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The unchecked cast ignores modelClass, so this factory must only be asked for
            // MarkViewModel.
            return (T) new MarkViewModel(courseKey, episodeId, bizId, bizType);
        }
    }

    public MutableLiveData<List<Mark>> getMarks() {
        return marks;
    }

    /**
     * A response with isSuccess false leaves the current list untouched, and nothing in this
     * method handles HTTP errors beyond BaseObserver.
     */
    public void loadMarks() {
        ApiServiceProvider.getApiService().getMarks(courseKey, episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<Mark>>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<List<Mark>> rsp) {
                        if (rsp.isSuccess()) {
                            List<Mark> marks = rsp.getData();
                            // Sorted before publishing, so observers get the list in ascending
                            // relative time.
                            sortMarks(marks);
                            MarkViewModel.this.marks.setValue(marks);
                        }
                    }
                });
    }

    /**
     * Sorts in place by relative time, ascending, and leaves null or one-item lists as they are.
     * Collections.sort is stable, so times 30, 10, 30 become 10, 30, 30, with the two 30s in their
     * first order.
     */
    public final void sortMarks(List<Mark> marks) {
        if (marks != null && marks.size() > 1) {
            Collections.sort(marks, Comparator.comparingLong(Mark::getRelativeTime));
        }
    }

    /**
     * Asks the server to delete the mark by id and reports true or false through callback.onNext.
     * The cached list is edited only on success.
     */
    public void deleteMark(Mark mark, BaseObserver<Boolean> callback) {
        ApiServiceProvider.getApiService().deleteMark(courseKey, mark.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<Boolean> rsp) {
                        if (rsp.isSuccess()) {
                            ToastUtils.showShort("已删除");
                            List<Mark> currentValue = marks.getValue();
                            // With no cached list there is nothing to remove, but the deletion
                            // still counts as done.
                            if (CollectionUtils3.isEmpty(currentValue)) {
                                callback.onNext(true);
                                return;
                            }
                            // Removes the first cached mark with a matching id through the
                            // iterator, which avoids a ConcurrentModificationException. An id that
                            // is not found leaves the list unchanged.
                            for (Iterator<Mark> iterator = currentValue.iterator(); iterator.hasNext(); ) {
                                Mark current = iterator.next();
                                if (current.getId() == mark.getId()) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            // Setting the same list object again is what tells observers about the
                            // in-place removal.
                            marks.setValue(currentValue);
                            callback.onNext(true);
                        } else {
                            callback.onNext(false);
                            // Shows the server's message when it has one, otherwise a generic
                            // failure text.
                            ToastUtils.showShort(StringUtils5.isBlank(rsp.getMsg()) ? "删除失败" : rsp.getMsg());
                        }
                    }

                    // Transport errors also report false, and the toast appends the HTTP status
                    // code.
                    @Override
                    public void onHttpError(int status, Throwable t) {
                        super.onHttpError(status, t);
                        callback.onNext(false);
                        ToastUtils.showShort("删除失败:" + status);
                    }
                });
    }

    /**
     * Same flow as deleteMark, but on success it replaces the text of the matching cached mark.
     */
    public void updateMarkText(long markId, String text, BaseObserver<Boolean> callback) {
        ApiServiceProvider.getApiService().updateMarkText(courseKey, markId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<Boolean> rsp) {
                        if (rsp.isSuccess()) {
                            ToastUtils.showShort("已更新");
                            List<Mark> currentValue = marks.getValue();
                            if (CollectionUtils3.isEmpty(currentValue)) {
                                callback.onNext(true);
                                return;
                            }
                            for (Mark mark : currentValue) {
                                if (mark.getId() == markId) {
                                    // The Mark object is changed in place, so any holder of the
                                    // old list sees the new text too.
                                    mark.setMark(text);
                                    break;
                                }
                            }
                            marks.setValue(currentValue);
                            callback.onNext(true);
                        } else {
                            callback.onNext(false);
                            ToastUtils.showShort(StringUtils5.isBlank(rsp.getMsg()) ? "更新失败" : rsp.getMsg());
                        }
                    }

                    @Override
                    public void onHttpError(int status, Throwable t) {
                        super.onHttpError(status, t);
                        callback.onNext(false);
                        ToastUtils.showShort("更新失败:" + status);
                    }
                });
    }

    // markType: 见 com.vallenix.android.business.ke.data.Mark.markType
    // pageNum：大于0时才设置页码
    // relativeTime：所有打标都必须带相对时间
    public void saveMarkWithImage(int markType, int pageNum, long relativeTime,
                                  @Nullable Bitmap image, @Nullable String text,
                                  @Nullable Consumer<Boolean> callback) {
        // With an image, the mark is created only after the upload succeeds. Without one, it is
        // created at once with no image fields.
        if (image != null) {
            // The flatMap step stores the upload slot here, so onData can pass it to createMarkOn
            // once the upload has finished.
            AtomicReference<OssUploader> ossUploaderAtomicReference = new AtomicReference<>();
            OssUserEpisodeNoteParams requestBody = new OssUserEpisodeNoteParams(courseKey, episodeId, bizType, bizId, 1);
            ApiServiceProvider.getApiService().requestOssUpload(1, requestBody)
                    .flatMap(rsp -> uploadScreenshot(ossUploaderAtomicReference, image, rsp))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Response<Void>>() {
                        @Override
                        public void onData(@NonNull Response<Void> uploadRsp) {
                            // A response that arrives but is not 2xx fails the mark with a toast.
                            // Thrown errors go to onHttpError instead.
                            if (uploadRsp.isSuccessful()) {
                                createMarkOn(markType, pageNum, relativeTime, ossUploaderAtomicReference.get(), text, callback);
                            } else {
                                ToastUtils.showShort("标记失败，因为上传截图失败");
                                if (callback != null) {
                                    callback.accept(false);
                                }
                            }
                        }

                        @Override
                        public void onHttpError(int status, Throwable t) {
                            // Only the callback is told of the failure here, with no extra toast.
                            super.onHttpError(status, t);
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }
                    });
        } else {
            createMarkOn(markType, pageNum, relativeTime, null, text, callback);
        }
    }


    /**
     * Saves the slot from rsp into the shared reference, then returns the upload call to that
     * slot's URL for flatMap to follow.
     */
    private ObservableSource uploadScreenshot(AtomicReference<OssUploader> ossUploaderAtomicReference,
                                              Bitmap bitmap, BaseRsp<OssUploader> rsp) throws Exception {
        ossUploaderAtomicReference.set(rsp.getData());
        // Compression waits until writeTo, so it runs when the HTTP client writes the body, not
        // when the chain is built.
        final RequestBody requestBody = new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                // No content type is sent with the uploaded bytes.
                return null;
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) {
                // Picks a JPEG quality aimed at 500 KB (500 × 1024 = 512,000 bytes). A negative
                // result is raised to 0.
                int quality = BitmapCompressor.getQualityForSize(bitmap, 500L * 1024L);
                quality = (quality < 0) ? 0 : quality;
                // Writes the compressed bytes straight into the request sink, without building a
                // separate byte array first.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, sink.outputStream());
            }
        };
        return ApiServiceProvider.getApiService().uploadFile(rsp.getData().getResourceUploadUrl(), requestBody);
    }

    /**
     * Fills a new mark and posts it. On success, the server's id is put on the mark, and the mark
     * is merged into the cached list.
     */
    public final void createMarkOn(int markType, int pageNum, long relativeTime, @Nullable OssUploader uploader,
                       @Nullable String text, @Nullable Consumer<Boolean> callback) {
        Mark mark = buildMark();
        mark.setMarkType(markType);
        // A page number of 0 or below is left unset, as the parameter comment requires.
        if (pageNum > 0) {
            mark.setPageNum(pageNum);
        }
        mark.setRelativeTime(relativeTime);
        // Blank text is not set on the mark.
        if (!StringUtils5.isBlank(text)) {
            mark.setMark(text);
        }
        if (uploader != null) {
            mark.setImageResourceId(uploader.getResourceId());
            // The image URL stored is the slot's upload URL, the same one the picture was sent to.
            mark.setImageUrl(uploader.getResourceUploadUrl());
        }
        ApiServiceProvider.getApiService().createMark(courseKey, mark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<Long>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<Long> rsp) {
                        // Even a success response counts as failure unless it carries a positive
                        // id.
                        if (rsp.isSuccess() && rsp.getData() > 0) {
                            ToastUtils.showShort("标记成功");
                            List<Mark> currentValue = marks.getValue();
                            // Starts a fresh list when nothing has been loaded yet, so the first
                            // mark can still be shown.
                            if (currentValue == null) {
                                currentValue = new ArrayList<>();
                            }
                            mark.setId(rsp.getData());
                            currentValue.add(mark);
                            // Re-sorting puts the new mark at its place in time, so a mark at 45
                            // lands between marks at 30 and 60.
                            sortMarks(currentValue);
                            marks.setValue(currentValue);
                            if (callback != null) {
                                callback.accept(true);
                            }
                        } else {
                            if (StringUtils5.isBlank(rsp.getMsg())) {
                                ToastUtils.showShort("标记失败");
                            } else {
                                ToastUtils.showShort(rsp.getMsg());
                            }
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int status, Throwable t) {
                        super.onHttpError(status, t);
                        ToastUtils.showShort("标记失败:" + status);
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                });
    }

    /**
     * Shortcut with no text and no callback, so the caller learns the result only from toasts and
     * the marks LiveData.
     */
    public void addMark(int markType, int pageNum, long relativeTime, @Nullable Bitmap image) {
        saveMarkWithImage(markType, pageNum, relativeTime, image, null, null);
    }

    /**
     * Stamps the episode and business fields from the constructor. Callers then add the type,
     * time, text and image.
     */
    public final Mark buildMark() {
        Mark mark = new Mark();
        mark.setEpisodeId(episodeId);
        mark.setBizId(bizId);
        mark.setBizType(bizType);
        return mark;
    }
}
