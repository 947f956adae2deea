/*
 * Creates an offline question through OfflineAskApi, then attaches the page's text and images to
 * it, all as one Rx chain. createOfflineAsk creates the ask, takes its id and hands it to
 * submitAsk. submitAsk either appends the content directly, or first fetches one upload sign per
 * image, uploads the files one at a time, collects the returned resource ids and appends them with
 * the content. The listener receives the ask id on success, 0 when the append reports false, and
 * -1 on an HTTP error. TikuData and PageData carry the inputs and are read through static getters.
 */
package com.vallenix.android.module.jidiban.ask.create;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskAddItemModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskCreateModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskDetail;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskSubject;
import com.vallenix.android.module.jidiban.ask.data.UploadSign;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionHelper;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OfflineAskApi;
import unnamed.ValueConsumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class CreateAskHelper {

    public static void createOfflineAsk(LifecycleOwner owner, TikuData tikuData, PageData pageData, ValueConsumer<Long> listener) {
        OfflineAskCreateModel createModel = new OfflineAskCreateModel(
                PageData.getPrimeLectureId(pageData),
                TikuData.getTikuPrefix(tikuData),
                TikuData.getTikuId(tikuData),
                TikuData.getTikuType(tikuData),
                TikuData.getQuestionId(tikuData)
        );
        // Network work runs on the io scheduler, the listener is called on the main thread, and
        // the observer is built with the owner.
        OfflineAskApi.getInstance()
                .createAsk(createModel)
                .map(CreateAskHelper::extractAskId)
                .flatMap(detail -> submitAsk(pageData, detail))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(owner) {
                    @Override
                    public void onHttpError(int code, Throwable error) {
                        super.onHttpError(code, error);
                        // super.onHttpError runs first; then -1 tells the listener that no ask id
                        // is available.
                        listener.accept(-1L);
                    }

                    @Override
                    public void onData(@NonNull Long askId) {
                        listener.accept(askId);
                    }
                });
    }

    public static Long extractAskId(BaseRsp<OfflineAskDetail> rsp) throws Exception {
        return rsp.getDataWhenSuccess().getAskId();
    }

    public static ObservableSource<Long> submitAsk(PageData data, Long askId) throws Exception {
        // Without images, the content is appended with an empty resource list in a single request.
        if (CollectionHelper.isEmpty(PageData.getImages(data))) {
            return OfflineAskApi.getInstance()
                    .addAppendQuestion(new OfflineAskAddItemModel(
                            PageData.getSubjectId(data),
                            PageData.getContent(data),
                            Collections.emptyList(),
                            askId
                    )).map(rsp -> resolveAskIdFromFlag(askId, rsp));
        } else {
            return OfflineAskApi.getInstance()
                    .getUploadSigns(askId, PageData.getImages(data).size())
                    .flatMap(resp -> bindImagePaths(data, resp))
                    .concatMap(sign -> uploadImage(sign))
                    .toList()
                    .toObservable()
                    .flatMap(resources -> addAskItems(data, askId, resources))
                    .map(success -> resolveAddResult(askId, success));
        }
    }

    public static Long resolveAskIdFromFlag(Long askId, BaseRsp<Boolean> flag) throws Exception {
        // A false flag maps to 0 rather than to an error, so the caller still goes through onData.
        return flag.getDataWhenSuccess() ? askId : 0L;
    }

    public static Long resolveAddResult(Long askId, BaseRsp<Boolean> flag) throws Exception {
        return flag.getDataWhenSuccess() ? askId : 0L;
    }

    public static ObservableSource<UploadSign> bindImagePaths(PageData data, BaseRsp<List<UploadSign>> resp) throws Exception {
        List<UploadSign> resources = resp.getDataWhenSuccess();
        // Sign i gets image path i. This relies on the list having no more entries than there are
        // images, since the number of signs requested was the image count.
        for (int i = 0; i < resources.size(); i++) {
            resources.get(i).setImagePath(PageData.getImages(data).get(i));
        }
        return Observable.fromIterable(resources);
    }

    public static ObservableSource<String> uploadImage(UploadSign sign) throws Exception {
        // The request body is built from the file with a null media type.
        RequestBody fileBody = RequestBody.create(null, new File(sign.getImagePath()));
        return OfflineAskApi.getInstance()
                .upload(sign.getResourceUploadUrl(), fileBody)
                .map(resp -> getResourceId(sign, resp));
    }

    /**
     * The upload response is ignored; the id comes from the sign that was fetched before the
     * upload.
     */
    public static String getResourceId(UploadSign sign, Response response) throws Exception {
        return sign.getResourceId();
    }

    public static ObservableSource<BaseRsp<Boolean>> addAskItems(PageData data, Long askId, List<String> resources) throws Exception {
        OfflineAskAddItemModel model = new OfflineAskAddItemModel(
                PageData.getSubjectId(data),
                PageData.getContent(data),
                resources,
                askId
        );
        return OfflineAskApi.getInstance().addAppendQuestion(model);
    }

    /**
     * Holds the question identifiers that createOfflineAsk copies into OfflineAskCreateModel; they
     * are read back through static getters that take the instance.
     */
    public static class TikuData extends BaseData {
        private String tikuPrefix;
        private Long tikuId;
        private Integer tikuType;
        private Long questionId;

        public TikuData(String tikuPrefix, Long tikuId, Integer tikuType, Long questionId) {
            this.tikuPrefix = tikuPrefix;
            this.tikuId = tikuId;
            this.tikuType = tikuType;
            this.questionId = questionId;
        }

        public static Long getQuestionId(TikuData data) {
            return data.questionId;
        }

        public static Long getTikuId(TikuData data) {
            return data.tikuId;
        }

        public static String getTikuPrefix(TikuData data) {
            return data.tikuPrefix;
        }

        public static Integer getTikuType(TikuData data) {
            return data.tikuType;
        }
    }

    public static class PageData extends BaseData {
        private long primeLectureId;
        private long subjectId;
        private String content;
        private List<String> images;

        /**
         * A null subject gives subjectId 0, null content gives "", and null images give an empty
         * list, so getImages never returns null.
         */
        public PageData(long primeLectureId,
                        OfflineAskSubject subject,
                        CharSequence content,
                        List<Image> images) {
            this.primeLectureId = primeLectureId;
            this.subjectId = subject != null ? subject.getId() : 0;
            this.content = content != null ? content.toString() : "";
            this.images = new ArrayList<>();
            if (images != null) {
                for (Image image : images) {
                    this.images.add(image.getPath());
                }
            }
        }

        public static String getContent(PageData data) {
            return data.content;
        }

        public static List<String> getImages(PageData data) {
            return data.images;
        }

        public static long getPrimeLectureId(PageData data) {
            return data.primeLectureId;
        }

        public static long getSubjectId(PageData data) {
            return data.subjectId;
        }
    }
}
