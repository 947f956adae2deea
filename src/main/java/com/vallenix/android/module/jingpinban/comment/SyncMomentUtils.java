/*
 * Opens a moment post screen prefilled from a submitted module's answers, with a JSON extra that
 * links back to the sale page. The text is the module's written comment, or the first item's star
 * note when that text is empty. The first item also supplies the score and tag titles. The route
 * opens with the caller's request code, which lets submitOrShare finish the screen when the post
 * screen returns.
 */
package com.vallenix.android.module.jingpinban.comment;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.CollectionUtils2;
import unnamed.JsonUtil2;
import unnamed.Router;
import unnamed.StringUtils4;

public class SyncMomentUtils {

    public static void shareToMoment(FbActivity activity,
                                     int requestCode,
                                     JpbComment comment,
                                     SubmitHelper.CommentModuleResult moduleResult) {
        // Without an activity, nothing is opened.
        if (activity == null) {
            return;
        }

        // Extra info describing the source: a fixed type, the sale router as jump url, and a
        // payload that uses the lecture name as class title and in the description.
        ClientExtra extra = new ClientExtra();
        ClientExtra.setType(extra, "jingpinban");
        ClientExtra.setJumpUrl(extra, comment.getSaleRouter());
        ClientExtra.setPayload(extra, new ClientExtra.ServicePayload());
        ClientExtra.ServicePayload.setClassTitle(ClientExtra.getServicePayload(extra), comment.getLectureName());
        ClientExtra.ServicePayload.setDesc(ClientExtra.getServicePayload(extra), String.format("内容发自%s", comment.getLectureName()));
        ClientExtra.ServicePayload.setTags(ClientExtra.getServicePayload(extra), new ArrayList<>());

        String text = moduleResult.getTextComment();
        // Only the first item is read; with no items, the score stays 0 and the tag list stays
        // empty.
        if (!CollectionUtils2.isEmpty(moduleResult.getServiceCommentItems())) {
            SubmitHelper.ServiceCommentItemResult itemResult = moduleResult.getServiceCommentItems().get(0);
            if (StringUtils4.isEmpty(text)) {
                text = itemResult.getStarNote();
            }
            ClientExtra.ServicePayload.setScore(ClientExtra.getServicePayload(extra), itemResult.getStar());
            ClientExtra.ServicePayload.getTags(ClientExtra.getServicePayload(extra)).addAll(itemResult.getSelectedTagNames());
        }
        // Images are the device paths, not the resource ids from upload.
        List<String> images = moduleResult.getLocalPicPath();
        // Request for the post route, with the lecture name as topic and the extra sent as a JSON
        // string.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/post/create/quiet")
                .putParam("text", text)
                .putParam("topic", comment.getLectureName())
                .putParam("inputChannel", 415)
                .putParam("images", images)
                .putParam("extraInfo", JsonUtil2.toJsonString(extra))
                .setRequestCode(requestCode)
                .build();

        // The router opens the request for this activity; the request code set above identifies
        // its result.
        Router.getInstance().open(activity, request);
    }

    /**
     * Serialized to JSON for extraInfo; shareToMoment sets its type, jumpUrl and payload.
     */
    public static class ClientExtra extends BaseData {
        private String type;
        private String jumpUrl;
        private ServicePayload payload;

        public static ServicePayload getServicePayload(ClientExtra clientExtra) {
            return clientExtra.payload;
        }

        public static void setJumpUrl(ClientExtra clientExtra, String str) {
            clientExtra.jumpUrl = str;
        }

        public static void setPayload(ClientExtra clientExtra, ServicePayload servicePayload) {
            clientExtra.payload = servicePayload;
        }

        public static void setType(ClientExtra clientExtra, String str) {
            clientExtra.type = str;
        }

        /**
         * Payload filled from the comment; shareToMoment does not set icon or shareId.
         */
        public static class ServicePayload extends BaseData {
            private String classTitle;
            private int score;
            private String icon;
            private List<String> tags;
            private String desc;
            private String shareId;

            public static List getTags(ServicePayload servicePayload) {
                return servicePayload.tags;
            }

            public static void setClassTitle(ServicePayload servicePayload, String str) {
                servicePayload.classTitle = str;
            }

            public static void setDesc(ServicePayload servicePayload, String str) {
                servicePayload.desc = str;
            }

            public static void setScore(ServicePayload servicePayload, int i) {
                servicePayload.score = i;
            }

            public static void setTags(ServicePayload servicePayload, List list) {
                servicePayload.tags = list;
            }
        }
    }
}
