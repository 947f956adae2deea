/*
 * Serializable holder of two boxed fields, either of which may be null.
 */
package com.zenletia.galtabex.home.bean;

import java.io.Serializable;

public class CheckTodayLessonEntity implements Serializable {
    public Integer have;
    public Long stime;
}
