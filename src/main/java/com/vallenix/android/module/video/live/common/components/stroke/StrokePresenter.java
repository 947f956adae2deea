/*
 * Keeps an episode's whiteboard strokes and graphs for the current keynote page in step with an
 * engine. Engine callbacks pass on only items whose resource type is 0 and whose resource id
 * matches the current keynote id, and they go to optional listeners. A keynote or page change
 * clears the listeners. For a LiveEngine it then fetches a data URL, then the JSON at that URL,
 * and parses it into full stroke and graph lists. The constructor registers with the lifecycle and
 * the engine; onDestroy unregisters, cancels a pending load and detaches from an unreleased
 * engine.
 */
package com.vallenix.android.module.video.live.common.components.stroke;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.StrokeDataUrl;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CollectionUtils;
import androidx.lifecycle.DefaultLifecycleObserver;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListUtils;
import unnamed.Logs;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;
import unnamed.StrokeApiProvider;
import unnamed.WhiteboardJsonParser;

public class StrokePresenter implements DefaultLifecycleObserver {
    private final LifecycleOwner lifecycleOwner;
    private final Episode episode;
    private final BaseEngine engine;
    private final StrokeListener strokeListener;
    private final GraphListener graphListener;

    /**
     * Null until the first onKeynoteInfo; while null every filter rejects and page changes are
     * ignored. It is built as a new instance from the engine's fields, so changePage updating its
     * page index leaves the engine's object alone.
     */
    private KeynoteInfo keynoteInfo;

    private final CallbackListener engineListener = new CallbackListener() {

        @Override
        public void onEraseStroke(int resId, int resType, long strokeId) {
            // Acts only when the erased id equals the current keynote id, and then clears graphs
            // as well as strokes.
            if (resType == 0 && keynoteInfo != null && strokeId == keynoteInfo.getId()) {
                if (strokeListener != null) {
                    strokeListener.clearStrokes();
                }
                if (graphListener != null) {
                    graphListener.clearGraphs();
                }
            }
        }

        @Override
        public void onSyncStroke(Stroke stroke) {
            if (stroke == null || strokeListener == null) {
                return;
            }
            if (stroke.getResourceType() == 0 && keynoteInfo != null && stroke.getResourceId() == keynoteInfo.getId()) {
                strokeListener.addStroke(stroke);
            }
        }

        @Override
        public void onKeynoteInfo(KeynoteInfo newKeynoteInfo) {
            // Three cases. Take a current keynote with id 5 on page 2. An update of id 5, page 2
            // does nothing, so repeated notices cause no refetch. Id 5, page 3 calls
            // changePage(3). Id 7, page 0 replaces the info and loads page 0.
            if (keynoteInfo == null) {
                keynoteInfo = new KeynoteInfo(newKeynoteInfo.getId(), newKeynoteInfo.getTotalPageNumber(), newKeynoteInfo.getCurrentPageIndex());
                changePage(keynoteInfo.getCurrentPageIndex());
            } else if (keynoteInfo.getId() != newKeynoteInfo.getId()) {
                keynoteInfo = new KeynoteInfo(newKeynoteInfo.getId(), newKeynoteInfo.getTotalPageNumber(), newKeynoteInfo.getCurrentPageIndex());
                changePage(keynoteInfo.getCurrentPageIndex());
            } else if (keynoteInfo.getCurrentPageIndex() != newKeynoteInfo.getCurrentPageIndex()) {
                changePage(newKeynoteInfo.getCurrentPageIndex());
            }
        }

        @Override
        public void onPageTo(int index) {
            // Dropped before any keynote is known, because changePage writes to keynoteInfo.
            if (keynoteInfo == null) {
                return;
            }
            changePage(index);
        }

        @Override
        public void onGraphDelete(GraphDelete graphDelete) {
            if (graphListener != null && graphDelete.getResourceType() == 0 && keynoteInfo != null && graphDelete.getResourceId() == keynoteInfo.getId()) {
                graphListener.deleteGraph(graphDelete);
            }
        }

        @Override
        public void onGraphSync(Graph graph) {
            if (graph == null || graphListener == null) {
                return;
            }
            if (graph.getResourceType() == 0 && keynoteInfo != null && graph.getResourceId() == keynoteInfo.getId()) {
                graphListener.syncGraph(graph);
            }
        }
    };

    /**
     * Both listeners may be null, and every call on them is guarded. Registration happens here, so
     * engine events can arrive as soon as construction ends.
     */
    public StrokePresenter(@NonNull LifecycleOwner owner,
                           @NonNull Episode episode,
                           @NonNull BaseEngine engine,
                           @Nullable StrokeListener strokeListener,
                           @Nullable GraphListener graphListener) {
        this.lifecycleOwner = owner;
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.episode = episode;
        this.engine = engine;
        this.strokeListener = strokeListener;
        this.graphListener = graphListener;
        this.engine.addCallbackListener(engineListener);
    }

    /**
     * The latest load's subscription, set in onSubscribe. A new load or onDestroy disposes it, so
     * a slow reply for an earlier page cannot overwrite the current one.
     */
    private Disposable strokeDisposable;

    private boolean isLiveEngine() {
        return engine instanceof LiveEngine;
    }

