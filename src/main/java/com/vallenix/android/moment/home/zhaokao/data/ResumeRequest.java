/*
 * Mirrors the profile fields that ResumeInfo.toResumeRequest copies over, except that nation is
 * held as a plain name string instead of an ArticleTag.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ResumeRequest extends BaseData {


    public int gender;//性别

    public long graduatedTime;

    public List<ArticleTag> household;

    public ArticleTag politicalIdentity;

    public String nation;

    public long birthday;

    public ArticleTag specialIdentity;

    /**
     * The three int enums start at -1, the same as in ResumeInfo, so a request built without
     * toResumeRequest keeps that starting value.
     */
    public int collegeType = -1;

    public int source = -1;

    public int workTime = -1;

    public ArticleTag degree;

    public List<ArticleTag> majors;
    public ArticleTag academicDegree;
    public String graduatedSchool;

    public int newGrad; //是否应届生

    public List<ArticleTag> skillCertificate;
    public List<ArticleTag> qualificationCertificate;
    public List<ArticleTag> sourceRegion;
    public ArticleTag workExperience;
    public List<UserCertification> userCertificates;
}
