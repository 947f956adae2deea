package com.vallenix.android.module.vip.article.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One month of the article/radio time line: its label and the year and month it selects. A year
 * or month of 0 stands for "all".
 */
public class ArticleTimeLine extends BaseData {
    public String name;
    public int year;
    public int month;
}