    // 主动加载
    private void loadStrokes(int resourceId) {
        // For other engines changePage still clears the listeners, but nothing is reloaded.
        if (!isLiveEngine()) {
            return;
        }
        disposeSubscription(strokeDisposable);
        // The argument comes from changePage as the page index and is sent as the resource id. The
        // work runs on the io scheduler, and results arrive on the main thread, where the
        // listeners are called.
        StrokeApiProvider.getApi().getStrokeDataUrl(episode.getId(), resourceId, episode.getBizId(), episode.getBizType())
                .flatMap(StrokePresenter::requestStrokeData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<JSONObject>>() {
                    @Override
                    public void onRspData(@NonNull List<JSONObject> strokeList) {
                        parseStrokes(strokeList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        strokeDisposable = d;
                    }
                });
    }

    // 解析笔迹和图形数据
    private void parseStrokes(List<JSONObject> objects) {
        // An empty or null result leaves the listeners in the cleared state changePage left them
        // in.
        if (ListUtils.isEmpty(objects)) {
            return;
        }
        // Items are gathered first and delivered in one setStrokes/setGraphs call, replacing the
        // listeners' whole content.
        List<Stroke> strokes = new LinkedList<>();
        List<Graph> graphs = new LinkedList<>();

        for (JSONObject jsonObject : objects) {
            try {
                // A missing or non-integer type throws JSONException. The catch below skips only
                // this entry, and the rest are still parsed.
                int type = jsonObject.getInt("type");
                String content = jsonObject.optString("content", "");
                // Parseable types other than 49 and 60 pass this check but are dropped without a
                // log. Parsed items are filtered again against the current keynote, since it may
                // have changed after the request started.
                if (WhiteboardJsonParser.isParseableType(type) && !StringUtils5.isEmpty(content)) {
                    // 49：笔迹，60：图形
                    if (type == 49) {
                        Stroke stroke = WhiteboardJsonParser.parseStroke(jsonObject);
                        if (stroke.getResourceType() == 0 && keynoteInfo != null && stroke.getResourceId() == keynoteInfo.getId()) {
                            strokes.add(stroke);
                        }
                    } else if (type == 60) {
                        Graph graph = WhiteboardJsonParser.parseGraph(jsonObject);
                        if (graph.getResourceType() == 0 && keynoteInfo != null && graph.getResourceId() == keynoteInfo.getId()) {
                            graphs.add(graph);
                        }
                    }
                } else {
                    // Both debug messages are logged for one entry when its type is unknown and
                    // its content is empty.
                    if (!WhiteboardJsonParser.isParseableType(type)) {
                        Map<String, String> extra = new HashMap<>();
                        extra.put("episode_id", String.valueOf(episode.getId()));
                        extra.put("type", String.valueOf(type));
                        Logs.logger.debug(ExternalMarker.create("parse_stroke_error", extra), "Unknown stroke type.");
                    }
                    if (StringUtils5.isEmpty(content)) {
                        Map<String, String> extra = new HashMap<>();
                        extra.put("episode_id", String.valueOf(episode.getId()));
                        extra.put("type", String.valueOf(type));
                        Logs.logger.debug(ExternalMarker.create("parse_stroke_error", extra), "The content of stroke is empty.");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Called even when every entry was filtered out, which sets empty lists.
        if (strokeListener != null) {
            strokeListener.setStrokes(strokes);
        }
        if (graphListener != null) {
            graphListener.setGraphs(graphs);
        }
    }

    /**
     * Null-safe and repeatable, so it can run before any load and again on destroy.
     */
    private void disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Requires a non-null keynoteInfo. Clearing before loading removes the old page's marks while
     * the request is pending.
     */
    private void changePage(int index) {
        keynoteInfo.setCurrentPageIndex(index);
        if (strokeListener != null) {
            strokeListener.clearStrokes();
        }
        if (graphListener != null) {
            graphListener.clearGraphs();
        }
        loadStrokes(index);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        disposeSubscription(strokeDisposable);
        // A released engine is left alone, and the listener is not removed from it.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(engineListener);
        }
    }

    /**
     * The presenter holds this as a raw type and hands it plain Stroke objects from the engine and
     * the parser.
     */
    public interface StrokeListener<T extends Stroke> {
        void clearStrokes();

        void setStrokes(List<T> strokes);

        void addStroke(T stroke);
    }

    public interface GraphListener {
        void clearGraphs();

        void syncGraph(Graph graph);

        void deleteGraph(GraphDelete graph);

        void setGraphs(List<Graph> graphs);
    }

    /**
     * Maps the URL response to the stroke JSON request. A failed response throws
     * ApiRspContentException, which flatMap passes to the observer as an error. An empty URL gives
     * a locally built response with code 1 and an empty list, with no second request, so
     * parseStrokes returns at once.
     */
    public static ObservableSource<BaseRsp<List<JSONObject>>> requestStrokeData(final BaseRsp<StrokeDataUrl> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            throw new ApiRspContentException(rsp.getCode(), rsp.getMessage());
        } else {
            String url = rsp.getData().getUrl();
            if (CollectionUtils.isEmpty(url)) {
                BaseRsp<List<JSONObject>> baseRsp = new BaseRsp<>();
                baseRsp.setCode(1);
                baseRsp.setData(new ArrayList<>());
                return Observable.just(baseRsp);
            } else {
                return StrokeApiProvider.getApi().getJsonByUrl(url);
            }
        }
    }
}
