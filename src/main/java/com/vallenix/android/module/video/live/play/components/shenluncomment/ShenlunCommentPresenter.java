/*
 * Mirrors one whiteboard resource of a live class onto a board listener: it picks the resource of
 * type 1 from engine events, renders its current page and answer text box, and replays that page's
 * saved strokes and graphs. Engine callbacks arrive through one listener object built in the
 * constructor, which keeps the shared resource field current and forwards matching strokes, graphs
 * and deletions to the board. Each page change runs goToPage, which renders the page, calls the
 * board's clear and undo hooks, and then fetches that page's history when the engine is a
 * LiveEngine. The history arrives as a URL, is downloaded as JSON, filtered to the current
 * resource and handed to the board on the main thread. The presenter registers itself with the
 * lifecycle owner and the engine on construction, and onDestroy unregisters both and cancels any
 * pending fetch.
 */
package com.vallenix.android.module.video.live.play.components.shenluncomment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.StrokeDataUrl;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.KickUserMessage;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.MyPKGroup;
import com.vallenix.android.truman.common.data.MyPKSummary;
import com.vallenix.android.truman.common.data.PKSummary;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionPK;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RGBData;
import com.vallenix.android.truman.common.data.ResourceClose;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.ResourcePageTo;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomExtraInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.RoomUserStat;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.VideoFeedVideoPositionSync;
import com.vallenix.android.truman.common.data.YUVData;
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

import unnamed.ApiServiceLocator;
import unnamed.BoardEventListener;
import unnamed.CollectionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import unnamed.StrokeApiProvider;
import unnamed.TextChecks;
import unnamed.WhiteboardJsonParser;
import io.reactivex.schedulers.Schedulers;

/**
 * Observes the lifecycle through LifecycleListener, but only onDestroy is overridden, so cleanup
 * is the only lifecycle step it reacts to.
 */
public class ShenlunCommentPresenter implements LifecycleListener {

  public final LifecycleOwner lifecycleOwner;
  public final Episode episode;
  public final BaseEngine engine;
  /**
   * A single listener instance is kept in a field so onDestroy can remove exactly the object that
   * was added to the engine.
   */
  public final CallbackListener listener;

  public final BoardEventListener board;
  /**
   * The whiteboard resource on display, or null when there is none. Every callback and the stroke
   * parser compare incoming resource ids against it, so while it is null all stroke, graph, page
   * and close events are dropped.
   */
  public ResourceInfo resource;
  /**
   * Handle of the pending stroke-history request. It is replaced on each subscribe so that a newer
   * page fetch can cancel the older one.
   */
  public Disposable subscription;

