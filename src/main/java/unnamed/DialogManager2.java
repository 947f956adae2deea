package unnamed;

import com.vallenix.android.common.activity.FbActivity;

/**
 * The page delegate that BaseActivity creates: shows and dismisses the loading and other dialog
 * fragments of its activity by class.
 */
public class DialogManager2<T extends FbActivity> extends PageDelegate<T> {

    public DialogManager2(T activity) {
        super(activity);
    }
}
