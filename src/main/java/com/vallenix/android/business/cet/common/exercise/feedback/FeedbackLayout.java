/*
 * Lays out a horizontal row of square photo slots, each inflated from one layout that holds an add
 * button, an image and a remove button. The items list and the child views are kept parallel by
 * index. Each ItemData's viewType decides whether its slot is hidden, shows the add button or
 * shows an image, and refreshItemViews applies this to every slot. Click handlers look up their
 * slot's index when clicked, so removals that shift positions stay correct. Clicks and removals
 * are reported to optional listeners, and a fresh add slot is appended when the count drops to one
 * below maxCount.
 */
package com.vallenix.android.business.cet.common.exercise.feedback;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.ImageGalleryItem;
import com.vallenix.android.common.data.BaseData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.ImageItem;

public class FeedbackLayout extends LinearLayout implements ImageItem {

    public interface OnItemClickListener {
        void onItemClick(int position, int viewType);
    }

    public interface OnRemoveListener {
        void onRemoved(int position);
    }

    /**
     * Per-slot state. viewType follows the scheme read by refreshItemViews, and imageUri is
     * cleared when a slot is hidden.
     */
    public static class ItemData extends BaseData {
        private int viewType;
        @Nullable
        private String imageId;
        @Nullable
        private Uri imageUri;

        public static String getImageIdOf(ItemData data) {
            return data.imageId;
        }

        public static int getViewType(ItemData data) {
            return data.viewType;
        }

        public static void setImageUri(ItemData data, Uri imageUri) {
            data.imageUri = imageUri;
        }

        public static void setViewType(ItemData data, int viewType) {
            data.viewType = viewType;
        }

        @Nullable
        public String getImageId() {
            return imageId;
        }
    }

    /**
     * Gap between slots, converted from dp once when the class loads.
     */
    public static final int ITEM_SPACING = DimenUtils.dp(10.0F);

    public final LayoutInflater inflater;
    /**
     * In this class it is read only by onRemoveClick, to decide when to append a new add slot.
     */
    public int maxCount = 4;
    public List<ItemData> items = new ArrayList<>();
    /**
     * Decremented by removeItem; addItemView uses it as the index of the slot to mark as the add
     * button.
     */
    public int itemCount = 0;
    /**
     * Side length in px for new slots: dp(60) at first, then the per-column width once resizeItem
     * has run.
     */
    public int itemSize = 0;

    @Nullable
    public OnItemClickListener clickListener;
    @Nullable
    public OnRemoveListener removeCallback;

    public FeedbackLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflater = LayoutInflater.from(context);
        itemSize = DimenUtils.dp(60.0F);
        View firstItem = inflater.inflate(R.layout.yingyu_my_feedback_item_image, null);
        firstItem.setVisibility(VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        addView(firstItem, layoutParams);
        items.add(new ItemData());
        bindItemListeners(firstItem);
        refreshItemViews(0, 1);
        // Posted so that it runs after layout, when getWidth is known; inside the constructor the
        // width is still 0.
        post(() -> resizeItem(layoutParams, firstItem));
    }

