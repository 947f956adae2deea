/*
 * Holds a list of material texts and turns it into Material objects, each with an id derived from
 * a base material id.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.business.split.question.data.Material;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class MaterialAccessory extends Accessory {
    private List<String> contents;

    public List<Material> convertToMaterials(long matId) {
        List<Material> materials = new LinkedList<>();
        // Null or empty contents yield a new empty list rather than null.
        if (CollectionUtils.isEmpty(contents)) {
            return materials;
        }
        for (int i = 0; i < contents.size(); i++) {
            String content = contents.get(i);
            Material material = new Material();
            material.setContent(content);
            // The id is matId times 100 plus the position, so matId 7 with three contents gives
            // ids 700, 701 and 702. Positions stay in the last two digits only while there are at
            // most 100 entries.
            material.setId(matId * 100 + i);
            materials.add(material);
        }
        return materials;
    }

    public List<String> getContents() {
        return contents;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
