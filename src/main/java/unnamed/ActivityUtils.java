/*
 * Resolves the Activity behind a Context, Dialog or View, and checks whether an activity is still
 * usable. The Dialog and View overloads return null for a null argument and otherwise pass their
 * context to getActivity(Context). That method first tries a direct cast, then walks the
 * ContextWrapper chain, and finally asks a bare android.app.ContextImpl for its autofill client by
 * reflection. A null result means no Activity was found along the way.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityUtils {

    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        Context currentContext = context;
        // Each wrapper layer is peeled through getBaseContext until a base that is an Activity
        // turns up, or a non-wrapper context ends the loop and stays in currentContext for the
        // reflection step.
        while (currentContext instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) currentContext).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            } else {
                currentContext = baseContext;
            }
        }

        // 非 Activity 的 ContextImpl 通过 getAutofillClient 反射取得所属 Activity
        if (currentContext.getClass().getName().equals("android.app.ContextImpl")) {
            Method method = null;
            try {
                // getMethod sees only public methods; when the lookup or the call fails, the
                // exception is printed and the method falls through to return null.
                method = currentContext.getClass().getMethod("getAutofillClient");
                if (method != null) {
                    Object object = method.invoke(currentContext);
                    if (object instanceof Activity) {
                        return (Activity) object;
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Activity getActivity(Dialog dialog) {
        if (dialog == null) {
            return null;
        } else {
            return getActivity(dialog.getContext());
        }
    }

    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        } else {
            return getActivity(view.getContext());
        }
    }

    /** The activity is there and neither finishing nor destroyed. */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The activity the fragment is attached to, or null. */
    public static Activity getFragmentActivity(Fragment fragment) {
        return fragment == null ? null : fragment.getActivity();
    }
}
