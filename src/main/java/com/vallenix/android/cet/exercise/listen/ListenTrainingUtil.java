/*
 * Static helpers for the listening-training exercise. They keep per-user settings in one
 * preference store, find materials and sentences in lists, and track progress. Found items have
 * their list index recorded through setLocalPosition. A sentence is first split into format items
 * by buildSentenceFormatData (fill-in mode) or splitSentenceIntoFormatData (combine mode). The
 * markup builders then turn those items into bracket markup, giving each blank an id option_0,
 * option_1 and so on. setOptionState and setNodeColor later reach the blanks through those ids.
 * The format step must run before a markup builder; otherwise the builder finds no format items
 * and returns empty output.
 */
package com.vallenix.android.cet.exercise.listen;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.cet.exercise.listen.data.SentencesData;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.flow.CetFlowLayout;
import com.vallenix.android.yingyu.ui.ubb.MaskUbbView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CategoryNode;
import unnamed.CetTipDialogs;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.ConfigHolder2;
import unnamed.DensityUtils;
import unnamed.DialogListenerHolder;
import unnamed.FragmentPagerAdapterBase;
import unnamed.ActivityUtil2;
import unnamed.AndroidApi;
import unnamed.ExplainSwitchable;
import unnamed.PlayStateObserver;
import unnamed.Logs;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PathTemplates;
import unnamed.RichTextBuilder;
import unnamed.SpCache;
import unnamed.TextNode;
import unnamed.TextStyle3;
import unnamed.UbbStyle;
import unnamed.UserSession;

public class ListenTrainingUtil {

    /**
     * The user id is part of the key, so each account on the device keeps its own choice to skip
     * the restart tip.
     */
    public static String getRestartSkipTipKey() {
        return String.format(Locale.getDefault(), "cet_exercise_listening_training_home_restart_skip_tip_%d", UserSession.getInstance().getUserId());
    }

    /**
     * These settings all share the store "module.cet_exercise.pref". The getters return false or 0
     * until a value has been written, so a first launch sees options shown, mode 0 and speed index
     * 0.
     */
    public static void setHideOption(boolean newHideOption) {
        SpCache.put2("module.cet_exercise.pref",
                "cet.exercise.listen.training.hide.option", newHideOption);
    }

    public static boolean isOptionHidden() {
        return SpCache.getValue("module.cet_exercise.pref",
                "cet.exercise.listen.training.hide.option", false).booleanValue();
    }

    public static void setExerciseMode(int mode) {
        SpCache.put2("module.cet_exercise.pref",
                "cet.exercise.listen.training.exercise.mode", mode);
    }

    public static int getExerciseMode() {
        return SpCache.getValue("module.cet_exercise.pref",
                "cet.exercise.listen.training.exercise.mode", 0).intValue();
    }

    /**
     * Only the index is stored; the caller maps it to an actual playback speed.
     */
    public static void setSpeedIndex(int speedIndex) {

        SpCache.put2("module.cet_exercise.pref",
                "cet.exercise.listen.training.speed.index", speedIndex);
    }

    public static int getSpeedIndex() {
        return SpCache.getValue("module.cet_exercise.pref",
                "cet.exercise.listen.training.speed.index", 0).intValue();
    }

    /**
     * If the skip flag for this user is already true, the dialog is not shown and the action runs
     * at once (a null action means nothing happens). Otherwise the action goes to the dialog, and
     * the final callback writes true under the same key, so any later call takes the early path.
     */
    public static void showRestartTipIfNeeded(FbActivity activity, Runnable action) {
        String key = getRestartSkipTipKey();
        if (SpCache.getValue("module.cet_exercise.pref", key,false).booleanValue()){
            if (action != null) {
                action.run();
            }
            return;
        }
        CetTipDialogs.showTipDialogWithAction(activity, "温馨提示",
                "重新开始将会清除之前的练习记录哦",
                "朕知道了", action, (view)-> {
                    SpCache.put2("module.cet_exercise.pref", key, true);
                });

    }

