/*
 * Carries the daily-task home screen state that fetchHome returns: the current day, week and
 * process entries, task lists and counts, activity timing, lottery status and several pop-up
 * flags. Many fields have only getters, so within this class they can be filled only by
 * reflection, as a JSON parser does. The two transient fields are skipped by serializers that
 * honour the modifier, such as Java serialization and Gson by default, and are set locally.
 * ProcessListBean describes one day's entry with status codes and a local selection flag.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;
import java.util.Map;

public class DailyTaskHomeStatus extends BaseData {

    /**
     * These four codes, 0 to 3, match the int kept in lotteryStatus; nothing in this class checks
     * that field against them, so other values pass through.
     */
    public static final int LOTTERY_UNVISIBLE = 0;//不显示
    public static final int LOTTERY_WAIT = 1;
    public static final int LOTTERY_VIEW_PRE = 2;//显示预抽奖页
    public static final int LOTTERY_WAIT_PRE = 3;//不显示预抽奖页，显示等待页

    private String currentDay;
    private int leftDays;
    private boolean workDay;
    private List<ProcessListBean> weekList;
    /**
     * finishCount, needCount and inCount are separate values from the server; nothing here keeps
     * them in step with each other or with the size of tasks.
     */
    private int finishCount;
    private int needCount;//任务数量
    private List<TasksBean> tasks;
    /**
     * Kept as a String and never parsed here, so it is shown as it arrives.
     */
    private String attendUserCount;
    /**
     * The JSON stays an unparsed string; a caller must parse it before reading any setting.
     */
    private String planSettings;// json
    private boolean hasSetting;
    private int inCount;//完成任务数量
    /**
     * endTime, beginTime, lotteryTime and nextDailyTaskClockTime are longs whose unit is not fixed
     * in this class.
     */
    private long endTime;
    private String awardImg;
    private int fullAttendanceBonus;
    private String winPowerNumber;
    private int sprintCampProductId;
    /**
     * Maps each string key to a list of OptionItemData; a key that is not present gives null on
     * lookup.
     */
    private Map<String, List<OptionItemData>> type2OptionsMap;
    private long nextDailyTaskClockTime;
    private List<String> introductionPages;
    private String frontPageVideoUrl;
    private List<String> rules;
    private int activityId;
    private String router;
    /**
     * Same element type as weekList but a separate list; filling one does not fill the other.
     */
    private List<ProcessListBean> processList;
    private long beginTime;
    private String pointUrl;
    private List<TasksBean> attachTasks;
    /**
     * A plain int with no named codes in this class, unlike lotteryStatus.
     */
    private int currentActivityStatus;
    private int lotteryStatus;//抽奖窗口
    private long lotteryTime;//可抽奖时间
    private String popAwardImg;
    private boolean popRedirectBanner;
    private boolean popSettingChangeReminder;
    private String tasksTitle;
    private String activityName;
    private String preLotteryUrl;
    /**
     * Being transient, this is null on each parsed instance until setLocalRuleHtmlList is called.
     */
    private transient List<CharSequence> localRuleHtmlList; // 本地规则描述
    private transient CharSequence localJoinNumHtml; // 本地参与人数描述

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public List<TasksBean> getAttachTasks() {
        return attachTasks;
    }

    public String getAttendUserCount() {
        return attendUserCount;
    }

    public String getAwardImg() {
        return awardImg;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getCurrentActivityStatus() {
        return currentActivityStatus;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public String getFrontPageVideoUrl() {
        return frontPageVideoUrl;
    }

    public int getFullAttendanceBonus() {
        return fullAttendanceBonus;
    }

    public int getInCount() {
        return inCount;
    }

    public List<String> getIntroductionPages() {
        return introductionPages;
    }

    public int getLeftDays() {
        return leftDays;
    }

    /**
     * Returns null unless setLocalJoinNumHtml was called on this instance, since the field is
     * transient.
     */
    public CharSequence getLocalJoinNumHtml() {
        return localJoinNumHtml;
    }

    public List<CharSequence> getLocalRuleHtmlList() {
        return localRuleHtmlList;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public long getLotteryTime() {
        return lotteryTime;
    }

    public int getNeedCount() {
        return needCount;
    }

    public long getNextDailyTaskClockTime() {
        return nextDailyTaskClockTime;
    }

    public String getPlanSettings() {
        return planSettings;
    }

    public String getPointUrl() {
        return pointUrl;
    }

    public String getPopAwardImg() {
        return popAwardImg;
    }

    public String getPreLotteryUrl() {
        return preLotteryUrl;
    }

    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    public String getRouter() {
        return router;
    }

    public List<String> getRules() {
        return rules;
    }

    public int getSprintCampProductId() {
        return sprintCampProductId;
    }

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public String getTasksTitle() {
        return tasksTitle;
    }

    public Map<String, List<OptionItemData>> getType2OptionsMap() {
        return type2OptionsMap;
    }

    public List<ProcessListBean> getWeekList() {
        return weekList;
    }

    public String getWinPowerNumber() {
        return winPowerNumber;
    }

    /**
     * Some flags, such as hasSetting, have setters so they can be changed locally after parsing;
     * others, such as workDay on this class, also have one.
     */
    public boolean isHasSetting() {
        return hasSetting;
    }

    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    public boolean isPopSettingChangeReminder() {
        return popSettingChangeReminder;
    }

    public boolean isWorkDay() {
        return workDay;
    }

    public void setAttendUserCount(String attendUserCount) {
        this.attendUserCount = attendUserCount;
    }

    public void setFrontPageVideoUrl(String frontPageVideoUrl) {
        this.frontPageVideoUrl = frontPageVideoUrl;
    }

    public void setFullAttendanceBonus(int fullAttendanceBonus) {
        this.fullAttendanceBonus = fullAttendanceBonus;
    }

    public void setHasSetting(boolean hasSetting) {
        this.hasSetting = hasSetting;
    }

    public void setIntroductionPages(List<String> introductionPages) {
        this.introductionPages = introductionPages;
    }

    public void setLocalJoinNumHtml(CharSequence localJoinNumHtml) {
        this.localJoinNumHtml = localJoinNumHtml;
    }

    public void setLocalRuleHtmlList(List<CharSequence> localRuleHtmlList) {
        this.localRuleHtmlList = localRuleHtmlList;
    }

    public void setNextDailyTaskClockTime(long nextDailyTaskClockTime) {
        this.nextDailyTaskClockTime = nextDailyTaskClockTime;
    }

    public void setPlanSettings(String planSettings) {
        this.planSettings = planSettings;
    }

    public void setPopAwardImg(String popAwardImg) {
        this.popAwardImg = popAwardImg;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }

    public void setPopSettingChangeReminder(boolean popSettingChangeReminder) {
        this.popSettingChangeReminder = popSettingChangeReminder;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setTasksTitle(String tasksTitle) {
        this.tasksTitle = tasksTitle;
    }

    public void setType2OptionsMap(Map<String, List<OptionItemData>> type2OptionsMap) {
        this.type2OptionsMap = type2OptionsMap;
    }

    public void setWeekList(List<ProcessListBean> weekList) {
        this.weekList = weekList;
    }

    public void setWorkDay(boolean workDay) {
        this.workDay = workDay;
    }

    /**
     * Static, so an entry holds no reference to the enclosing status object and can be built on
     * its own. The PRO_ codes run 0 to 4 and both STATUS_ codes equal 1; nothing in the class ties
     * them to processStatus or status.
     */
    public static class ProcessListBean extends BaseData {

        public static final int PRO_SHOW = 1;

        /**
         * 日期未开始
         */
        public static final int PRO_UN_CREATE = 2;

        public static final int PRO_LOCKED = 3;

        /**
         * 完成
         */
        public static final int PRO_FINISH = 4;

        /**
         * 周末，非工作日
         */
        public static final int PRO_WEEKEND = 0;

        /**
         * 任务完成
         */
        public static final int STATUS_FINISH = 1;

        /**
         * STATUS_SIGN and STATUS_FINISH share the value 1, so a status of 1 matches both checks.
         */
        public static final int STATUS_SIGN = 1;

        /**
         * status and day have getters only, so within this class they come only from parsing.
         */
        private int status;
        private int processStatus;
        private String date;
        private String day;
        private boolean workDay;
        // 本地是否选中
        private transient boolean localSelected;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Being transient, this is false on each parsed entry until setLocalSelected(true) is
         * called.
         */
        public boolean isLocalSelected() {
            return localSelected;
        }

        public boolean isWorkDay() {
            return workDay;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLocalSelected(boolean localSelected) {
            this.localSelected = localSelected;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        public void setWorkDay(boolean workDay) {
            this.workDay = workDay;
        }
    }
}
