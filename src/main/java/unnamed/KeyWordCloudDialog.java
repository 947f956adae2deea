/*
 * Shows a landscape dialog with a keyword cloud drawn from a KeyWordSheet's SVG string. Sheets
 * that carry an award rule also get a second tab with the user's award, score and rank. showDialog
 * gets the dialog through DialogHelper2 and calls bindSheet. bindSheet picks one of two layouts,
 * draws the cloud through renderCloud and parseSvg, and wires the close button; onCreate binds the
 * stored sheet again. parseSvg registers the nested WordCloudSpan for "text" elements, which
 * applies each element's style to the paint and then restores it.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.KeyWordSheet;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.TikuKeyWordSheet;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseKeyWordCloudDialogBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseKeyWordCloudRewardDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.Util;

import org.xmlpull.v1.XmlPullParser;

public class KeyWordCloudDialog extends BaseDialog {
    /**
     * Holds whichever of the two generated bindings is inflated; bindSheet checks its class to
     * decide whether to inflate again. It stays null until the first bindSheet call with a sheet.
     */
    public RootViewProvider contentBinding;
    /**
     * Kept so onCreate can bind the same sheet after the dialog's views are created.
     */
    public KeyWordSheet sheet;

    public KeyWordCloudDialog(@NonNull FbActivity activity, BaseDialog.Listener listener) {
        super(activity, activity.getDialogManager3(), listener);
        // The orientation is set on the host activity, not the dialog, as soon as the dialog is
        // constructed.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void showDialog(FbActivity activity, KeyWordSheet sheet, AtomicReference<Dialog> dialog) {
        if (sheet == null) {
            return;
        }
        // DialogHelper2 receives the shared holder and a factory that builds through create30;
        // whatever dialog it returns is then bound to the sheet.
        KeyWordCloudDialog d = DialogHelper2.showDialogOnce(dialog, KeyWordCloudDialog.class, l -> KeyWordCloudDialog.create30(activity, l));
        d.bindSheet(sheet);
    }

    /**
     * Feeds the string's bytes (platform default charset) to an XmlPullParser with a null
     * encoding, so the parser decides it. It wraps the parsed root in an SvgDocument whose draw
     * context renders "text" elements with WordCloudSpan. Any exception is printed and yields
     * null, and the stream is closed in finally on both paths.
     */
    public static SvgDocument parseSvg(String svg) {
        XmlPullParser parser;
        ByteArrayInputStream in = null;
        try {
            parser = Xml.newPullParser();
            in = new ByteArrayInputStream(svg.getBytes());
            parser.setInput(in, null);
            SvgNode2 root = SvgNode2.parse(parser);
            SvgDocument document = new SvgDocument();
            document.setRoot(root);
            DrawContext context = DrawContext.create();
            context.registerSpan("text", WordCloudSpan.class);
            document.setDrawContext(context);
            return document;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            Util.closeQuietly(in);
        }
    }

    /**
     * The award layout is used only for a TikuKeyWordSheet whose rule exists and has
     * totalAwardQuantity above 0; every other sheet gets the plain layout. Views are inflated only
     * when the current binding is of the other kind. For example, a second award sheet reuses the
     * reward views, while a plain sheet after it replaces the content view.
     */
    public void bindSheet(KeyWordSheet sheet) {
        if (sheet == null) {
            return;
        }
        this.sheet = sheet;

        boolean awardCloud = false;
        if (sheet instanceof TikuKeyWordSheet) {
            TikuKeyWordSheet.KeywordAwardRule rule = ((TikuKeyWordSheet) sheet).keywordAwardRule;
            awardCloud = rule != null && rule.totalAwardQuantity > 0;
        }
        if (awardCloud) {
            // 奖励
            if (!(contentBinding instanceof VideoClassroomExerciseKeyWordCloudRewardDialogBinding)) {
                contentBinding = VideoClassroomExerciseKeyWordCloudRewardDialogBinding.inflate(getLayoutInflater());
                setContentView(contentBinding.getRoot());
            }
            renderCloud(sheet, ((VideoClassroomExerciseKeyWordCloudRewardDialogBinding) contentBinding).svgView);
            // awardCloud can only be true for a TikuKeyWordSheet, so this cast holds, and
            // keywordAwardRule is known to be non-null for bindAward.
            bindAward(((TikuKeyWordSheet) sheet), (VideoClassroomExerciseKeyWordCloudRewardDialogBinding) contentBinding);
            ((VideoClassroomExerciseKeyWordCloudRewardDialogBinding) contentBinding).close.setOnClickListener(this::onConfirmClick);
        } else {
            // 不奖励
            if (!(contentBinding instanceof VideoClassroomExerciseKeyWordCloudDialogBinding)) {
                contentBinding = VideoClassroomExerciseKeyWordCloudDialogBinding.inflate(getLayoutInflater());
                setContentView(contentBinding.getRoot());
            }
            // The reward layout's close button goes to onConfirmClick and the plain one's to
            // onCloseClick; both only dismiss and report the click.
            renderCloud(sheet, ((VideoClassroomExerciseKeyWordCloudDialogBinding) contentBinding).svgView);
            ((VideoClassroomExerciseKeyWordCloudDialogBinding) contentBinding).close.setOnClickListener(this::onCloseClick);
        }
    }

    public final void bindAward(TikuKeyWordSheet tikuKeyWordSheet, VideoClassroomExerciseKeyWordCloudRewardDialogBinding binding) {
        // A missing user award is replaced by a freshly constructed one so the reads below never
        // touch null; hasAward then follows that object's userAwardQuantity.
        TikuKeyWordSheet.UserKeywordAward uAward = tikuKeyWordSheet.userKeywordAward == null ? new TikuKeyWordSheet.UserKeywordAward() : tikuKeyWordSheet.userKeywordAward;
        boolean hasAward = uAward.userAwardQuantity > 0;
        binding.awardTitle.setText(hasAward ? new SpanUtils()
                .append("恭喜你获得 ")
                .append(String.valueOf(uAward.userAwardQuantity))
                .setForegroundColor(0xffe53821)
                .append(" 粉币奖励！")
                .create() : "很遗憾未获得奖励");
        // Reads keywordAwardRule without a null check, so callers must pass a sheet whose rule is
        // set, as bindSheet does.
        binding.awardInfo.setText(String.format("本次%s人分数在%s分以上，平分%s粉币奖励", tikuKeyWordSheet.keywordAwardRule.totalAwardUser, ChineseNumberFormatter.formatFloat(tikuKeyWordSheet.keywordAwardRule.awardScore, 1), tikuKeyWordSheet.keywordAwardRule.totalAwardQuantity));
        binding.score.setText(new SpanUtils()
                .append(ChineseNumberFormatter.formatFloat(uAward.score, 1))
                .append("分")
                .setForegroundColor(0xff957f67)
                .setFontProportion(0.6363636f)
                .create());
        // beatRate is treated as a fraction: 0.85 becomes 85.0 before formatting, and %% adds a
        // literal percent sign after it.
        binding.rank.setText(String.format("%s%%", ChineseNumberFormatter.formatFloat(uAward.beatRate * 100.0f, 0)));
        binding.awardIcon.setImageResource(hasAward ? R.drawable.video_classroom_exercise_key_word_award_exist_icon : R.drawable.video_classroom_exercise_key_word_award_unexist_icon);

        // The two buttons act as tabs. INVISIBLE rather than GONE keeps the hidden part's layout
        // space, so switching does not shift the other views.
        binding.award.setOnClickListener(v -> {
            binding.awardGroup.setVisibility(View.VISIBLE);
            binding.svgContainer.setVisibility(View.INVISIBLE);

            binding.award.setSelected(true);
            binding.award.setTextColor(0xff5f2b11);

            binding.keyWordCloud.setSelected(false);
            binding.keyWordCloud.setTextColor(0xffffffff);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.keyWordCloud.setOnClickListener(v -> {
            binding.awardGroup.setVisibility(View.INVISIBLE);
            binding.svgContainer.setVisibility(View.VISIBLE);

            binding.award.setSelected(false);
            binding.award.setTextColor(0xffffffff);

            binding.keyWordCloud.setSelected(true);
            binding.keyWordCloud.setTextColor(0xff000000);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Simulating a click runs the award listener, so every bind opens on the award tab with
        // its selection and colors set.
        binding.award.performClick();
    }

    /**
     * Returns quietly on a null sheet or empty SVG string but shows a toast when parsing fails.
     * postInvalidate asks the view to redraw with the new document.
     */
    public final void renderCloud(KeyWordSheet sheet, SVGView svgView) {
        if (sheet == null || CollectionUtils.isEmpty(sheet.getKeywordsSvg())) {
            return;
        }
        SvgDocument document = parseSvg(sheet.getKeywordsSvg());
        if (document != null) {
            svgView.setSvg(document.getRoot(), document.getDrawContext());
            svgView.postInvalidate();
        } else {
            ToastUtils.showShort("词云解析失败");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindSheet returns at once while sheet is null, so a dialog created before any sheet is
        // bound shows no content until bindSheet is called.
        bindSheet(this.sheet);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Factory handed to DialogHelper2 in showDialog; the AlertListener is passed on as the
     * dialog's BaseDialog.Listener.
     */
    public static KeyWordCloudDialog create30(FbActivity activity, AlertDialog2.AlertListener l) {
        return new KeyWordCloudDialog(activity, l);
    }

    /**
     * Without a style the node is drawn with the paint as given. With a style, the node is drawn
     * only if applyToPaint returns true, and the paint's color and alpha are put back afterward so
     * the shared paint does not carry this element's style to the next one.
     */
    public static class WordCloudSpan extends TextElementRenderer {
        @Override
        public void drawWithPaintFilter(DrawContext2 drawContext, SvgNode path, TextStyle2 style, Paint paint) {
            if (style == null) {
                drawWithTransform(drawContext, path, paint);
            } else {
                int orig = paint.getColor();
                int origAlpha = paint.getAlpha();
                if (style.applyToPaint(paint, true)) {
                    drawWithTransform(drawContext, path, paint);
                }
                // Color is restored before alpha because setColor also overwrites the alpha;
                // restoring in the other order would lose the saved alpha.
                paint.setColor(orig);
                paint.setAlpha(origAlpha);
            }
        }
    }
}
