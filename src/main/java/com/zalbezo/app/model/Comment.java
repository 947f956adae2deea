/*
 * One live comment as fetched by LiveChatClient's list call: the author's id, name and avatar url,
 * a type, a time and a data payload holding the text. CommentAdapter shows only the name and the
 * text.
 */
package com.zalbezo.app.model;

public class Comment extends BaseModel
{
    private int userId;
    private String username;
    private String avatarUrl;
    private int type;
    private long time;
    private DataBean data;

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Wraps the comment text; when data is missing, CommentAdapter shows an empty message. Its
     * only constructor takes the text, so the text must be supplied to build one.
     */
    public static class DataBean implements java.io.Serializable
    {
        private String text;

        public DataBean(String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }

        public void setText(String text)
        {
            this.text = text;
        }
    }
}
