/*
 * Serves emoticon data and images for IM messages through a lazily created shared instance. Group
 * lists and per-group emoticon lists are fetched from the store on the io scheduler; each
 * successful response replaces the shared face-group list and caches one group's emoticons by id,
 * which later fetchEmoticons calls return without a request. Images go through loadEmoticon: the
 * view is tagged with the resource key, a non-empty cached file is loaded with Glide, otherwise
 * the file is downloaded first. Loads check the view's tag before drawing, so a recycled view only
 * shows the emoticon it currently stands for.
 */
package com.vallenix.android.module.im.common.message.emotion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnimatableImageViewTarget;
import unnamed.BitmapLoadUtils;
import unnamed.ContextUtils2;
import io.reactivex.disposables.Disposable;
import unnamed.ImLogger;
import unnamed.ImageLoadCallback;
import io.reactivex.Single;
import io.reactivex.Observer;
import unnamed.ProgressListener2;
import io.reactivex.schedulers.Schedulers;
import unnamed.StoreProvider;

public class EmoticonManager {
    public static EmoticonManager instance;
    /**
     * Copy-on-write so callers of getFaceGroups can iterate the live list while a parse thread
     * clears and refills it.
     */
    public final List<EmoticonResult.EmoticonGroup> faceGroups ;
    /**
     * Keyed by face group id; read and written only inside blocks synchronized on this instance.
     */
    public final HashMap<Long, List<Emoticon>> emoticonCache;

    public EmoticonManager(){
        faceGroups = new CopyOnWriteArrayList<>();
        emoticonCache = new HashMap<>();
    }

    public static EmoticonManager getInstance(){
        if (instance == null){
            synchronized (EmoticonManager.class){
                if (instance == null){
                    instance = new EmoticonManager();
                }
            }
        }
        return instance;
    }

    public static Bitmap decodeEmoticonAsset(Context context, int emoticonResourceId) {
        // For example an id of 12 opens emoticon/12.png from the app assets; try-with-resources
        // closes the stream, and a missing asset returns null.
        try (InputStream inputStream = context.getAssets().open(String.format("emoticon/%s.png", emoticonResourceId))) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            return bitmap;
        } catch (IOException ex) {
            return null;
        }
    }

    public Single<List<Emoticon>> fetchEmoticons(long groupId){
        List<Emoticon> emoticons;
        // The lookup is locked because the parse methods write the map from io threads.
        synchronized (this) {
            emoticons = emoticonCache.get(groupId);
        }
        if (emoticons != null){
            return Single.just(emoticons);
        }
        // On a miss the response is parsed and cached under the current group id the response
        // reports; errors from the request reach the subscriber unchanged.
        return StoreProvider.provide().fetchEmoticonsByGroup(groupId)
                .map(this::parseEmoticons)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private synchronized List<Emoticon> parseEmoticons(BaseRsp rsp) throws Exception {
        if (rsp.isSuccess()){
            EmoticonResult emoticonResult = ((EmoticonResult) rsp.getData());
            faceGroups.clear();
            faceGroups.addAll(emoticonResult.getFaceGroups());
            emoticonCache.put(emoticonResult.getCurrentFaceGroupId(), emoticonResult.getEmoticons());
            return emoticonResult.getEmoticons();
        }else{
            // A non-success response yields an empty list and leaves the face groups and cache
            // untouched.
            return new ArrayList();
        }
    }

    public Single<Boolean> fetchFaceGroups(){
        return StoreProvider.provide().fetchEmoticons()
                .onErrorReturnItem(new BaseRsp<>())
                .map(this::parseFaceGroupsResult)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private synchronized Boolean parseFaceGroupsResult(BaseRsp rsp) throws Exception {
        if (rsp.isSuccess()){
            EmoticonResult emoticonResult = ((EmoticonResult) rsp.getData());
            faceGroups.clear();
            faceGroups.addAll(emoticonResult.getFaceGroups());
            emoticonCache.put(emoticonResult.getCurrentFaceGroupId(), emoticonResult.getEmoticons());
            return true;
        }else{
            return false;
        }
    }

    public List<EmoticonResult.EmoticonGroup> getFaceGroups() {
        return faceGroups;
    }

    public static void loadImage(ImageView imageView, String key, File file){
        loadIfTagMatches(imageView, key, file);
    }

    public static void loadEmoticon(ImageView imageView, String resourceKey, String url){
        // The tag is set first so every later asynchronous step can tell whether the view still
        // shows this key.
        imageView.setTag(resourceKey);
        // Without a key there is no cache path, so the URL is loaded straight through Glide,
        // bypassing this class's file cache.
        if (TextUtils.isEmpty(resourceKey)) {
            Glide.with(imageView).load(url).into(imageView);
            return;
        }


        File imageFile = new File(getCachePath(resourceKey));
        // A zero-length file is treated as absent and downloaded again.
        if (imageFile.exists() && imageFile.length() > 0) {
            loadFileInto(imageView, imageFile, resourceKey);
        } else {
            downloadEmoticon(resourceKey, url, new ImageLoadCallback(imageView, resourceKey));
        }
    }

    public static void loadIfTagMatches(ImageView imageView, String key, File file) {
        // The tag is compared by reference, so only the same String instance set as the tag
        // passes.
        if (ContextUtils2.isAlive(imageView) && imageView.getTag() == key) {
            loadFileInto(imageView, file, key);
        }
    }

    public static void downloadEmoticon(String resourceKey, String url, ProgressListener2<File> listener){
        File imageFile = new File(getCachePath(resourceKey));
        // Both subscribeOn and observeOn are io, so onProgress and onError reach the listener on
        // an io thread; only onSuccess is posted to the main thread.
        BitmapLoadUtils.download(url, imageFile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer t) {
                        listener.onProgress(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Download errors carry no code, so -1 is passed with the exception
                        // message.
                        listener.onError(-1, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        AppRuntime.getInstance().runOnMainThread(()-> {
                            listener.onSuccess(imageFile);
                        });
                        Map<String, String> dataDumpMap = new HashMap<>();
                        dataDumpMap.put("cacheKey", resourceKey);
                        dataDumpMap.put("url", url);
                        ImLogger.INSTANCE.logApiSuccess("Download emoticon success.", dataDumpMap);
                    }
                });
    }

    public static String getCachePath(String resourceKey){
        return FileUtils.getImagePath(resourceKey);
    }

    public static void loadFileInto(ImageView imageView, File file, final String currentTag){
        Glide.with(imageView).load(file).into(new AnimatableImageViewTarget<Drawable>(imageView) {
            @Override
            public void setResource(@Nullable Drawable loadedDrawable) {
                // The view may have been rebound to another emoticon while loading.
                if (ContextUtils2.isAlive(imageView) && imageView.getTag() == currentTag) {
                    // Clearing the background is posted to the view's queue, so it runs after
                    // setDrawable below.
                    imageView.post(this::clearBackground);
                    setDrawable(loadedDrawable);
                }
            }

            @Override
            public void setDrawable(Drawable resource) {
                // This second guard compares the tag text with TextUtils.equals, and a non-String
                // tag blocks the draw.
                if (getView().getTag() instanceof String
                        && TextUtils.equals(currentTag, (String) getView().getTag())) {
                    super.setDrawable(resource);
                }
            }

            private void clearBackground() {
                ImageView imageView = getView();
                // Colour 0 is fully transparent.
                imageView.setBackgroundColor(0);
            }
        });
    }
}
