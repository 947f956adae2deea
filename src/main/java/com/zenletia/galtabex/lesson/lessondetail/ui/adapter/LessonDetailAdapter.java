package com.zenletia.galtabex.lesson.lessondetail.ui.adapter;

import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;

/**
 * The state a lesson page's layout is bound to: its type (which part of the page shows) or status
 * (1 content, 2 error, 3 loading), and the listener a lesson row's click goes to.
 */
public class LessonDetailAdapter {

    private int type;
    private ItemClickListener itemClickListener;

    public LessonDetailAdapter(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return type;
    }

    public void setStatus(int status) {
        this.type = status;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(Lesson lesson);
    }
}
