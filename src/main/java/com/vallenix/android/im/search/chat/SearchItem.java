/*
 * Plain data holder for one message search hit: message identifiers, time, sender and receiver,
 * plus a list of content parts. Its private fields are exposed only through getters, with no
 * setters in this class.
 */
package com.vallenix.android.im.search.chat;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils3;

public class SearchItem extends BaseData {
    private List<ItemContent> contents;
    private String conversationId;
    private long msgIdInDb;
    private long msgRandom;
    private long msgSeq;
    private long msgTime;
    private long receiver;
    private long sender;

    /**
     * Returns the first content part, or null when CollectionUtils3.isEmpty reports the list
     * empty; the other parts can be reached only through getContents.
     */
    public ItemContent getContent() {
        return CollectionUtils3.isEmpty(contents) ? null : contents.get(0);
    }

    public List<ItemContent> getContents() {
        return contents;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getMsgIdInDb() {
        return msgIdInDb;
    }

    public long getMsgRandom() {
        return msgRandom;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public long getReceiver() {
        return receiver;
    }

    public long getSender() {
        return sender;
    }

    /**
     * One content part; only file name, file size, height, url and width have getters here, and
     * the other fields have none in this class.
     */
    public static class ItemContent extends BaseData {
        private String desc;
        private String text;
        private int height;
        private String url;
        private int width;
        private String data;
        private String fileName;
        private long fileSize;
        private String ext;
        private int index;

        public String getFileName() {
            return fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }
}
