/*
 * Fills RecyclerView rows of the teacher info layout from Teacher objects. One binder is returned
 * for every view type. Its bind step casts the binding to the teacher info binding and copies the
 * name, the short intro and the full intro straight into their text views, rather than through
 * binding variables.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui.adapter;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.TeacherInfoBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Teacher;

public class SellLessonTeacherAdapter extends DataBindingRecyclerAdapter<Teacher>{

    public SellLessonTeacherAdapter(Context context) {
        super(context);
    }

    @Override
    protected e<Teacher, ViewDataBinding> a(int viewType) {
        return new e<Teacher, ViewDataBinding>() {
            @Override
            public int a() {
                return R.layout.layout_teacher_info;
            }

            @Override
            public void a(ViewDataBinding binding) {

            }

            @Override
            public void a(Teacher item, ViewDataBinding binding, int position) {
                // The cast relies on the layout returned above. All three fields are written on
                // every bind, so a recycled row never keeps the previous teacher's text.
                TeacherInfoBinding  teacherInfo = (TeacherInfoBinding) binding;
                teacherInfo.nameView.setText(item.getName());
                teacherInfo.shortIntroView.setText(item.getShortIntro());
                teacherInfo.introView.setText(item.getIntro());
            }
        };
    }
}
