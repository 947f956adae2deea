/*
 * Contract for an image picker's selection: select or deselect single images, check whether all
 * are selected, and get or replace the selection.
 */
package unnamed;

import com.vallenix.android.pickimage.Image;

import java.util.List;

public interface ImageSelectionView {
    /**
     * 选中图片
     */
    Image selectImage(Image image);

    /**
     * （取消）选中图片
     */
    void removeImage(Image image);

    boolean isAllSelected();

    /**
     * 设置已选中的图片列表
     */
    void setSelectedImages(List<Image> selectedImages);

    /**
     * 获取已选中的图片列表
     */
    List<Image> getSelectedImages();
}
