/*
 * Shows the images of one Album as a selectable grid, with a preview button and a finish button
 * whose label counts the selection. The Album comes from the fragment's arguments. The selection
 * itself lives in the host activity and is reached through ImageSelectionView. The adapter toggles
 * it on taps and then posts a list to the activity-scoped ImageViewModel LiveData, whose observer
 * refreshes the grid and the finish label. Preview is opened through the Router with requestCode,
 * and its result replaces the host's selection in onActivityResult.
 */
package com.vallenix.android.pickimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.ImageSelectionView;
import unnamed.ImageViewModel;
import unnamed.ImageRequestOptions;
import unnamed.PaddingInsets;
import unnamed.Router;
import unnamed.ViewExtensionsKtKt;

public class ImagesGridFragment extends FbFragment {

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    @BindView(R.id.finish)
    public TextView finish;
    @BindView(R.id.preview)
    public View preview;
    @BindView(R.id.bottom)
    public View bottom;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    public ImageViewModel imageViewModel;
    public ImagesAdapter adapter;
    public ImageSelectionView host;
    /**
     * Tags the preview request so that onActivityResult can tell its result apart from other
     * results.
     */
    public final int requestCode = 1999;

    @SensorsDataInstrumented
    private void onPreviewClick(View view) {
        // Opens the preview route with the current selection and the delete action. The edited
        // list comes back to onActivityResult under requestCode.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .setRequestCode(requestCode)
                .putParam("images", host.getSelectedImages())
                .putParam("action", "delete")
                .build();
        Router.getInstance().open(this, request);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFinishClick(View view) {
        // Only PickImagesActivity delivers the result. Under any other host the tap is tracked but
        // does nothing else.
        if (getActivity() instanceof PickImagesActivity) {
            ((PickImagesActivity) getActivity()).finishWithResult();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The posted list itself is ignored: the adapter and updateFinishText reread the selection
     * from host.
     */
    private void onImagesChanged(List<Image> images) {
        adapter.refresh();
        updateFinishText();
    }

    public final void updateFinishText() {
        int size = host.getSelectedImages().size();
        // An empty selection shows the bare label; otherwise the count follows a separator, so
        // three selected images append "·3".
        finish.setText(size == 0 ? "完成" : "完成·" + size);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Album is stored under its class name by PickImagesActivity.showSelectedAlbum. A
        // missing argument fails here.
        Album album = (Album) getArguments().getSerializable(Album.class.getName());
        titleBar.setTitle(album.getName());
        bottom.setVisibility(View.VISIBLE);
        preview.setOnClickListener(view -> onPreviewClick(view));
        finish.setOnClickListener(view -> onFinishClick(view));

        // The ViewModel is scoped to the activity, so the adapter, which fetches it from the same
        // activity, posts to this very LiveData. Observing with the view lifecycle owner stops
        // updates once the view is destroyed.
        imageViewModel = new ViewModelProvider(getActivity()).get(ImageViewModel.class);
        imageViewModel.getImagesLiveData().observe(getViewLifecycleOwner(), this::onImagesChanged);
        // The host activity must implement ImageSelectionView, or this cast throws.
        host = (ImageSelectionView) getActivity();

        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new RespGridLayoutManager(getContext(), R.integer.pick_image_album_span));
        ViewExtensionsKtKt.clearItemDecorations(recyclerView);
        // Adds 1 dp of vertical and horizontal padding around each cell, converted to pixels.
        recyclerView.addItemDecoration(new PaddingInsets.Builder()
                .setVertical(DensityUtils.dp2px(1.0F))
                .setHorizontal(DensityUtils.dp2px(1.0F))
                .build());
        adapter = new ImagesAdapter(getFbActivity(), album.getImages(), host);
        recyclerView.setAdapter(adapter);
        // Posting the album list gives the observer a first value, so the finish label shows the
        // count once observers are active. An empty album posts nothing.
        if (!CollectionUtils3.isEmpty(album.getImages())) {
            imageViewModel.getImagesLiveData().setValue(album.getImages());
        }
        // Turns off change animations so that rebinding a cell does not cross-fade it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null list in the result is replaced by an empty one, so setSelectedImages clears the
        // selection. Posting the list then redraws the grid and the label.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            List<Image> images = (List<Image>) data.getSerializableExtra(Image.class.getName());
            if (images == null) {
                images = new LinkedList<>();
            }
            host.setSelectedImages(images);
            imageViewModel.getImagesLiveData().setValue(images);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pick_image_albums_fagment, container, false);
    }

    /**
     * Cells bind from the album's fixed image list, while the selected state and numbering are
     * read from host on every bind.
     */
    public static class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public FbActivity activity;
        // true while more images can still be selected
        public boolean isFull;
        public final List<Image> images;
        public final ImageSelectionView host;

        public ImagesAdapter(FbActivity activity, List<Image> images, ImageSelectionView host) {
            this.activity = activity;
            this.images = images;
            this.host = host;
            // Cached from host and recomputed only in refresh. After a toggle it stays stale until
            // the posted LiveData value reaches onImagesChanged.
            isFull = !host.isAllSelected();
        }

        public void refresh() {
            isFull = !host.isAllSelected();
            notifyDataSetChanged();
        }

        public final void updateItemState(@NonNull View container, Image image) {
            // selectImage returns host's stored copy of the image, or null when the image is not
            // selected. That copy carries the selection index shown in the badge.
            Image selectedImage = this.host.selectImage(image);
            TextView indexText = container.findViewById(R.id.index);
            if (selectedImage != null) {
                indexText.setText(String.valueOf(selectedImage.getIndex()));
                indexText.setSelected(true);
            } else {
                indexText.setText(null);
                indexText.setSelected(false);
            }

            View mask = container.findViewById(R.id.mask);
            // Masks appear only once the limit is reached, and then only on unselected cells. With
            // a limit of 9 and 9 selected, isAllSelected is true and isFull is false, so every
            // unselected cell shows the mask.
            if (isFull) {
                mask.setVisibility(View.GONE);
            } else {
                mask.setVisibility(selectedImage == null ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Image image = images.get(position);
            ImageView imageImg = holder.itemView.findViewById(R.id.image);
            Glide.with(imageImg)
                    .load(image.getPath())
                    .apply(ImageRequestOptions.booleanOptions(true))
                    .into(imageImg);
            updateItemState(holder.itemView, image);
            // The listener is replaced on every bind, so a recycled view always toggles the image
            // now at its position.
            holder.itemView.setOnClickListener(v -> onItemClick(image, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(Image image, View v) {
            // Proceeds when there is room left or the image is already selected. removeImage then
            // adds or removes the image and renumbers the selection. At the limit, tapping an
            // unselected image only records the click.
            if (isFull || host.selectImage(image) != null) {
                host.removeImage(image);
                // The posted value is the album list, used only as a signal. The observer then
                // recomputes isFull and refreshes the cells and the finish label.
                new ViewModelProvider(activity).get(ImageViewModel.class).getImagesLiveData().setValue(images);
            } else {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. Views are found by id in
            // onBindViewHolder instead of being cached in the holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pick_image_albums_image_item, parent, false)) {
            };
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
