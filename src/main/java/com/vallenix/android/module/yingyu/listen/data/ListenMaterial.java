/*
 * Extends Material with a title and builds instances from an existing Material by transferring its
 * id, content, accessories and local Lrc ticks.
 */
package com.vallenix.android.module.yingyu.listen.data;

import com.vallenix.android.business.split.question.data.Material;

public class ListenMaterial extends Material {
    private String title;

    /**
     * Builds a new ListenMaterial from the given one field by field. The title is not taken from
     * the source, so it stays null until setTitle is called. A null material throws
     * NullPointerException at the first getter.
     */
    public static ListenMaterial create(Material material) {
        ListenMaterial listenMaterial = new ListenMaterial();
        listenMaterial.id = material.getId();
        listenMaterial.content = material.getContent();
        listenMaterial.accessories = material.getAccessories();
        // accessories and the ticks hold whatever the source's getters return, so whether these
        // objects are shared with the source depends on those getters.
        listenMaterial.setLocalLrcTicks(material.getLocalLrcTicks());

        return listenMaterial;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
