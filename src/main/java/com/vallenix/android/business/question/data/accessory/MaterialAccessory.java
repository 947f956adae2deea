/*
 * Stores a list of text contents and can turn it into Material objects. Each Material carries one
 * content string and an id derived from a caller-supplied material id.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.business.question.data.Material;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/*
材料组件
 */
public class MaterialAccessory extends Accessory {
    private  List<String> contents;//text

    /**
     * Ids are 100 * materialId + index, so materialId 7 with three contents yields ids 700, 701
     * and 702, in list order.
     */
    public List<Material> convertToMaterials(long materialId){
        List<Material> materialList = new LinkedList<Material>();
        // An empty contents list yields a new empty list rather than null.
        if(CollectionUtils.isEmpty(contents)){
            return materialList;
        }
        for(int i = 0; i < contents.size(); i++){
            String content = contents.get(i);
            Material m = new Material();
            m.setContent(content);
            m.setId(100 * materialId + i);
            materialList.add(m);
        }
        return  materialList;
    }

    public  List<String> getContents(){
        return  contents;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