    /**
     * Places children that already carry line and column values in their layout params. Column 0
     * starts at params.left plus 6dp. Every later column starts 21dp left of the previous child's
     * right edge, so neighbours overlap. For example, at density 3, a previous right edge of 300px
     * puts the next child at 300 − 63 = 237px.
     */
    public static void layoutFlowChildren(CetFlowLayout flowLayout, boolean isUserChosen,
                                           int correctTopMargin, int correctWidth,
                                           int correctHeight, int correctLeftMargin, int normalMargin) {
        int count = flowLayout.getChildCount();
        int correctOffset = DensityUtils.dp2px(6f);
        int normalOffset = DensityUtils.dp2px(21f);
        int left = 0;
        int top = 0;
        int lineIndex = 0;
        int viewRight = 0;
        for (int i = 0; i < count; i++) {
            final View child = flowLayout.getChildAt(i);
            final CetFlowLayout.LayoutParams itemLayoutParams
                    = (CetFlowLayout.LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // viewRight carries across iterations, so children must come in line-then-column order
            // for the overlap to be measured from the correct neighbour.
            if (itemLayoutParams.column == 0) {
                left = itemLayoutParams.left + correctOffset;
            } else {
                left = viewRight - normalOffset;
            }
            viewRight = left + w;

            if (itemLayoutParams.line == 0) {
                top = itemLayoutParams.top;
            }
            if (itemLayoutParams.line > lineIndex) {
                lineIndex = itemLayoutParams.line;
                top += h - normalMargin;
            }
            child.layout(left, top, left + w, top + h);
            viewRight = left + w;
        }
    }

    public static void showRegisteredDialog(FbActivity activity,
                                            DialogManager manager, String key) {
        // Showing is handed to a listener registered globally; when none is registered, the call
        // does nothing.
        DialogListenerHolder.DialogListener listener = DialogListenerHolder.getInstance().getListener();
        if (listener == null) {
            return;
        }
        listener.showDialog(activity, manager, key);

    }

    public interface IntCallback {
        void onIndexSelected(int newValue);
    }

    public interface BoolCallback {
        void onResult(boolean isRight);
    }

    public static void updateListenTrainingStatusSilently(String cetStatus, long paperId, long materialId,
                                                          long sentenceId, long time) {
        // Fire-and-forget form: the material is not marked finished and no result is reported.
        updateListenTrainingStatus(cetStatus, paperId, materialId, sentenceId, time, false, null);
    }

    /**
     * The three numbers are logged under the keys paperId, materialId and sentenceId, in that
     * order, with an empty message; the data travels in the marker map.
     */
    public static void logDebugOption(String name, long type, long subType, long value) {

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("paperId", String.valueOf(type));
        stringStringMap.put("materialId", String.valueOf(subType));
        stringStringMap.put("sentenceId", String.valueOf(value));


        ExternalMarker marker = ExternalMarker.create("debugListenTrainingOption", stringStringMap);
        Logs.logger.debug(marker, "");

    }

    /**
     * Lookup in three stages: first the item whose id matches, then the first item with status 0,
     * and finally the last element of the list. Whichever stage wins, the chosen item records its
     * index. For example, ids [5,7,9] with statuses [1,0,0] and materialId 8 fall to the second
     * stage and return id 7 at position 1. A null or empty list returns null.
     */
    @Nullable
    public static MaterialData findMaterialById(List<MaterialData> list, long materialId) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        MaterialData materialData = null;
        for (int i = 0; i < list.size(); i++) {
            MaterialData item = list.get(i);
            if (item == null) {
                continue;
            }
            if (item.getMaterialId() == materialId) {
                materialData = item;
                item.setLocalPosition(i);
                break;
            }
        }
        if (materialData == null) {
            for (int i = 0; i < list.size(); i++) {
                MaterialData item = list.get(i);
                if (item == null) {
                    continue;
                }
                if (item.getStatus() == 0) {
                    materialData = item;
                    item.setLocalPosition(i);
                    break;
                }
            }
        }
        // Last resort: the final element is returned even if it is null, in which case the result
        // is null.
        if (materialData == null) {
            int index = list.size() - 1;
            MaterialData item = list.get(index);
            if (item != null) {
                item.setLocalPosition(index);
            }
            materialData = item;
        }
        return materialData;
    }

