/*
 * Checks whether the messaging app is installed and opens a group-join link in it. getInstance
 * lazily creates one shared helper; isQqInstalled probes five package names in turn; joinQqGroup
 * logs an analytics event and then either shows a not-installed toast or starts an intent built
 * from a fixed URI with the given key appended to its end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vallenix.android.ke.R;

public class QqGroupHelper {

    public static QqGroupHelper instance;

    public String url;

    /**
     * The null check is repeated inside the lock so that two threads racing past the first check
     * still create only one instance.
     */
    public static QqGroupHelper getInstance() {
        if (instance == null) {
            synchronized (QqGroupHelper.class) {
                if (instance == null) {
                    instance = new QqGroupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Each lookup throws NameNotFoundException when its package is absent; the first package found
     * returns true, and false comes only after all five lookups fail.
     */
    public final boolean isQqInstalled(Context activity) {
        try {
            activity.getPackageManager().getApplicationInfo("com.tencent.mobileqq", 8192);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            try {
                activity.getPackageManager().getApplicationInfo("com.tencent.qqlite", 8192);
                return true;
            } catch (PackageManager.NameNotFoundException unused2) {
                try {
                    activity.getPackageManager().getApplicationInfo("com.tencent.mobileqqi", 8192);
                    return true;
                } catch (PackageManager.NameNotFoundException unused3) {
                    try {
                        activity.getPackageManager().getApplicationInfo("com.tencent.minihd.qq", 8192);
                        return true;
                    } catch (PackageManager.NameNotFoundException unused4) {
                        try {
                            activity.getPackageManager().getApplicationInfo("com.tencent.qq.kddi", 8192);
                            return true;
                        } catch (PackageManager.NameNotFoundException unused5) {
                            return false;
                        }
                    }
                }
            }
        }
    }

    public void joinQqGroup(Activity activity, String key) {
        // The event is logged before the install check, so it is recorded even when nothing opens.
        AnalyticsTracker.getInstance().trackEvent(activity, "fb_lecture_join_qq_group");
        if (!isQqInstalled(activity)) {
            DimenUtils2.showToast(activity.getString(R.string.episode_qq_not_installed));
        }else {
            Intent intent = new Intent();
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"+key));
            try {
                activity.startActivity(intent);
            }catch (Exception e){
                DimenUtils2.showToast("未安装手Q或安装的版本不支持");//未安装手Q或安装的版本不支持
            }
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
