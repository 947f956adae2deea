/*
 * Model of an assistant contact. It holds a nickname, a WeChat id and QR code, an assistant name,
 * a bind status, a count of added users and a nested content block. Moshi annotations map the JSON
 * key contentV1 to instructorContent and buttonUrl to wxSubscribeMsgRouter.
 */
package com.vallenix.android.business.advert.assistant;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class AssistantInfo extends BaseData {

    /**
     * Action codes: 0 for copying the WeChat id, 1 for opening WeChat. Nothing in this class reads
     * them.
     */
    public static final int USER_ACTION_COPY_WECHAT_ID = 0;
    public static final int USER_ACTION_OPEN_WECHAT = 1;

    private String nickName;
    // 微信id
    private String wechatId;
    // 微信二维码
    private String wechatQRCode;
    /**
     * JSON key contentV1 fills this field.
     */
    @Json(name = "contentV1")
    private InstructorContent instructorContent;
    private String wechatAssistName;
    // 绑定状态
    private Boolean bindStatus;
    // 添加人数
    private int addUserNum;

    public int getAddUserNum() {
        return addUserNum;
    }

    public InstructorContent getInstructorContent() {
        return instructorContent;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWechatAssistName() {
        return wechatAssistName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatQRCode() {
        return wechatQRCode;
    }

    /**
     * Returns the boxed value, which is null when the field was absent. Unboxing it straight into
     * a boolean would then throw a NullPointerException.
     */
    public Boolean isBindStatus() {
        return bindStatus;
    }


    /**
     * Content block with a tip text, a picture URL with its height and width, and a button route
     * read from the JSON key buttonUrl.
     */
    static public class InstructorContent extends BaseData {

        private String assistantTip;
        private String picUrl;
        private int picHeight;
        private int picWidth;

        @Json(name = "buttonUrl")
        private String wxSubscribeMsgRouter;

        public String getAssistantTip() {
            return assistantTip;
        }

        public int getPicHeight() {
            return picHeight;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPicWidth() {
            return picWidth;
        }

        public String getWxSubscribeMsgRouter() {
            return wxSubscribeMsgRouter;
        }
    }

}
