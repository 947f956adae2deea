package unnamed;

import android.os.Bundle;

/**
 * The arguments the paper list fragments (LabelsFragment, PapersFragment) read.
 */
public class LabelBundles {

    public static Bundle createArguments(String tiCourse, String filter, boolean onlyViewSolution) {
        Bundle args = new Bundle();
        args.putString("ti_course", tiCourse);
        args.putString("filter", filter);
        args.putBoolean("only_view_solution", onlyViewSolution);
        return args;
    }
}
