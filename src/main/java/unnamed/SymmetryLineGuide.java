/*
 * Shows each of two guide popups at most once per stored preference flag. Each show method checks
 * its flag under "host.user.pref", inflates the shared guide layout with its own image, shows the
 * popup by the anchor and then sets the flag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.vallenix.android.split.question.common.R;

public class SymmetryLineGuide {
    public static void showSymmetryLineGuide(Context context, View anchor) {
        // Returns at once once the flag is set, so the guide never shows a second time.
        if (isSymmetryLineGuideShown()) {
            return;
        }
        createGuidePopup(context, R.drawable.symmetry_line_guide).showAsDropDown(anchor);
        // The flag is written right after the popup is shown, even before the user dismisses it.
        markSymmetryLineGuideShown();
    }

    public static void showSymmetryLineAnswerGuide(Context context, View anchor) {
        if (isSymmetryLineAnswerGuideShown()) {
            return;
        }
        // The answer guide is drawn 500 pixels above the usual drop-down position.
        createGuidePopup(context, R.drawable.symmetry_line_answer_guide).showAsDropDown(anchor, 0, -500);
        markSymmetryLineAnswerGuideShown();
    }

    public static PopupWindow createGuidePopup(Context context, int guideImageId) {
        View content = LayoutInflater.from(context).inflate(R.layout.split_question_answer_guide, null);
        ImageView imageView = (ImageView) content.findViewById(R.id.show_question_guide);
        // Both dimensions wrap their content, and the popup is focusable. Together with outside
        // touch, a tap outside closes it.
        PopupWindow popupWindow = new PopupWindow(content, -2, -2, true);
        popupWindow.setOutsideTouchable(true);
        imageView.setImageResource(guideImageId);
        popupWindow.setContentView(content);
        return popupWindow;
    }

    public static boolean isSymmetryLineGuideShown() {
        // A missing value reads as false, so a fresh install shows the guide.
        return PreferenceStore.getValue("host.user.pref", "symmetry.line.guide.showed", Boolean.FALSE).booleanValue();
    }

    public static boolean isSymmetryLineAnswerGuideShown() {
        return PreferenceStore.getValue("host.user.pref", "symmetry.line.answer.guide.showed", Boolean.FALSE).booleanValue();
    }

    public static void markSymmetryLineGuideShown() {
        PreferenceStore.putValue("host.user.pref", "symmetry.line.guide.showed", Boolean.TRUE);
    }

    public static void markSymmetryLineAnswerGuideShown() {
        PreferenceStore.putValue("host.user.pref", "symmetry.line.answer.guide.showed", Boolean.TRUE);
    }
}