  public ShenlunCommentPresenter(@NonNull Context context,
      @NonNull LifecycleOwner lifecycleOwner, @NonNull Episode episode,
      @NonNull final BaseEngine engine, @NonNull final BoardEventListener board) {
    this.lifecycleOwner = lifecycleOwner;
    // This registration pairs with removeObserver in onDestroy; without it onDestroy would not
    // run, and the engine listener and pending request would outlive the screen.
    this.lifecycleOwner.getLifecycle().addObserver(this);
    this.episode = episode;
    this.engine = engine;
    this.board = board;
    this.listener = new CallbackListener() {
      @Override
      public void onSyncStroke(Stroke stroke) {
          // Null strokes are ignored here, while the other callbacks read their argument directly.
          if (stroke == null) {
              return;
          }
          // Only live strokes for the displayed resource reach the board. For example, a stroke
          // with resource type 1 and id 42 is drawn only while resource has id 42.
          if (stroke.getResourceType() == 1 && resource != null &&
                  stroke.getResourceId() == resource.getResourceId()) {
              board.onStrokeAdded(stroke);
          }
      }

      @Override
      public void onGraphSync(Graph graph) {
        if (graph.getResourceType() == 1 && resource != null &&
            graph.getResourceId() == resource.getResourceId()) {
          board.onGraphAdded(graph);
        }
      }

      @Override
      public void onGraphDelete(GraphDelete graphDelete) {
        if (graphDelete.getResourceType() == 1 && resource != null &&
            graphDelete.getResourceId() == resource.getResourceId()) {
          board.onGraphDeleted(graphDelete);
        }
      }

      @Override
      public void onEraseStroke(int strokeDurationMs, int resourceType, long resourceId) {
        // An erase for the displayed resource runs the board's clear and undo hooks, the same pair
        // goToPage calls, but does not refetch history.
        if (resourceType == 1 && resource != null && resourceId == resource.getResourceId()) {
          board.onClear();
          board.onUndo();
        }
      }

      @Override
      public void onResourceReady(ResourceInfo resourceInfo) {
        // This runs for every ready resource, whatever its type, before the type check below. With
        // only one activity alive, nothing is finished.
        if (context instanceof Activity && com.blankj.utilcode.util.ActivityUtils.getActivityList().size() > 1) {
          // 关闭第一个不是当前页面的页面
          for (Activity activity : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            if (activity != context) {
              activity.finish();
              break;
            }
          }
        }
        // Resources of other types are ignored and leave the current resource unchanged. A type-1
        // resource replaces the current one even if its id differs, and the board is reset before
        // the new page is shown.
        if (resourceInfo.getResourceType() == 1) {
          resource = resourceInfo;
          board.onClear();
          board.onUndo();
          // goToPage renders the resource's current page and starts the history fetch for it.
          goToPage(resource.getCurrentPageNum());
        }
      }

      @Override
      public void onResourceClose(ResourceClose resourceClose) {
        if (resourceClose.getResourceType() == 1 && resource != null &&
            resourceClose.getResourceId() == resource.getResourceId()) {
          // Clearing the field afterwards makes later syncs for the closed resource fail the id
          // checks above.
          board.onRedo();
          resource = null;
        }
      }

      @Override
      public void onResourcePageTo(ResourcePageTo resourcePageTo) {
        if (resourcePageTo.getResourceType() == 1 && resource != null &&
            resourcePageTo.getResourceId() == resource.getResourceId()) {
          // Page changes for any resource other than the displayed one are dropped, so a page
          // number is never applied to the wrong resource.
          goToPage(resourcePageTo.getPageNum());
        }
      }

      @Override
      public void onRoomInfo(@NonNull RoomInfo roomInfo) {
        // Room info is treated as a full snapshot: the old resource is dropped first, and only a
        // type-1 entry in the snapshot restores one.
        resource = null;

        if (!CollectionUtils.isEmpty(roomInfo.getResourceInfos())) {
          // The first type-1 entry wins. For entries of type 2, type 1 (id 7) and type 1 (id 9),
          // resource becomes the one with id 7.
          for (ResourceInfo info : roomInfo.getResourceInfos()) {
            if (info.getResourceType() == 1) {
              resource = info;
              break;
            }
          }
        }

        if (resource == null) {
          // When the room has no whiteboard resource, the board gets the same call that renderPage
          // makes for a null resource.
          board.onRedo();
        } else {
          goToPage(resource.getCurrentPageNum());
        }
      }

      // This override and every later one in the listener only forward to the CallbackListener
      // defaults; the presenter adds no handling of its own for these events.
      @Override
      public void onBizAttrAction(BizAttr bizAttr) {
        CallbackListener.super.onBizAttrAction(bizAttr);
      }

      @Override
      public void onStartClass(long startTime) {
        CallbackListener.super.onStartClass(startTime);
      }

      @Override
      public void onEndClass() {
        CallbackListener.super.onEndClass();
      }

      @Override
      public void onEndQuestion(long l) {
        CallbackListener.super.onEndQuestion(l);
      }

      @Override
      public void onKickUserPkt(KickUserMessage kickUserMessage) {
        CallbackListener.super.onKickUserPkt(kickUserMessage);
      }

      @Override
      public void onUserBanned(int i) {
        CallbackListener.super.onUserBanned(i);
      }

      @Override
      public void onUserUnBanned(int i) {
        CallbackListener.super.onUserUnBanned(i);
      }

      @Override
      public void onAllUserBanned() {
        CallbackListener.super.onAllUserBanned();
      }

      @Override
      public void onAllUserUnBanned() {
        CallbackListener.super.onAllUserUnBanned();
      }

      @Override
      public void onExerciseStart(TrumanZixiRoomInfo zixiRoomInfo) {
        CallbackListener.super.onExerciseStart(zixiRoomInfo);
      }

      @Override
      public void onExerciseEnd() {
        CallbackListener.super.onExerciseEnd();
      }

      @Override
      public void onSyncUserCount(int i) {
        CallbackListener.super.onSyncUserCount(i);
      }

      @Override
      public void onMuteMic(int i, boolean b) {
        CallbackListener.super.onMuteMic(i, b);
      }

      @Override
      public void onDataLoading() {
        CallbackListener.super.onDataLoading();
      }

      @Override
      public void onDataLoaded() {
        CallbackListener.super.onDataLoaded();
      }

      @Override
      public void onError(int i) {
        CallbackListener.super.onError(i);
      }

      @Override
      public void onPublishExerciseResult() {
        CallbackListener.super.onPublishExerciseResult();
      }

      @Override
      public void onUserEntered(int i) {
        CallbackListener.super.onUserEntered(i);
      }

      @Override
      public void onUserQuited(int i) {
        CallbackListener.super.onUserQuited(i);
      }

      @Override
      public void onTopMessageCanceled() {
        CallbackListener.super.onTopMessageCanceled();
      }

      @Override
      public void onSystemMessage(Message message) {
        CallbackListener.super.onSystemMessage(message);
      }

      @Override
      public void onChatMessagedReceived(Message message) {
        CallbackListener.super.onChatMessagedReceived(message);
      }

      @Override
      public void onGeneralMsgPkt(GeneralMessage generalMessage) {
        CallbackListener.super.onGeneralMsgPkt(generalMessage);
      }

      @Override
      public void onStudentEndExercise(TrumanUserInfo trumanUserInfo) {
        CallbackListener.super.onStudentEndExercise(trumanUserInfo);
      }

      @Override
      public void onMicApplied(UserInfo userInfo) {
        CallbackListener.super.onMicApplied(userInfo);
      }

      @Override
      public void onMicApplyPause(byte[] bytes) {
        CallbackListener.super.onMicApplyPause(bytes);
      }

      @Override
      public void onMicApproved(UserInfo userInfo, int i, boolean b, boolean b1, boolean b2, boolean b3) {
        CallbackListener.super.onMicApproved(userInfo, i, b, b1, b2, b3);
      }

      @Override
      public void onMicCanceled(int i, int i1) {
        CallbackListener.super.onMicCanceled(i, i1);
      }

      @Override
      public void onMicCancelAll() {
        CallbackListener.super.onMicCancelAll();
      }

      @Override
      public void onRoomExtraInfo(RoomExtraInfo roomExtraInfo) {
        CallbackListener.super.onRoomExtraInfo(roomExtraInfo);
      }

      @Override
      public void onPKSummary(PKSummary pkSummary) {
        CallbackListener.super.onPKSummary(pkSummary);
      }

      @Override
      public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
        CallbackListener.super.onGroupCreate(groupCreateInfo);
      }

      @Override
      public void onMyPKGroup(MyPKGroup myPKGroup) {
        CallbackListener.super.onMyPKGroup(myPKGroup);
      }

      @Override
      public void onQuestionPK(QuestionPK questionPK) {
        CallbackListener.super.onQuestionPK(questionPK);
      }

      @Override
      public void onMyPKSummary(MyPKSummary myPKSummary) {
        CallbackListener.super.onMyPKSummary(myPKSummary);
      }

      @Override
      public void onQAStart() {
        CallbackListener.super.onQAStart();
      }

      @Override
      public void onPageTo(int i) {
        CallbackListener.super.onPageTo(i);
      }

      @Override
      public void onMicQueueClosed() {
        CallbackListener.super.onMicQueueClosed();
      }

      @Override
      public void onMicQueueOpened() {
        CallbackListener.super.onMicQueueOpened();
      }

      @Override
      public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo trumanShuaTiRoomInfo) {
        CallbackListener.super.onAimedShuaTiRoomInfo(trumanShuaTiRoomInfo);
      }

