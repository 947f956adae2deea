package unnamed;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.databinding.YingyuTikuFragmentBinding;

/**
 * A section of the yingyu tiku tab drawn into the tab's binding: it keeps the tab (for its
 * course), the activity and the binding it was set up with.
 */
public class BaseBindingFragment {
    public TiCourseProvider host;
    public FbActivity activity;
    public YingyuTikuFragmentBinding binding;

    public void setup(TiCourseProvider host, FbActivity activity, YingyuTikuFragmentBinding binding) {
        this.host = host;
        this.activity = activity;
        this.binding = binding;
    }

    public void onViewCreated(TiCourseProvider host, FbActivity activity, YingyuTikuFragmentBinding binding) {
        setup(host, activity, binding);
    }

    /** The course of the tab this section belongs to. */
    public String getParam() {
        return host.getTiCourse();
    }
}
