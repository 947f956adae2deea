/*
 * Material attached to a question: text content, accessories and paragraph options, plus fields
 * kept only at runtime. index and localLrcTicks are transient, so serialization skips them.
 * isEmpty treats a material with neither content nor accessories as empty.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TimedPosition;

public class Material extends BaseData {

    /**
     * Marks an index that has not been assigned yet. Every new material starts with this value.
     */
    public static final int EMPTY_INDEX = -1;

    public transient int index = EMPTY_INDEX;

    public long id;
    public Accessory[] accessories;
    public String content;

    private List<MaterialParagraphItem> options;
    private transient List<TimedPosition> localLrcTicks;

    public Accessory[] getAccessories() {
        return accessories;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public List<TimedPosition> getLocalLrcTicks() {
        return localLrcTicks;
    }

    public List<MaterialParagraphItem> getOptions() {
        return options;
    }

    /**
     * Both parts must be empty by CollectionUtils.isEmpty. Text alone, or a single accessory
     * alone, keeps the material non-empty.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(content) && CollectionUtils.isEmpty(accessories);
    }

    public void setAccessories(Accessory[] accessories) {
        this.accessories = accessories;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalLrcTicks(List<TimedPosition> localLrcTicks) {
        this.localLrcTicks = localLrcTicks;
    }
}
