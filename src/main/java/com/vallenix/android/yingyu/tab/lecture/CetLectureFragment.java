/*
 * A CetFragment subclass for the lecture tab that adds no behavior of its own.
 */
package com.vallenix.android.yingyu.tab.lecture;

import com.vallenix.android.business.cet.common.page.CetFragment;

public class CetLectureFragment extends CetFragment {}
