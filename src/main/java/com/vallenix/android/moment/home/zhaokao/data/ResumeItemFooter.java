package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The last row of the resume list (the reset button); no fields of its own beyond BaseData.
 */
public class ResumeItemFooter extends BaseData {

}
