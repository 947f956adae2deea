package com.vallenix.android.moment.notifications.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentNotificationsActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Hosts NotificationsFragment (the user's moment messages) in the container of
 * moment_notifications_activity, under its title bar.
 *
 * <p>Written because the moment route table names this activity for /moment/notification/list and
 * the tree holds no source for it; built from MomentNotificationsActivityBinding and
 * NotificationsFragment.
 */
@Route("/moment/notification/list")
public class NotificationsActivity extends BaseActivity {

    @ViewBinding
    private MomentNotificationsActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment added earlier.
        if (savedInstanceState == null) {
            Fragment fragment = new NotificationsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, NotificationsFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }
}