    public static void updateListenTrainingStatus(String cetStatus, final long paperId, long materialId,
                                                  long sentenceId, long time, boolean isFinish, Consumer<Boolean> callback) {
        // A paperId of 0 sends nothing, and the callback is never invoked.
        if (paperId == 0L) {
            return;
        }
        // onErrorReturn turns a failed request into an empty BaseRsp, so errors arrive through
        // onData and the isFailed check below, not through an error callback.
        AndroidApi.fetchService(cetStatus).updateProgress(paperId, materialId, sentenceId, time, isFinish)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(throwable -> new BaseRsp<Boolean>())
                .subscribe(new ApiObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        // A failed response logs the four values sent and reports false. A good
                        // one reports true. The callback is optional in both cases.
                        if (CollectionConverter.isFailed(data)) {
                            // 数据异常
                            Map<String, String> map = new HashMap<>();
                            map.put("paperId", String.valueOf(paperId));
                            map.put("materialId", String.valueOf(materialId));
                            map.put("sentenceId", String.valueOf(sentenceId));
                            map.put("time", String.valueOf(time));
                            ExternalMarker marker = ExternalMarker.create("updateListenTrainingStatus", map);
                            Logs.logger.debug(marker, "");

                            if(callback != null) {
                                callback.accept(false);
                            }
                        } else if (callback != null){
                            callback.accept(true);
                        }
                    }
                });
    }

    /**
     * The adapter is cast without a check, so the pager must use a FragmentPagerAdapterBase. The
     * fragment of the current page is returned only if it implements PlayStateObserver; otherwise
     * the result is null.
     */
    @Nullable
    public static PlayStateObserver getCurrentListenFragment(ViewPager viewPager) {
        if (viewPager == null) {
            return null;
        }
        FragmentPagerAdapterBase adapterBase
                = (FragmentPagerAdapterBase) viewPager.getAdapter();
        if (adapterBase == null) {
            return null;
        }
        Object fragment = adapterBase.getFragment(viewPager, viewPager.getCurrentItem());
        if (fragment instanceof PlayStateObserver) {
            return (PlayStateObserver) fragment;
        }
        return null;
    }

    /**
     * Same lookup as getCurrentListenFragment, but it filters the current page's fragment by
     * ExplainSwitchable instead.
     */
    @Nullable
    public static ExplainSwitchable getCurrentListenPageFragment(ViewPager viewPager) {
        if (viewPager == null) {
            return null;
        }
        FragmentPagerAdapterBase adapterBase
                = (FragmentPagerAdapterBase) viewPager.getAdapter();
        if (adapterBase == null) {
            return null;
        }
        Object fragment = adapterBase.getFragment(viewPager, viewPager.getCurrentItem());
        if (fragment instanceof ExplainSwitchable) {
            return (ExplainSwitchable) fragment;
        }
        return null;
    }

    /**
     * An exact id match records its index. With no match, the first element is returned and its
     * local position is left unchanged. A null or empty list returns null.
     */
    @Nullable
    public static SentencesData findSentenceById(List<SentencesData> sentencesDataList,
                                                 long sentencesId) {

        SentencesData sentencesData = null;
        for (int i = 0; sentencesDataList != null && i < sentencesDataList.size(); i++) {
            SentencesData item = sentencesDataList.get(i);
            if (item == null) {
                continue;
            }
            if (item.getId() == sentencesId) {
                sentencesData = item;
                sentencesData.setLocalPosition(i);
                break;
            }
        }
        if (sentencesData == null) {
            if (CollectionUtils.isNotEmpty(sentencesDataList)) {
                sentencesData = sentencesDataList.get(0);
            }
        }
        return sentencesData;
    }

    /**
     * Updates the state of the option input with the given index and redraws the view.
     */
    public static void setOptionState(MaskUbbView ubbView, int optionIndex, int state) {
        // optionIndex matches the option_N ids written by the markup builders, counting blanks in
        // sentence order from 0.
        if (ActivityUtil2.isViewDestroyed(ubbView)) {
            return;
        }
        CategoryNode node = ubbView.findElement("option_" + optionIndex);
        if (node == null) {
            return;
        }
        // The element must also resolve by its own id inside the view before its state is changed.
        // postInvalidate lets this run off the UI thread.
        if (ubbView.findElementById(node.getId()) == null) {
            return;
        }
        setUserChosen(node, state);
        ubbView.postInvalidate();
    }

    /**
     * A group node (an underlined run of styled children) has the state applied to every styled
     * child. A single styled node is set directly. Nodes of any other type are left unchanged.
     */
    public static void setUserChosen(CategoryNode node, int state) {
        if (node instanceof ConfigHolder2) {
            setGroupState((ConfigHolder2) node, state);
            return;
        }
        if (node instanceof RichTextBuilder) {
            final RichTextBuilder textStyleHolder = (RichTextBuilder) node;
            textStyleHolder.getAttributes().setState(state);
        }
    }

    /**
     * Children that are not styled text, or that have no attributes, are skipped. A null child
     * list changes nothing.
     */
    public static void setGroupState(ConfigHolder2 childHolder, int state) {
        List<CategoryNode> list = childHolder.getChildren();
        for (int i = 0; list != null && i < list.size(); i++) {
            CategoryNode categoryNode = list.get(i);
            if (!(categoryNode instanceof RichTextBuilder)) {
                continue;
            }

            TextStyle3 textStyle = ((RichTextBuilder) categoryNode).getAttributes();
            if (textStyle == null) {
                continue;
            }
            textStyle.setState(state);
        }
    }


    /**
     * Colours an answered blank: an input's text colour, or the text colour of each styled word of
     * an underlined group (the combine mode's blanks), as setUserChosen reaches them.
     */
    public static void setNodeColor(CategoryNode node, int color) {
        // The style is read, changed and then set back on the input, so the node applies the new
        // text colour.
        if (node instanceof TextNode) {
            TextNode input = (TextNode) node;
            UbbStyle style = input.getUbbStyle();
            style.setTextColor(color);
            input.setUbbStyle(style);
        } else if (node instanceof ConfigHolder2) {
            List<CategoryNode> list = ((ConfigHolder2) node).getChildren();
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i) instanceof RichTextBuilder && ((RichTextBuilder) list.get(i)).getAttributes() != null) {
                    ((RichTextBuilder) list.get(i)).getAttributes().setColor(color);
                }
            }
        } else if (node instanceof RichTextBuilder && ((RichTextBuilder) node).getAttributes() != null) {
            ((RichTextBuilder) node).getAttributes().setColor(color);
        }
    }

    /**
     * Returns the sentence after the one whose id matches, with that sentence's index recorded. If
     * the match is the last sentence, the match itself is returned. For example, ids [11,12,13]:
     * current 12 gives 13 at position 2, and current 13 also gives 13 at position 2. With no
     * match, the first element is returned without a position update.
     */
    @Nullable
    public static SentencesData findNextSentence(List<SentencesData> sentencesDataList,
                                                 long currentSentenceId) {
        for (int i = 0; sentencesDataList != null && i < sentencesDataList.size(); i++) {
            SentencesData item = sentencesDataList.get(i);
            if (item == null) {
                continue;
            }
            if (item.getId() == currentSentenceId) {
                SentencesData nextSentence = null;
                int nextIndex = i + 1;
                if (nextIndex < sentencesDataList.size()) {
                    nextSentence = sentencesDataList.get(nextIndex);
                    nextSentence.setLocalPosition(nextIndex);
                } else {
                    nextSentence = item;
                    item.setLocalPosition(i);
                }
                return nextSentence;
            }
        }
        if (CollectionUtils.isNotEmpty(sentencesDataList)) {
            return sentencesDataList.get(0);
        }

        return null;
    }

    public static void logTrainingDebug(long paperId, String paperInfo,
                                        int materialSize, int itemSize, String currentMaterial,
                                        List<String > answerList, String sentence, String myAnswer) {

        Map<String, String> stringStringMap = new HashMap<>();
        // paperId is logged only when positive. Both answers are wrapped in brackets, so empty
        // strings and leading or trailing spaces stay visible in the log.
        if (paperId > 0) {
            stringStringMap.put("paperId", String.valueOf(paperId));
        }
        stringStringMap.put("paperName", paperInfo);
        stringStringMap.put("position", String.valueOf(materialSize));
        stringStringMap.put("optionIndex", String.valueOf(itemSize));
        stringStringMap.put("source", currentMaterial);
        if (CollectionUtils.isNotEmpty(answerList)) {
            stringStringMap.put("correctAnswerList", answerList.toString());
        }
        stringStringMap.put("answer", String.format("[%s]", sentence));
        stringStringMap.put("myAnswer", String.format("[%s]", myAnswer));

        ExternalMarker marker = ExternalMarker.create("listen_training_debug", stringStringMap);
        Logs.logger.debug(marker, "");

    }

    public static void submitFeedback(final LifecycleOwner lifecycleProvider,
                                      String cetStatus, long materialId) {
        // A failed report is replaced by false. onApiData shows the thank-you toast without
        // looking at the Boolean value it receives.
        AndroidApi.fetchService(cetStatus).reportMaterialMissing(materialId)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(throwable -> {
                    return false;
                })
                .subscribe( new BaseApiObserver<Boolean>(lifecycleProvider) {
                    @Override
                    public void onApiData(@NonNull Boolean data) {
                        ToastUtils.showShort("你的建议我们收到啦，小助手会快马加鞭改进的～");
                    }
                });
    }

    public static void sendFeedback(LifecycleOwner lifecycleProvider, String cetStatus, long materialId) {
        // Plain alias of submitFeedback.
        submitFeedback(lifecycleProvider, cetStatus, materialId);
    }

    /**
     * The negative button sends a missing-material report for pairId, which is passed as the
     * material id. A null activity shows nothing.
     */
    public static void showEmptyMaterialDialog(FbActivity activity,
                                         final LifecycleOwner owner, final String cetStatus, final long pairId) {
        if (activity == null) {
            return;
        }
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setMessage("暂无精听资料，听听别的吧～")
                .setNegativeText("催一下")
                .setPositiveText("朕知道了")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        sendFeedback(owner, cetStatus, pairId);

                    }
                })
                .build().show();
    }

    /**
     * When playing, the view spins around its own centre once every 500ms, endlessly and at
     * constant speed. When stopping, only the animation currently attached is cancelled. A
     * destroyed fragment or a null view is ignored.
     */
    public static void toggleRotateAnimation(Fragment fragment, View view, boolean isPlay) {
        if (ActivityUtil2.isFragmentDestroyed(fragment)) {
            return;
        }
        if (view == null) {
            return;
        }
        if (isPlay) {
            Animation rotate = new RotateAnimation(0, 359,
                    Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
            rotate.setDuration(500);
            rotate.setRepeatMode(Animation.RESTART);
            rotate.setRepeatCount(Animation.INFINITE);
            view.setAnimation(rotate);
            rotate.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotate);
        } else {
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    /**
     * Combine mode. Runs of ordinary characters become words (type 0). Each character accepted by
     * PathTemplates.isSymbol becomes its own item of type 3, and '.' or '。' becomes type 4. For
     * example, "ab.cd", if isSymbol accepts none of its letters, gives ab(0), .(4), cd(0) with
     * answers [ab, cd]. The work is done only once: existing combine data returns early.
     */
    public static void splitSentenceIntoFormatData(SentencesData sentencesData, boolean allowSymbol) {
        if (sentencesData == null) {
            return ;
        }
        List<SentencesData.SentencesFormatData> combineFormatList
                = sentencesData.getLocalCombineFormatData();
        if (CollectionUtils.isNotEmpty(combineFormatList)) {
            return;
        }
        final String sentence = sentencesData.getSentence();
        if (sentence == null || sentence.isEmpty()) {
            return ;
        }
        char[] charArray = sentence.toCharArray();
        List<SentencesData.SentencesFormatData> formatDataList = new ArrayList<>();
        List<SentencesData.SentencesFormatData> shuffleFormatDataList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        List<String> answerList = new ArrayList<>();
        for (char i : charArray) {
            // A symbol closes the word being built before the symbol itself is added, which keeps
            // the items in sentence order.
            if (PathTemplates.isSymbol(i) || i == '.' || i == '。') {
                if (builder.length() > 0) {
                    // 单词拼起来了，把上一个单词加进去
                    addWord(builder, answerList, formatDataList, shuffleFormatDataList);
                }
                // 符号，添加进去
                SentencesData.SentencesFormatData item = new SentencesData.SentencesFormatData();
                if (PathTemplates.isSymbol(i)) {
                    item.setFormatType(3);
                } else {
                    item.setFormatType(4);
                }
                item.setText(String.valueOf(i));
                formatDataList.add(item);
            } else {
                builder.append(i);
            }
        }
        // A sentence that does not end in a symbol still has its final word flushed here.
        if (builder.length() > 0) {
            addWord(builder, answerList, formatDataList, shuffleFormatDataList);
        }
        sentencesData.setLocalCombineCorrectAnswerList(answerList);
        sentencesData.setLocalCombineFormatData(formatDataList);
        // The shuffled option list holds the same item objects as the format list; only its order
        // differs.
        Collections.shuffle(shuffleFormatDataList);
        sentencesData.setLocalCombineOptionsFormatData(shuffleFormatDataList);

    }

    /** The word built so far becomes an answer and an option (type 0); the builder is emptied. */
    private static void addWord(StringBuilder builder, List<String> answerList,
                                List<SentencesData.SentencesFormatData> formatDataList,
                                List<SentencesData.SentencesFormatData> shuffleFormatDataList) {
        // The text is copied out before the builder is cleared, so the item keeps the word after
        // the builder is emptied.
        SentencesData.SentencesFormatData item = new SentencesData.SentencesFormatData();
        item.setText(new String(builder));
        item.setFormatType(0);
        answerList.add(item.getText());
        formatDataList.add(item);
        shuffleFormatDataList.add(item);
        builder.delete(0, builder.length());
    }

    /**
     * Each word (type 0) becomes an underlined span with id option_N, where N counts words only.
     * Its text is dark when allowSymbol is true and white otherwise. Every other item is
     * underlined without an id and has dark text. For example, ab(0), .(4), cd(0) gives option_0
     * for ab and option_1 for cd. Missing data yields "[p][/p]".
     */
    public static String buildCombinedMarkup(Context context, UbbView ubbView,
                                         SentencesData sentencesData, boolean allowSymbol) {

        List<SentencesData.SentencesFormatData> combineFormatList
                = sentencesData.getLocalCombineFormatData();
        if (combineFormatList == null || combineFormatList.isEmpty()) {
            return "[p][/p]";
        }
        StringBuilder sentence = new StringBuilder();
        int index = 0;
        sentence.append("[p]");
        for (int i = 0; i < combineFormatList.size(); i++) {
            SentencesData.SentencesFormatData item = combineFormatList.get(i);
            String text = item.getText();
            String value = "";
            if (item.getFormatType() == 0) {
                value = "[u=underline-color:#3C464F";
                sentence.append(value);
                sentence.append(",id:option_");
                sentence.append(index++);
                sentence.append("]");
                if (allowSymbol) {
                    sentence.append("[color=#3C464F]");
                } else {
                    sentence.append("[color=#FFFFFF]");
                }
                sentence.append(text);
                sentence.append("[/color]");
                sentence.append("[/u]");
            } else {
                sentence.append("[u=underline-color:#3C464F]");
                sentence.append("[color=#3C464F]");
                sentence.append(text);
                sentence.append("[/color]");
                sentence.append("[/u]");
            }
        }
        sentence.append("[/p]");
        return sentence.toString();
    }

    public static void buildSentenceFormatData(SentencesData sentencesData, boolean allowSymbol) {
        if (sentencesData == null) {
            return;
        }
        final String sentence = sentencesData.getSentence();
        List<SentencesData.WordPositionData> wordPositions = sentencesData.getWordPositions();
        if (sentence == null || sentence.isEmpty()) {
            return ;
        }
        if (wordPositions == null) {
            wordPositions = new ArrayList<>();
        }
        // A null position list is replaced by an empty one and stored back, so later readers of
        // getWordPositions get a non-null list.
        sentencesData.setWordPositions(wordPositions);

        // Each half runs only while its cached result is empty, so repeated calls keep the first
        // split and the first shuffle order.
        if (CollectionUtils.isEmpty(sentencesData.getLocalSentencesFormatData())) {

            List<SentencesData.SentencesFormatData> formatDataList = new ArrayList<>();
            List<String> correctAnswerList = new ArrayList<>();
            List<SentencesData.WordPositionData> sortedPostion = new ArrayList<>(wordPositions);
            Collections.sort(sortedPostion, (o1, o2)->{
                return o1.getStartIdx() - o2.getStartIdx();
            });
            sentencesData.setLocalSortedWordPositions(sortedPostion);
            int startIndex = 0;
            for (int i = 0; i < sortedPostion.size(); i ++) {
                final SentencesData.WordPositionData item = sortedPostion.get(i);
                int itemStart = item.getStartIdx();
                int itemEnd = item.getEndIdx();
                // The end is capped at the sentence length, and the start is raised to where the
                // previous span ended. Because startIndex begins at 0, negative starts are raised
                // too, and overlapping spans are trimmed to their unclaimed part.
                if (itemEnd > sentence.length()) {
                    itemEnd = sentence.length();
                }

                if (itemStart < startIndex) {
                    itemStart = startIndex;
                }
                if (itemStart > startIndex) {
                    String itemSentence = sentence.substring(startIndex, itemStart);
                    formatDataList.add(new SentencesData.SentencesFormatData(itemSentence, 0));
                }
                if (itemEnd > itemStart) {
                    String itemSentence = sentence.substring(itemStart, itemEnd);
                    formatDataList.add(new SentencesData.SentencesFormatData(itemSentence, 1));
                    correctAnswerList.add(itemSentence);
                }

                startIndex = itemEnd;
            }

            // Text after the last span becomes a final plain item; a sentence with no positions
            // becomes one plain item.
            if (startIndex < sentence.length()) {
                String itemSentence = sentence.substring(startIndex);
                formatDataList.add(new SentencesData.SentencesFormatData(itemSentence, 0));
            }

            sentencesData.setLocalCorrectAnswerList(correctAnswerList);
            sentencesData.setLocalSentencesFormatData(formatDataList);
        }

        // Options (type 2) are cut from the raw positions in shuffled order, each clamped to the
        // sentence on its own. Empty or inverted spans are dropped.
        if (CollectionUtils.isEmpty(sentencesData.getLocalShuffleWordPositions())) {
            List<SentencesData.WordPositionData> shuffleWordPositions
                    = new ArrayList<>(wordPositions);
            Collections.shuffle(shuffleWordPositions);
            sentencesData.setLocalShuffleWordPositions(shuffleWordPositions);
            List<SentencesData.SentencesFormatData> optionsFormatData = new ArrayList<>();
            for (SentencesData.WordPositionData item : shuffleWordPositions) {
                int itemStart = item.getStartIdx();
                int itemEnd = item.getEndIdx();
                if (itemStart < 0) {
                    itemStart = 0;
                }
                if (itemEnd > sentence.length()) {
                    itemEnd = sentence.length();
                }
                if (itemEnd > itemStart) {
                    String itemSentence = sentence.substring(itemStart, itemEnd);
                    optionsFormatData.add(new SentencesData.SentencesFormatData(itemSentence, 2));
                }
            }
            sentencesData.setLocalOptionsFormatData(optionsFormatData);
        }
    }

    /**
     * Returns the length in chars of the longest non-blank answer, or 0 when there are none. All
     * answers are logged joined by ", ".
     */
    public static int getMaxCorrectAnswerLength(SentencesData sentencesData) {
        List<String> answers = sentencesData.getLocalCorrectAnswerList();
        if (CollectionUtils.isEmpty(answers)) {
            return 0;
        }
        int maxLength = 0;
        StringBuilder builder = new StringBuilder();
        for (String answer : answers) {
            builder.append(answer).append(", ");
            if (CollectionUtils.hasText(answer)) {
                maxLength = Math.max(answer.length(), maxLength);
            }
        }
        LogUtils.i(builder);

        return maxLength;
    }

    /**
     * Blanks become input tags with id option_N, numbered in order, plus a width in characters.
     * The answer text goes inside only when allowSymbol is true. Plain items are copied as they
     * are, and other types are left out. Missing format data yields an empty string, unlike the
     * combined builder.
     */
    public static String buildInputMarkup(Context context, UbbView ubbView,
                                      SentencesData sentencesData, boolean allowSymbol) {

        List<SentencesData.SentencesFormatData> formatDataList
                = sentencesData.getLocalSentencesFormatData();
        if (formatDataList == null || formatDataList.isEmpty()) {
            return "";
        }
        StringBuilder sentence = new StringBuilder();
        String openTagPre = "[input=color:#3C464F,size:";
        int index = 0;
        sentence.append("[p]");
        final List<SentencesData.SentencesFormatData> options
                = sentencesData.getLocalOptionsFormatData();
        List<String> optionList = new ArrayList<>();
        for (int i = 0; options != null && i < options.size(); i++) {
            optionList.add(options.get(i).getText());
        }

        // Width is the widest option plus one. For example, an option that measures 2.3 widths of
        // the reference character rounds up to 3, giving size 4. With no options, or with a
        // destroyed context, the width is 0 and the size is 1.
        int optionSize = calculateOptionWidthInChars(context, ubbView, optionList) + 1;
        for (int i = 0; i < formatDataList.size(); i++) {
            SentencesData.SentencesFormatData item = formatDataList.get(i);
            String text = item.getText();
            if (item.getFormatType() == 1) {
                sentence.append(openTagPre);
                sentence.append(optionSize);
                sentence.append(",id:option_");
                sentence.append(index++);
                sentence.append("]");
                if (allowSymbol) {
                    sentence.append(text);
                }
                sentence.append("[/input]");
            } else if (item.getFormatType() == 0) {
                sentence.append(text);
            }
        }
        sentence.append("[/p]");
        return sentence.toString();
    }

    /**
     * Same layout as buildInputMarkup, but the answer text is always written inside the input.
     * allowSymbol chooses between dark and white input colour instead.
     */
    public static String buildInputMarkupWithColor(Context context, UbbView ubbView,
                                          SentencesData sentencesData, boolean allowSymbol) {

        List<SentencesData.SentencesFormatData> formatDataList
                = sentencesData.getLocalSentencesFormatData();
        if (formatDataList == null || formatDataList.isEmpty()) {
            return "";
        }
        StringBuilder sentence = new StringBuilder();
        String openTagPre = "[input=color:#FFFFFF,size:";
        String openTagPre2 = "[input=color:#3C464F,size:";
        int index = 0;
        sentence.append("[p]");
        final List<SentencesData.SentencesFormatData> options
                = sentencesData.getLocalOptionsFormatData();
        List<String> optionList = new ArrayList<>();
        for (int i = 0; options != null && i < options.size(); i++) {
            optionList.add(options.get(i).getText());
        }

        int optionSize = calculateOptionWidthInChars(context, ubbView, optionList) + 1;
        for (int i = 0; i < formatDataList.size(); i++) {
            SentencesData.SentencesFormatData item = formatDataList.get(i);
            String text = item.getText();
            String value = "";
            if (item.getFormatType() == 1) {
                if (allowSymbol) {
                    value = openTagPre2;
                    sentence.append(value);
                    sentence.append(optionSize);
                } else {
                    value = openTagPre;
                    sentence.append(value);
                    sentence.append(optionSize);
                }
                sentence.append(",id:option_");
                sentence.append(index++);
                sentence.append("]");
                sentence.append(text);
                sentence.append("[/input]");
            } else if (item.getFormatType() == 0) {
                sentence.append(text);
            }
        }
        sentence.append("[/p]");
        return sentence.toString();
    }


    /**
     * Measures each option with a fresh TextView paint set to the UbbView text size. The widest
     * result is expressed in widths of one CJK character and rounded up. A destroyed context or an
     * empty list gives 0.
     */
    public static int calculateOptionWidthInChars(Context context, UbbView ubbView,
                                            List<String> optionsList) {
        if (ActivityUtil2.isContextDestroyed(context) || CollectionUtils.isEmpty(optionsList)) {
            return 0;
        }
        final int textSize = ubbView.getTextSize();
        final TextView textView = new TextView(context);
        final TextPaint paint = textView.getPaint();
        paint.setTextSize(textSize);
        float maxWidth = 0.0f;
        for (String item : optionsList) {
            maxWidth = Math.max(maxWidth, paint.measureText(item));
        }

        float oneCh = paint.measureText("中");
        float itemSize = maxWidth / oneCh;
        return (int) (Math.ceil(itemSize));
    }

    public static int compareByStartIdx(SentencesData.WordPositionData o1,
                                        SentencesData.WordPositionData o2) {
        // Same ascending start-index order as the sort inside buildSentenceFormatData.
        return o1.getStartIdx() - o2.getStartIdx();
    }

    /**
     * Marks the first finishUntil sentences as finished on the server side, clipped to the list
     * size. Null entries are skipped, and zero or a negative count marks nothing.
     */
    public static void markSentencesFinished(List<SentencesData> sentencesDatas, int finishUntil) {
        if (sentencesDatas == null) {
            return;
        }
        for (int i = 0; i < sentencesDatas.size() && i < finishUntil; i++) {
            SentencesData item = sentencesDatas.get(i);
            if (item == null) {
                continue;
            }
            item.setLocalServerFinish(true);
        }
    }

    /**
     * A latest sentence id of 0 means there is no saved progress, so playback starts at 0.
     * Otherwise it resumes one past the last recorded position: position 4 resumes at 5. The
     * result is not clipped to the number of sentences.
     */
    public static int getResumeSentencePosition(MaterialData materialData) {
        if (materialData == null) {
            return 0;
        }
        if (materialData.getLatestSentenceId() == 0) {
            return 0;
        }
        return materialData.getLocalLastSentencePosition() + 1;
    }

    /**
     * Seconds elapsed since the given timestamp in milliseconds.
     */
    public static long getElapsedSeconds(long startTime) {
        // Integer division truncates, so 2999 ms elapsed gives 2 seconds.
        return (System.currentTimeMillis() - startTime) / 1000L;
    }
}
