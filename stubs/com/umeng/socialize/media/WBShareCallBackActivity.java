// Stand-in for the umeng share SDK's Weibo callback screen (com.umeng.socialize.media.WBShareCallBackActivity).
// No share platform is linked in this build, so a callback has no answer to hand on: the screen closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
