/*
 * Serializable BaseData holder pairing an int quizId with a tikuPrefix string.
 */
package com.vallenix.android.zhaojiao.common.user;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class BannerConfig extends BaseData implements Serializable {
    public int quizId;
    public String tikuPrefix;
}