      @Override
      public void onStudyRoomInfo(TrumanZixiRoomInfo trumanZixiRoomInfo) {
        CallbackListener.super.onStudyRoomInfo(trumanZixiRoomInfo);
      }

      @Override
      public void onMicStageTimer(MicStageTimer micStageTimer) {
        CallbackListener.super.onMicStageTimer(micStageTimer);
      }

      @Override
      public void onMicrophoneSetTime(int i, int i1) {
        CallbackListener.super.onMicrophoneSetTime(i, i1);
      }

      @Override
      public void onActivityStart(LotteryBrief lotteryBrief) {
        CallbackListener.super.onActivityStart(lotteryBrief);
      }

      @Override
      public void onActivityEnd(LotteryBrief lotteryBrief) {
        CallbackListener.super.onActivityEnd(lotteryBrief);
      }

      @Override
      public void onAnswerSummary(QuestionSummary questionSummary) {
        CallbackListener.super.onAnswerSummary(questionSummary);
      }

      @Override
      public void onAddQuestion(Question question) {
        CallbackListener.super.onAddQuestion(question);
      }

      @Override
      public void onRemoveQuestion(long l) {
        CallbackListener.super.onRemoveQuestion(l);
      }

      @Override
      public void onVideoYUV(int i, int i1, YUVData.Frame frame) {
        CallbackListener.super.onVideoYUV(i, i1, frame);
      }

