/*
 * Adds or removes the note with the given id through a service chosen by tiCourse, and nothing
 * waits for the result. Errors raised before the observer are mapped to an empty BaseRsp, and the
 * observer ignores whatever data arrives.
 */
package com.vallenix.android.cet.exercise.utils;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import unnamed.CollectionConverter;
import unnamed.ServiceFactory;

public class CetNoteUtil {

    public static void updateNote(String tiCourse, long noteId, boolean collect) {
        (collect ? ServiceFactory.createService(tiCourse).addNote(noteId)
                : ServiceFactory.createService(tiCourse).removeNote(noteId))
                .compose(CollectionConverter.transformer())
                .onErrorReturn(CetNoteUtil::errorToEmptyRsp)
                .subscribe(new ApiObserver<BaseRsp<Object>>() {
                    @Override
                    public void onData(BaseRsp<Object> rsp) {
                    }
                });
    }

    /**
     * Ignores the throwable; a new empty BaseRsp becomes the stream's item.
     */
    public static BaseRsp errorToEmptyRsp(Throwable throwable) throws Exception {
        return new BaseRsp();
    }
}
