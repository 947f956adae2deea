/*
 * Holds a chat prompt as PromptInputRender reads it: a title plus tags shown as buttons, where
 * each tag's id is sent back when the tag is picked.
 */
package com.vallenix.android.im.chat.input;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Prompt extends BaseData {
    private boolean hasPrompt;
    private String title;
    private List<Tag> tags;

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasPrompt() {
        return hasPrompt;
    }

    public static class Tag extends BaseData {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
