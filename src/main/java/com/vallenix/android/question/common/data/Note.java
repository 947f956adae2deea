/*
 * Note attached to a question, with text content and image accessories; emptyNote builds a
 * placeholder whose id is -1, and isEmpty detects that placeholder by the id alone, independently
 * of isContentEmpty, which looks only at text and images.
 */
package com.vallenix.android.question.common.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;

public class Note extends BaseData {

    public int userId;
    public long id;
    public String content;
    public ImageAccessary[] accessories;
    public long questionId;

    /**
     * Placeholder for a question without a saved note: the id -1 marks it, while content and
     * accessories stay null.
     */
    public static Note emptyNote(long questionId) {
        Note note = new Note();
        note.setId(-1);
        note.setQuestionId(questionId);
        return note;
    }

    /**
     * True only when both the text and the accessory array are empty, so a note holding only
     * images counts as having content.
     */
    public boolean isContentEmpty() {
        return CollectionUtils.isEmpty(content) && CollectionUtils.isEmpty(accessories);
    }

    public boolean isEmpty() {
        return id == -1;
    }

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
        private static final int TYPE_IMAGE = 1;

        private int type;
        private String imageId;

        {
            // Every new instance starts as TYPE_IMAGE; this class offers no setter for type.
            type = TYPE_IMAGE;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }
}
