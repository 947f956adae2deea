package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.question.common.report.view.SolutionBar;

/**
 * The report page's bottom bar: a SolutionBar whose two buttons open all solutions and the wrong
 * ones (the shenlun report adds its own one-button bar the same way).
 */
public final class ReportBottomBarHelper {

    public static void bind(ViewGroup bottomBar, MkdsReport report, View.OnClickListener allListener,
                            View.OnClickListener wrongListener) {
        SolutionBar solutionBar = new SolutionBar(bottomBar.getContext());
        solutionBar.setClickListeners(allListener, wrongListener);
        bottomBar.removeAllViews();
        bottomBar.addView(solutionBar);
        bottomBar.setVisibility(View.VISIBLE);
    }
}
