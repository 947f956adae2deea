package com.vallenix.android.moment.user.data;

import com.vallenix.android.common.data.BaseData;

/** The block setting the server returns for a user (MomentApi.getBlockType); no caller reads a field of it. */
public class BlockType extends BaseData {
}
