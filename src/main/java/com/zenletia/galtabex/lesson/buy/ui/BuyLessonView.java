package com.zenletia.galtabex.lesson.buy.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;

/**
 * The purchase screen as its presenter sees it: the course on sale, its address and pay steps
 * and the arguments the pay step is made with.
 */
public interface BuyLessonView {

    SellLessonInfo getSellLessonInfo();

    Fragment getAddressFragment();

    Fragment getPayFragment();

    void addFragment(Fragment fragment, boolean addToBackStack);

    void setArguments(Bundle arguments);
}