      @Override
      public void onAudioData(short[] shorts, int i, boolean b) {
        CallbackListener.super.onAudioData(shorts, i, b);
      }

      @Override
      public void onDeviceEvent(int i, boolean b, boolean b1) {
        CallbackListener.super.onDeviceEvent(i, b, b1);
      }

      @Override
      public void onNetStatistics(int i, float v, int i1, int i2, int i3) {
        CallbackListener.super.onNetStatistics(i, v, i1, i2, i3);
      }

      @Override
      public void onUserVideoSwitchChanged(int i, boolean b) {
        CallbackListener.super.onUserVideoSwitchChanged(i, b);
      }

      @Override
      public void onVideoStyleEvent(int i, int i1) {
        CallbackListener.super.onVideoStyleEvent(i, i1);
      }

      @Override
      public void onVideoMicEvent(boolean b) {
        CallbackListener.super.onVideoMicEvent(b);
      }

      @Override
      public void onRoomEvent(RoomEvent roomEvent) {
        CallbackListener.super.onRoomEvent(roomEvent);
      }

      @Override
      public void onRoomUserStat(RoomUserStat roomUserStat) {
        CallbackListener.super.onRoomUserStat(roomUserStat);
      }

      @Override
      public void onVideoBitmap(int i, int i1, RGBData rgbData) {
        CallbackListener.super.onVideoBitmap(i, i1, rgbData);
      }

      @Override
      public void onUploadAudioStatsInfo(String s) {
        CallbackListener.super.onUploadAudioStatsInfo(s);
      }

      @Override
      public void onVideoPosSync(VideoFeedVideoPositionSync videoFeedVideoPositionSync) {
        CallbackListener.super.onVideoPosSync(videoFeedVideoPositionSync);
      }

