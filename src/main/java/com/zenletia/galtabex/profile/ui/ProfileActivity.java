package com.zenletia.galtabex.profile.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user's profile ("我的资料"), opened from the profile guide: hosts ProfileMainFragment, whose
 * entries open the nickname, grade, college, major and objective editors (the college and
 * major searches replace it in android.R.id.content, so it is hosted there).
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的资料");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ProfileMainFragment())
                    .commit();
        }
    }
}
