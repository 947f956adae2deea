package com.zalbezo.app.model;

public class ShareBean
{
    public static final String HOME_SHARE = "homeshare";
    public static final String LEAD_POP = "leadpop";
    public static final String GAME_POP = "gamepop";
    public static final int SHARE_TYPE_PIC = 0;
    public static final int SHARE_TYPE_WEB = 1;

    public int type = -1;
    public ImageInfo imageInfo;
    public WebInfo webInfo;

    public String from;
    public String shareCode;

    public ShareBean(int type, String from)
    {
        this.type = type;
        this.from = from;
    }

    public static class ImageInfo
    {
        public static final int NORMAL_SHARE = 0;
        public static final int FAIL_SHARE = 1;
        public static final int RECORD_SHARE = 2;
        public static final int WINNER_SHARE = 3;

        public int resultType = -1;
        public String avatarPath;
        public int scoreNum = -1;
        public float bonus = 0f;
        public String zxingUrl;    // Barcode url
        public String myBonus = "";
    }

    public static class WebInfo
    {
        public String title;
        public String url;
    }
}
