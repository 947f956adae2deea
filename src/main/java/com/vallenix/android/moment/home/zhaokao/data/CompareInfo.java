package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Up to three positions side by side: their names, then rows of position info and of requirements. */
public class CompareInfo extends BaseData {
    public List<PositionNameInfo> positionNames;
    public List<ContentInfo> positionInfos;
    public List<ContentInfo> positionRequirements;

    public static class PositionNameInfo extends BaseData {
        public long positionId;
        public String positionName;
    }

    /** One row: the field's name and each position's value; localHeaderType is the section (1 info, 2 requirements) set on the client. */
    public static class ContentInfo extends BaseData {
        public String fieldName;
        public List<String> datas;
        public transient int localHeaderType;
    }
}
