/*
 * Holds one row of the default-follow list: the server fields for a suggested user or column, plus
 * a view type set on the device. checked, type, fanNum and labels drive the adapter's selector,
 * user-or-column choice, fan text and label row, while user or source supplies the name, avatar
 * and follow id depending on type. localViewType is transient, so Java serialization skips it and
 * it has to be set locally. The nested beans mirror the user, column and authentication structures
 * of the response.
 */
package com.vallenix.android.moment.home.collects.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * Instances are changed in place by the adapter when a row is toggled, so the object behind a row
 * carries its selection state.
 */
public class DefaultFollowItemData extends BaseData {

    // 本地定义ViewType，对应具体的布局
    public static final int LVT_ITEM = 0;         // 列表项
    /**
     * These are the values getLocalViewType hands to the adapter; any other value is laid out as a
     * normal item.
     */
    public static final int LVT_HEADER = 1;       // 列表顶部
    public static final int LVT_FOOTER = 2;       // 列表底部

    //  本地生成
    private transient int localViewType;          // 当前视图类型

    // 后台接口返回
    private int checked;                // 0- 未选中 1- 选中
    private int fanNum;                 // 粉丝数
    private UserBean user;              // 用户类型
    private SourceBean source;          // 专栏类型
    private List<String> labels;        // 用户的标签
    private int type;                   // 1-用户;2-专栏

    /**
     * The adapter treats only 1 as checked, and its toggle turns any other value into 1.
     */
    public static final int CHECK_DISABLE = 0;
    public static final int CHECK_ENABLE = 1;

    /**
     * Other type values render with no name or avatar and give a request bean whose id is never
     * set.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_ZHUAN_LAN = 2;

    public int getChecked() {
        return checked;
    }

    public int getFanNum() {
        return fanNum;
    }

    public List<String> getLabels() {
        return labels;
    }

    /**
     * Returns 0, which is LVT_ITEM, until setLocalViewType is called.
     */
    public int getLocalViewType() {
        return localViewType;
    }

    public SourceBean getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The adapter's selector toggle calls this and writes only CHECK_ENABLE or CHECK_DISABLE.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setFanNum(int fanNum) {
        this.fanNum = fanNum;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Must be called for the header and footer elements before the list reaches the adapter, since
     * this field gets no server value.
     */
    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


    /**
     * The adapter reads displayName, portraitUrl, userRole and userId from this bean.
     */
    public static class UserBean extends BaseData {
        private Object authInfo;
        private List<?> authHighlights;
        private List<AuthTypeRet> authTypeRets;
        private String displayName;
        private ExtendInfo2 extendInfo;
        private boolean hasLayOff;
        private List<?> highlights;
        private int isOneByOneTeacher;
        private String portraitUrl;
        private boolean teacherCanOrder;
        private int teacherId;
        /**
         * Copied into the batch-follow request as the id for user rows.
         */
        private long userId;
        /**
         * Passed to ImageViewUtils for the role icon next to the name; column rows pass 0 instead.
         */
        private int userRole;

        public List<?> getAuthHighlights() {
            return authHighlights;
        }

        public Object getAuthInfo() {
            return authInfo;
        }

        public List<AuthTypeRet> getAuthTypeRets() {
            return authTypeRets;
        }

        public String getDisplayName() {
            return displayName;
        }

        public DefaultFollowItemData.UserBean.ExtendInfo2 getExtendInfo() {
            return null;
        }

        public List<?> getHighlights() {
            return highlights;
        }

        public int getIsOneByOneTeacher() {
            return isOneByOneTeacher;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserRole() {
            return userRole;
        }

        public boolean isHasLayOff() {
            return hasLayOff;
        }

        public boolean isTeacherCanOrder() {
            return teacherCanOrder;
        }

        public void setAuthHighlights(List<?> authHighlights) {
            this.authHighlights = authHighlights;
        }

        public void setAuthInfo(Object authInfo) {
            this.authInfo = authInfo;
        }

        public void setAuthTypeRets(List<AuthTypeRet> authTypeRets) {
            this.authTypeRets = authTypeRets;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setExtendInfo(DefaultFollowItemData.UserBean.ExtendInfo2 extendInfo) {
        }

        public void setHasLayOff(boolean hasLayOff) {
            this.hasLayOff = hasLayOff;
        }

        public void setHighlights(List<?> highlights) {
            this.highlights = highlights;
        }

        public void setIsOneByOneTeacher(int isOneByOneTeacher) {
            this.isOneByOneTeacher = isOneByOneTeacher;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public void setTeacherCanOrder(boolean teacherCanOrder) {
            this.teacherCanOrder = teacherCanOrder;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public static class ExtendInfo2 {
        }
    }

    /**
     * One authentication entry of a user, with a description, an icon string and a numeric type.
     */
    public static class AuthTypeRet extends BaseData {
        private String authDesc;
        private String authIcon;
        private int authType;

        public String getAuthDesc() {
            return authDesc;
        }

        public String getAuthIcon() {
            return authIcon;
        }

        public int getAuthType() {
            return authType;
        }

        public void setAuthDesc(String authDesc) {
            this.authDesc = authDesc;
        }

        public void setAuthIcon(String authIcon) {
            this.authIcon = authIcon;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }
    }

    /**
     * Column data; the adapter reads name and icon for display and id for the follow request.
     */
    public static class SourceBean extends BaseData {
        private int articleNum;
        private String icon;
        private long id;
        private boolean interest;
        private int interestNum;
        private String name;
        private long score;

        public int getArticleNum() {
            return articleNum;
        }

        public String getIcon() {
            return icon;
        }

        public long getId() {
            return id;
        }

        public int getInterestNum() {
            return interestNum;
        }

        public String getName() {
            return name;
        }

        public long getScore() {
            return score;
        }

        public boolean isInterest() {
            return interest;
        }

        public void setArticleNum(int articleNum) {
            this.articleNum = articleNum;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInterest(boolean interest) {
            this.interest = interest;
        }

        public void setInterestNum(int interestNum) {
            this.interestNum = interestNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(long score) {
            this.score = score;
        }
    }
}
