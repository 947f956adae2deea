/*
 * Builds styled topic text. applyHighlights hands a builder, the text and the highlight ranges to
 * HighlightHelper, using the default yellow color taken from the application context.
 * buildTopicTitle frames the name with a topic icon and an optional new badge, applying highlights
 * only for search results. buildHashtagText wraps text in # marks unless it already starts with
 * one.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;

import java.util.Locale;

/**
 * 话题文本格式化
 */
public class TopicTextFormatter {

    /**
     * 对高亮文本设置前景色
     */
    public static SpannableStringBuilder applyHighlights(SpannableStringBuilder builder, String text, int[][] highlights) {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        int highLightColor = context.getResources().getColor(
                R.color.yellow_default
        );
        HighlightHelper.applyHighlights(highlights, highLightColor, builder, 0, text);
        return builder;
    }


    /**
     * 构建话题文本标题
     *
     * @param topic
     * @param isSearchResultTotal 是否应用话题的高亮区间
     */
    public static CharSequence buildTopicTitle(Topic topic, boolean isSearchResultTotal) {
        SpanUtils topicTitleSpanBuilder = new SpanUtils();
        // 设置 话题 icon
        topicTitleSpanBuilder.appendImage(R.drawable.moment_topic_sharp_icon, 2)
                .appendSpace(DensityUtils.dpToPx(6.0F));

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();


        // Outside search results no ranges are passed, so the name gets no highlight ranges.
        int[][] highLights = isSearchResultTotal
                ? topic.getHighlights()
                : null;
        applyHighlights(contentBuilder, topic.getName(), highLights);
        topicTitleSpanBuilder.append(contentBuilder)
                .setVerticalAlign(SpanUtils.ALIGN_CENTER);


        //话题旁显示“新”标识
        if (topic.getIsNew()) {
            topicTitleSpanBuilder.appendImage(R.drawable.moment_topic_new, 2);
        }
        return topicTitleSpanBuilder.create();
    }


    /**
     * 构建话题标签文本：按高亮区间设置高亮样式，文本不以#开头时首尾补#号
     *
     * @param text
     * @param searchContentHighlightIds 高亮区间
     */
    public static CharSequence buildHashtagText(String text, int[][] searchContentHighlightIds) {


        // Input that StringUtils5 reports empty is returned as given.
        if (StringUtils5.isEmpty(text)) {
            return text;
        }

        // Both the ASCII and the full-width hash count as an existing prefix.
        boolean startWithHashtag = text.startsWith("#") || text.startsWith("＃");
        if (CollectionUtils.isEmpty(searchContentHighlightIds)) {
            if (startWithHashtag) {
                return text;
            }
            // Without ranges a plain string is returned, e.g. "abc" becomes "#abc#".
            return String.format(Locale.CHINESE, "#%s#", text);
        }
        SpannableStringBuilder spannableResult = new SpannableStringBuilder();
        applyHighlights(spannableResult, text, searchContentHighlightIds);

        if (!startWithHashtag) {
            // Inserting at the start shifts the spans already set by one, so the highlights stay
            // on the same characters.
            spannableResult.insert(0, "#");
            spannableResult.insert(spannableResult.length(), "#");
        }

        return spannableResult;
    }
}
