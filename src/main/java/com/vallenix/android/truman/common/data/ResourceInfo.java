/*
 * Holds the state of one courseware resource in a room: which resource it is, its type, its page
 * counts and a raw JSON context string. getContext parses that string on demand into a
 * ResourceContext tree of answer regions, score, rank and user details. Only the current page has
 * a setter. The other private fields have no setters, so they hold values written by reflection,
 * such as JSON binding, or keep their defaults.
 */
package com.vallenix.android.truman.common.data;

import com.vallenix.android.truman.common.utils.JsonUtil;

import java.util.List;

import unnamed.StringUtils5;

public class ResourceInfo {

    /**
     * Values for resource_type; compare getResourceType() against these two constants.
     */
    public static final int RESOURCE_TYPE_KEYNOTE = 0;
    public static final int RESOURCE_TYPE_SHENLUN = 1;

    private int current_page_num;           // 当前资源页
    private long resource_id;               // 资源id
    private int resource_type;              // 资源类型, 0：keynote, 1：笔试
    private int total_pages_num;            // keynote/笔试总页数

    private int max_stroked_page_num;       // 做题笔迹页数

    // JSON 字符串，由 getContext() 解析
    private String context;

    // ===================== 转换方法 ======================

    public ResourceContext getContext() {
        // With no context text no parse is attempted and null is returned, so callers must
        // null-check the result.
        if (StringUtils5.isEmpty(context)) {
            return null;
        }
        // The parsed object is not stored, so every call parses context again; keep one result if
        // it is used repeatedly.
        return JsonUtil.fromJson(context, ResourceContext.class);
    }

    /**
     * Target type for the JSON in context, with nested answer, user and member holders; it has
     * only getters, so its values come from that parse.
     */
    public static class ResourceContext {
        private List<SvgAnswer> svgAnswers;
        private float score;
        private int rank;
        private UserInfo user;

        public static class SvgAnswer {
            /**
             * rect is public while its siblings are private, so it can be read or replaced
             * directly as well as through getRect().
             */
            public Graph.Rectangle rect;
            private int lineColor;
            private int lineWidth;
            private String text;

            public int getLineColor() {
                return lineColor;
            }

            public int getLineWidth() {
                return lineWidth;
            }

            public Graph.Rectangle getRect() {
                return rect;
            }

            public String getText() {
                return text;
            }
        }

        public static class UserInfo {
            private long id;
            private String avatarUrl;
            private String nickName;
            private MemberInfo memberInfo;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public long getId() {
                return id;
            }

            public MemberInfo getMemberInfo() {
                return memberInfo;
            }

            public String getNickName() {
                return nickName;
            }
        }

        public static class MemberInfo {
            private boolean showVip;
            private String vipIcon;
            private String jumpUrl;

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getVipIcon() {
                return vipIcon;
            }

            public boolean isShowVip() {
                return showVip;
            }
        }

        public float getScore() {
            return score;
        }

        public int getRank() {
            return rank;
        }

        public List<SvgAnswer> getSvgAnswers() {
            return svgAnswers;
        }

        public UserInfo getUser() {
            return user;
        }
    }

    // ===================== 字段访问器 ====================

    public int getCurrentPageNum() {
        return current_page_num;
    }

    public int getMaxStrokedPageNum() {
        return max_stroked_page_num;
    }

    public long getResourceId() {
        return resource_id;
    }

    public int getResourceType() {
        return resource_type;
    }

    public int getTotalPagesNum() {
        return total_pages_num;
    }

    // ===================== 字段设置器 ====================

    public void setCurrentPageNum(int currentPageNum) {
        // Any int is accepted; nothing checks it against total_pages_num or zero.
        this.current_page_num = currentPageNum;
    }
}