      @Override
      public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
        CallbackListener.super.onKeynoteInfo(keynoteInfo);
      }

      @Override
      public void onFilterMedia(int i, int i1, boolean b, boolean b1) {
        CallbackListener.super.onFilterMedia(i, i1, b, b1);
      }

      @Override
      public void onRtmpTeacherEnter() {
        CallbackListener.super.onRtmpTeacherEnter();
      }

      @Override
      public void onRtmpTeacherQuit(long l) {
        CallbackListener.super.onRtmpTeacherQuit(l);
      }

      @Override
      public void onMediaInfo(MediaInfo mediaInfo) {
        CallbackListener.super.onMediaInfo(mediaInfo);
      }

      @Override
      public void onSyncMedia() {
        CallbackListener.super.onSyncMedia();
      }

      @Override
      public void onMyAnswer(QuestionAnswer questionAnswer) {
        CallbackListener.super.onMyAnswer(questionAnswer);
      }

      @Override
      public void onConnected() {
        CallbackListener.super.onConnected();
      }

      @Override
      public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
        CallbackListener.super.onGroupDissolution(groupDissolutionInfo);
      }

      @Override
      public void onGroupAction(GroupActionInfo groupActionInfo) {
        CallbackListener.super.onGroupAction(groupActionInfo);
      }

      @Override
      public void onRespondents(byte[] bytes) {
        CallbackListener.super.onRespondents(bytes);
      }
    };
    // The listener starts receiving events only at this point, after every field it reads has been
    // set.
    engine.addCallbackListener(listener);
  }

  public final boolean isLiveEngine() {
    // fetchStrokes uses this check to skip network history for any other engine type.
    return engine instanceof LiveEngine;
  }

  public final void disposeSubscription(Disposable subscription) {
    // Null or already disposed handles are skipped, so this can be called before the first fetch
    // and again in onDestroy.
    if (subscription == null || subscription.isDisposed()) {
      return;
    }
    subscription.dispose();
  }

  /**
   * Shows the resource on the board and, when one exists, overlays the answer text box for its
   * current page.
   */
  public final void renderPage(ResourceInfo resource) {
    if (resource == null) {
      board.onRedo();
      return;
    }
    board.onResourceLoaded(resource);
    // The answer is looked up by the current page number, so goToPage must set the page before
    // calling this method.
    ResourceInfo.ResourceContext.SvgAnswer svgAnswer =
        resource.getContext().getSvgAnswers().get(resource.getCurrentPageNum());
    // Pages without an answer show the resource alone.
    if (svgAnswer == null) {
      return;
    }
    Graph answer = toGraph(svgAnswer);
    board.onGraphUpdated(answer);
  }

  /**
   * Builds a text-box graph with resource type 1 and graph type 4, copying line colour, width,
   * rectangle and text from the answer. For example, an answer with width 2 and text "A" yields a
   * graph whose common params have width 2 and whose text box holds "A".
   */
  public final Graph toGraph(ResourceInfo.ResourceContext.SvgAnswer svgAnswer) {
    Graph graph = new Graph();
    graph.setResourceType(1);
    graph.setGraphType(4);
    Graph.CommonParam commonParam = new Graph.CommonParam();
    commonParam.setLineColor(svgAnswer.getLineColor());
    commonParam.setLineWidth(svgAnswer.getLineWidth());
    graph.setCommonParam(commonParam);
    Graph.TextBox textBox = new Graph.TextBox();
    textBox.setRect(svgAnswer.getRect());
    textBox.setText(svgAnswer.getText());
    graph.setGraph(textBox);
    return graph;
  }

  /**
   * Expects resource to be non-null; each caller in the listener sets or checks it first.
   */
  public final void goToPage(int page) {
    // The page number is stored on the shared resource object, so later renders and page events
    // start from it.
    resource.setCurrentPageNum(page);
    renderPage(resource);
    // The board is reset after rendering and before the fetch, so the history returned by
    // fetchStrokes is drawn on an emptied page.
    board.onClear();
    board.onUndo();

    fetchStrokes(page, resource.getResourceType(), resource.getResourceId());
  }

  /**
   * Only a LiveEngine loads history; with any other engine the page keeps just what renderPage
   * drew.
   */
  public final void fetchStrokes(int currentPageNum, int resourceType, long resourceId) {
    if (!isLiveEngine()) {
      return;
    }

    // Cancelling the previous request keeps a slow response for an earlier page from being drawn
    // over the new one. onSubscribe below stores the new handle.
    disposeSubscription(subscription);
    // The first call returns the URL of the page's history. loadStrokeData then downloads it on
    // the io scheduler, and the result is parsed on the main thread.
    ApiServiceLocator.getApiService().fetchStrokeDataUrl(episode.getId(), currentPageNum, episode.getBizId(), episode.getBizType(), resourceType, resourceId)
        .flatMap(rsp -> loadStrokeData(rsp))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseRspObserver<List<JSONObject>>() {
          @Override
          public void onRspData(@NonNull List<JSONObject> list) {
            parseStrokes(list);
          }

          @Override
          public void onSubscribe(Disposable d) {
            subscription = d;
          }
        });
  }

  /**
   * Turns the URL response into the download of the history. It is static because it uses no
   * presenter state.
   */
  public static ObservableSource<BaseRsp<List<JSONObject>>> loadStrokeData(BaseRsp<StrokeDataUrl> rsp)
      throws Exception {
    // Throwing inside flatMap ends the chain with an error, so the observer never reaches
    // onRspData when the URL request fails.
    if (!rsp.isSuccess()) {
      throw new ApiRspContentException(rsp.getCode(), rsp.getMessage());
    }
    String path = rsp.getData().getUrl();
    // 没有笔迹Url时返回空的笔迹列表
    if (CollectionUtils.isEmpty(path)) {
      // The empty list makes parseStrokes return at once, which leaves the board as goToPage reset
      // it.
      BaseRsp<List<JSONObject>> emptyRsp = new BaseRsp<>();
      emptyRsp.setCode(1);
      emptyRsp.setData(new ArrayList<>());
      return Observable.just(emptyRsp);
    }

    return StrokeApiProvider.getApi().getJsonByUrl(path);
  }

  /**
   * Sorts downloaded history entries into strokes and graphs for the displayed resource and hands
   * both lists to the board.
   */
  public final void parseStrokes(List<JSONObject> value) {
    if (CollectionUtils.isEmpty(value)) {
      return;
    }

    List<Stroke> hisStrokes = new LinkedList<>();
    List<Graph> hisGraphs = new LinkedList<>();
    for (JSONObject jsonObject : value) {
      try {
        // getInt and getString throw JSONException when a key is missing or has the wrong type.
        // The catch below skips only that entry, so one bad entry does not stop the rest.
        int type = jsonObject.getInt("type");
        String content = jsonObject.getString("content");
        // An entry with both an unparseable type and empty content is logged twice, once for each
        // reason, and then skipped.
        if (!WhiteboardJsonParser.isParseableType(type) || TextChecks.isEmpty(content)) {
          if (!WhiteboardJsonParser.isParseableType(type)) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("episode_id", String.valueOf(episode.getId()));
            paramMap.put("type", String.valueOf(type));
            Logs.logger
                .debug(ExternalMarker.create("parse_keynote_stroke_error", paramMap),
                    "Unknown stroke type.");
          }
          if (TextChecks.isEmpty(content)) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("episode_id", String.valueOf(episode.getId()));
            paramMap.put("type", String.valueOf(type));
            Logs.logger
                .debug(ExternalMarker.create("parse_keynote_stroke_error", paramMap),
                    "The content of stroke is empty.");
          }
          continue;
        }
        // Of the parseable types, only 49 and 60 are kept; any other parseable type is dropped
        // without a log.
        if (type == 49) {
          Stroke stroke = WhiteboardJsonParser.parseStroke(jsonObject);
          // The filter uses resource as it is when the response arrives. If the resource changed
          // or was closed during the download, the entries are dropped.
          if (stroke.getResourceType() == 1 && resource != null &&
              stroke.getResourceId() == resource.getResourceId()
          ) {
            hisStrokes.add(stroke);
          }
        } else if (type == 60) {
          Graph graph = WhiteboardJsonParser.parseGraph(jsonObject);
          if (graph.getResourceType() == 1 && resource != null &&
              graph.getResourceId() == resource.getResourceId()
          ) {
            hisGraphs.add(graph);
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // Whenever the download returned at least one entry, both lists are delivered, even when
    // empty. For example, one matching type-49 stroke plus one type-60 graph for another resource
    // gives one stroke and an empty graph list.
    board.onStrokesErased(hisStrokes);
    board.onGraphsLoaded(hisGraphs);
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner.getLifecycle().removeObserver(this);
    disposeSubscription(subscription);
    // The listener is removed only from an engine that has not been released; a released engine is
    // left alone.
    if (engine != null && !engine.isReleased()) {
      engine.removeCallbackListener(listener);
    }
  }
}
