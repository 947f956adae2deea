/*
 * Models a user's note on a question as text content plus image accessories; emptyNote builds a
 * placeholder marked by id -1, and isEmpty checks that marker while isContentEmpty checks for any
 * text or image, so the two tests answer different questions.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;

public class Note extends BaseData {

    private static final int TYPE_IMAGE = 1;

    /**
     * Builds a note bound to questionId with no content, and the id of -1 is what isEmpty looks
     * for.
     */
    public static Note emptyNote(long questionId) {
        Note note = new Note();
        note.setId(-1);
        note.setQuestionId(questionId);
        return note;
    }

    public long id;
    public long questionId;
    public int userId;
    public String content;
    public ImageAccessary[] accessories;

    public ImageAccessary[] getAccessories() {
        return accessories;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * True only when the text is empty and there are no accessories, so a note with a single image
     * is not content-empty.
     */
    public boolean isContentEmpty() {
        return CollectionUtils.isEmptyString(content) && CollectionUtils.isEmptyArray(accessories);
    }

    /**
     * Depends only on the id, so a saved note whose text was cleared still returns false.
     */
    public boolean isEmpty() {
        return id == -1;
    }

    public void setAccessories(ImageAccessary[] accessories) {
        this.accessories = accessories;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public static class ImageAccessary extends BaseData {
        /**
         * Every accessory starts with the image type, and there is no getter or setter for it.
         */
        private int type = TYPE_IMAGE;
        private String imageId;

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }
}
