/*
 * Holds a user's profile fields and turns them into three other shapes: a map of only the fields
 * picked by numeric codes (filterType), a display string for one code (getContent) and a
 * ResumeRequest copy (toResumeRequest). Codes 1 to 20 select the same field in filterType and in
 * getContent, so a new code has to be added to both. getContent formats each field itself. Tag
 * lists are joined by name with a separator chosen per field, timestamps go through getDate, and
 * int enums go through ResumeItem lookups; unset values give an empty string. userMajorToMajor
 * builds a separate level-ordered tag list from userMajor.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.data.BaseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.StringUtils4;
import unnamed.DateUtils2;

public class ResumeInfo extends BaseData {


    public int userId;
    public int completionScore;
    public String completion;// 完整度

    public boolean basicInfoCompleted;//基本信息是否完整

    public boolean workExperienceCompleted;//工作经历是否完整

    public boolean educationCompleted;

    public boolean necessaryInfoCompleted;// 必填信息是否完整

    public boolean isResumeModified;// 是否修改过

    /**
     * 性别 见 Gender
     */
    public int gender;

    /**
     * 离开学校时间（毕业时间）
     */
    public long graduatedTime;

    /**
     * 户籍
     */
    public List<ArticleTag> household;

    /**
     * 政治身份
     */
    public ArticleTag politicalIdentity;

    /**
     * 民族
     */
    public ArticleTag nation;

    /**
     * 生日
     */
    public long birthday;

    /**
     * 特殊身份
     */
    public ArticleTag specialIdentity;

    /**
     * 院校性质 见 CollegeType
     */
    public int collegeType = -1;

    /**
     * 生源地 来源 见 Source
     */
    public int source = -1;

    /**
     * 工作时间 见 WorkTime
     */
    public int workTime = -1;

    /**
     * 学历
     */
    public ArticleTag degree;

    /**
     * 专业
     */
    public List<ArticleTag> majors;

    /**
     * 学位
     */
    public ArticleTag academicDegree;

    /**
     * 毕业院校
     */
    public String graduatedSchool;

    /**
     * 是否应届生 见 NewGrad
     */
    public int newGrad;

    /**
     * 技能证书
     */
    public List<ArticleTag> skillCertificate;

    /**
     * 资格证书
     */
    public List<ArticleTag> qualificationCertificate;

    /**
     * 生源地 所填地区
     */
    public List<ArticleTag> sourceRegion;


    /**
     * A single tag, not a list: getContent code 19 shows only its name, while filterType puts the
     * whole tag object into the map.
     */
    public ArticleTag workExperience;//工作经历

    /**
     * 用户证书
     */
    public List<UserCertification> userCertificates;

    /**
     * 用户专业
     */
    public AssistMajor userMajor;

    /**
     * 将标签名按分隔符拼接
     */
    private String getName(List<ArticleTag> articleTags, @NonNull String division) {
        // An empty list, as judged by CollectionUtils2.isEmpty, returns an empty string before any
        // joining is done.
        if (CollectionUtils2.isEmpty(articleTags)) {
            return "";
        }
        // Collects each tag's getName() in list order and passes the names with division to
        // StringUtils4.join. A tag whose name is null still adds an entry.
        List<String> names = new ArrayList<>();
        for (ArticleTag articleTag : articleTags) {
            names.add(articleTag.getName());
        }
        return StringUtils4.join(names, division);
    }

    /**
     * Same steps as getName, but over UserCertification items, which are not ArticleTag. Only
     * getContent code 20 calls it, with a space as the separator.
     */
    private String getUserCertificationName(List<UserCertification> articleTags, @NonNull String division) {
        if (CollectionUtils2.isEmpty(articleTags)) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (UserCertification articleTag : articleTags) {
            names.add(articleTag.getName());
        }
        return StringUtils4.join(names, division);
    }

    /**
     * Returns a new HashMap with one entry for each requested code from 1 to 20. Other codes are
     * ignored, duplicates make no difference, and an empty list gives an empty map. Values are the
     * raw fields, so null tags and lists are stored as null; nation (code 4) is the one exception.
     * For example, types [1, 9, 99] gives only the keys gender and majors.
     */
    @NonNull
    public Map<String, Object> filterType(@NonNull List<Integer> types) {


        Map<String, Object> field = new HashMap<>();
        // Each contains call scans the whole list and matches boxed Integers by value, so one call
        // makes twenty scans of types.
        if (types.contains(1)) {
            field.put("gender", gender);
        }

        if (types.contains(2)) {
            field.put("household", household);
        }

        if (types.contains(3)) {
            field.put("politicalIdentity", politicalIdentity);
        }


        // Nation goes in as its name string, or as an empty string when unset. This matches
        // ResumeRequest.nation being a String, although toResumeRequest uses null rather than an
        // empty string for a missing nation.
        if (types.contains(4)) {
            field.put("nation", nation != null ? nation.getName() : "");
        }

        if (types.contains(5)) {
            field.put("birthday", birthday);
        }

        if (types.contains(6)) {
            field.put("specialIdentity", specialIdentity);
        }


        if (types.contains(7)) {
            field.put("source", source);
        }

        if (types.contains(8)) {
            field.put("degree", degree);
        }

        if (types.contains(9)) {
            field.put("majors", majors);
        }

        if (types.contains(10)) {
            field.put("academicDegree", academicDegree);
        }
        if (types.contains(11)) {
            field.put("graduatedSchool", graduatedSchool);
        }

        if (types.contains(12)) {
            field.put("collegeType", collegeType);
        }

        if (types.contains(13)) {
            field.put("newGrad", newGrad);
        }

        if (types.contains(14)) {
            field.put("graduatedTime", graduatedTime);
        }

        if (types.contains(15)) {
            field.put("skillCertificate", skillCertificate);
        }

        if (types.contains(16)) {
            field.put("qualificationCertificate", qualificationCertificate);
        }

        if (types.contains(17)) {
            field.put("sourceRegion", sourceRegion);
        }

        if (types.contains(18)) {
            field.put("workTime", workTime);
        }

        if (types.contains(19)) {
            field.put("workExperience", workExperience);
        }

        if (types.contains(20)) {
            field.put("userCertificates", userCertificates);
        }

        return field;
    }

    /**
     * Returns the display text for one code, or an empty string when the field is unset or the
     * code is outside 1 to 20. Unset is judged per field: null for single tags, empty for lists
     * and the school name, 0 or below for gender, newGrad and the two timestamps, and a false
     * ResumeItem hasSet for workTime, collegeType and source.
     */
    public String getContent(int filterType) {
        switch (filterType) {
            case 19:
                return workExperience != null ? workExperience.getName() : "";
            case 18:
                return ResumeItem.WorkTime.hasSet(workTime) ? ResumeItem.WorkTime.getName(workTime) : "";
            case 17:
                // Separators differ by field: sourceRegion, household and userCertificates join
                // with a space, the skill and qualification certificate lists with a comma, and
                // majors with 、.
                return CollectionUtils.isNotEmpty(sourceRegion) ? getName(sourceRegion, " ") : "";
            case 16:
                return CollectionUtils.isNotEmpty(qualificationCertificate) ? getName(qualificationCertificate, ",") : "";
            case 15:
                return CollectionUtils.isNotEmpty(skillCertificate) ? getName(skillCertificate, ",") : "";
            case 14:
                // A stored value of 0 or below counts as unset, so that timestamp can never be
                // shown as a date.
                return graduatedTime > 0 ? getDate(graduatedTime) : "";
            case 13:
                return newGrad > 0 ? ResumeItem.NewGrad.getName(newGrad) : "";
            case 12:
                return ResumeItem.CollegeType.hasSet(collegeType) ? ResumeItem.CollegeType.getName(collegeType) : "";
            case 11:
                return !TextUtils.isEmpty(graduatedSchool) ? graduatedSchool : "";
            case 10:
                return academicDegree != null ? academicDegree.getName() : "";
            case 9:
                return CollectionUtils.isNotEmpty(majors) ? getName(majors, "、") : "";
            case 8:
                return degree != null ? degree.getName() : "";
            case 7:
                return ResumeItem.Source.hasSet(source) ? ResumeItem.Source.getName(source) : "";
            case 6:
                return specialIdentity != null ? specialIdentity.getName() : "";
            case 5:
                return birthday > 0 ? getDate(birthday) : "";
            case 4:
                return nation != null ? nation.getName() : "";
            case 3:
                return politicalIdentity != null ? politicalIdentity.getName() : "";
            case 2:
                return CollectionUtils.isNotEmpty(household) ? getName(household, " ") : "";
            case 1:
                return gender > 0 ? ResumeItem.Gender.getName(gender) : "";
            case 20:
                return !CollectionUtils2.isEmpty(userCertificates) ? getUserCertificationName(userCertificates, " ") : "";
        }
        // Reached for any code with no case, including 0, negative numbers and numbers above 20.
        return "";
    }

    private String getDate(long time) {
        // A fresh SimpleDateFormat is built on each call, so no formatter instance is shared
        // across threads. The pattern puts a middle dot between a four-digit year, a two-digit
        // month and a two-digit day, and the digits follow the default locale.
        return DateUtils2.format(time, new SimpleDateFormat("yyyy·MM·dd", Locale.getDefault()));
    }


    /**
     * Copies the twenty profile fields into a new ResumeRequest. Lists and tag objects are shared
     * by reference, so later changes to them here also show in the request. userId, completion,
     * completionScore, the completed and modified flags, and userMajor are not carried over.
     */
    public ResumeRequest toResumeRequest() {
        ResumeRequest resumeRequest = new ResumeRequest();


        resumeRequest.gender = gender;
        resumeRequest.household = household;
        resumeRequest.politicalIdentity = politicalIdentity;
        // Nation is the only field converted: the request gets the tag's name, or null when no
        // nation is set.
        resumeRequest.nation = nation != null ? nation.getName() : null;
        resumeRequest.birthday = birthday;
        resumeRequest.specialIdentity = specialIdentity;
        resumeRequest.source = source;
        resumeRequest.degree = degree;
        resumeRequest.majors = majors;
        resumeRequest.academicDegree = academicDegree;
        resumeRequest.graduatedSchool = graduatedSchool;
        resumeRequest.collegeType = collegeType;
        resumeRequest.newGrad = newGrad;
        resumeRequest.graduatedTime = graduatedTime;
        resumeRequest.skillCertificate = skillCertificate;
        resumeRequest.qualificationCertificate = qualificationCertificate;
        resumeRequest.sourceRegion = sourceRegion;
        resumeRequest.workTime = workTime;
        resumeRequest.workExperience = workExperience;
        resumeRequest.userCertificates = userCertificates;

        return resumeRequest;
    }


    /**
     * Returns null when userMajor is null. Otherwise it returns up to three tags, for category,
     * discipline and major, at levels 0, 1 and 2 in that order. A level is skipped when its code
     * is empty, so codes for only category and major give two tags at levels 0 and 2. No codes at
     * all give an empty list rather than null.
     */
    public List<ArticleTag> userMajorToMajor() {

        if (userMajor == null) {
            return null;
        }


        List<ArticleTag> users = new ArrayList<>();

        // Only the code decides whether a tag is built; a non-empty code with a null name still
        // adds a tag.
        if (!TextUtils.isEmpty(userMajor.getCategoryCode())) {
            ArticleTag t = new ArticleTag();
            t.setName(userMajor.getCategoryName());
            t.setCode(userMajor.getCategoryCode());
            t.setLevel(0);
            users.add(t);
        }


        if (!TextUtils.isEmpty(userMajor.getDisciplineCode())) {
            ArticleTag t = new ArticleTag();
            t.setName(userMajor.getDisciplineName());
            t.setCode(userMajor.getDisciplineCode());
            t.setLevel(1);
            users.add(t);
        }


        if (!TextUtils.isEmpty(userMajor.getMajorCode())) {
            ArticleTag t = new ArticleTag();
            t.setName(userMajor.getMajorName());
            t.setCode(userMajor.getMajorCode());
            t.setLevel(2);
            users.add(t);
        }

        return users;
    }
}
