package com.vallenix.android.business.split.question.data.report;

import com.vallenix.android.common.data.BaseData;

/**
 * One point of a user report's trend; the report only carries the points.
 */
public class TrendPoint extends BaseData {
}