    private void resizeItem(LinearLayout.LayoutParams layoutParams, View itemView) {
        // Example: a 1000 px row with 30 px spacing gives (1000 - 90) / 4 = 227 px per slot, with
        // the remainder dropped by integer division.
        int widthPerItem = (getWidth() - 3 * ITEM_SPACING) / 4;
        itemSize = widthPerItem;
        layoutParams.width = widthPerItem;
        layoutParams.height = widthPerItem;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Joins the ids of all slots with commas in row order, including slots that show the add
     * button. StringBuilder writes a null id as the text null.
     */
    public String getImageIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                builder.append(ItemData.getImageIdOf(items.get(i)));
            } else {
                builder.append(",").append(ItemData.getImageIdOf(items.get(i)));
            }
        }
        return builder.toString();
    }

    public final void addItemView(int leftMargin) {
        View view = inflater.inflate(R.layout.yingyu_my_feedback_item_image, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        layoutParams.leftMargin = leftMargin;
        addView(view, layoutParams);
        // Keeps the first child flush with the row's start, even after earlier slots were removed.
        resetFirstMargin();
        items.add(new ItemData());
        bindItemListeners(view);
        refreshItemViews(itemCount, 1);
    }

    public final void resetFirstMargin() {
        View itemView = getChildAt(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        layoutParams.leftMargin = 0;
        itemView.setLayoutParams(layoutParams);
    }

    public final void bindItemListeners(View itemView) {
        // The lambdas capture the slot view rather than its position, because positions shift as
        // slots are removed.
        itemView.findViewById(R.id.addImage).setOnClickListener(view -> onAddImageClick(itemView, view));
        itemView.findViewById(R.id.image).setOnClickListener(view -> onImageClick(itemView, view));
        itemView.findViewById(R.id.remove).setOnClickListener(view -> onRemoveClick(itemView, view));
    }

    @SensorsDataInstrumented
    private void onAddImageClick(View itemView, View view) {
        if (clickListener != null) {
            // Looked up when clicked. The add button and the image report the same position and
            // the slot's current viewType.
            int position = indexOfView(itemView);
            clickListener.onItemClick(position, ItemData.getViewType(items.get(position)));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onImageClick(View itemView, View view) {
        if (clickListener != null) {
            int position = indexOfView(itemView);
            clickListener.onItemClick(position, ItemData.getViewType(items.get(position)));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRemoveClick(View itemView, View view) {
        removeItem(indexOfView(itemView));
        // With maxCount 4, going from 4 images down to 3 appends a new add-button slot at the end,
        // spaced by ITEM_SPACING.
        if (itemCount == maxCount - 1) {
            addItemView(ITEM_SPACING);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * View types: 0 hidden, 1 add button, 2 image.
     */
    public final void refreshItemViews(int position, int viewType) {
        // The type is stored before the loop, so the changed slot is redrawn along with the rest.
        // Every item index must have a matching child view.
        ItemData.setViewType(items.get(position), viewType);
        for (int i = 0; i < items.size(); i++) {
            ItemData itemData = items.get(i);
            View itemView = getChildAt(i);
            // A hidden slot loses its Uri as well as its visibility.
            if (ItemData.getViewType(itemData) == 0) {
                itemView.setVisibility(GONE);
                ItemData.setImageUri(itemData, null);
            } else {
                itemView.setVisibility(VISIBLE);
                if (ItemData.getViewType(itemData) == 2) {
                    itemView.setBackgroundColor(Color.TRANSPARENT);
                    itemView.findViewById(R.id.image).setVisibility(VISIBLE);
                    itemView.findViewById(R.id.remove).setVisibility(VISIBLE);
                    itemView.findViewById(R.id.addImage).setVisibility(GONE);
                } else {
                    // Any type other than 0 and 2 is drawn as the add button on a light grey
                    // background.
                    itemView.setBackgroundColor(0xFFF5F7FA);
                    itemView.findViewById(R.id.image).setVisibility(GONE);
                    itemView.findViewById(R.id.remove).setVisibility(GONE);
                    itemView.findViewById(R.id.addImage).setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * 获取条目视图的序号
     */
    public final int indexOfView(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == view) {
                return i;
            }
        }
        // Returns -1 when the view is not a child of this layout.
        return -1;
    }

    public final void removeItem(int position) {
        // Data and view are removed at the same index to keep the two lists parallel.
        items.remove(position);
        removeViewAt(position);
        if (getChildCount() > 0) {
            resetFirstMargin();
        }
        if (removeCallback != null) {
            // The listener gets the index the slot had before it was removed.
            removeCallback.onRemoved(position);
        }
        itemCount -= 1;
    }

    public void setClickListener(@Nullable OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setRemoveCallback(@Nullable OnRemoveListener callback) {
        this.removeCallback = callback;
    }

    public int getImageCount() {
        return itemCount;
    }

    @Override
    public void clear() {
    }

    @Nullable
    @Override
    public String getImageId() {
        return null;
    }

    public ImageGalleryItem getData() {
        return null;
    }

    @Override
    public void setImageId(String imageId) {

    }

    @Override
    public void toggle() {
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isUploaded() {
        return false;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return null;
    }
}
