/*
 * Lets the user pick up to maxImagesCount images through the system gallery and returns them as a
 * serialized list keyed by the Image class name. Once storage permission is granted, init fills in
 * defaults and launches a multi-select pick. onPickResult merges the picks into the current
 * selection and caps it. It then either returns at once or, for a multi-selection, shows
 * ImagesGridFragment for review. As ImageSelectionView, the activity keeps the selection in images
 * with 1-based indexes that the fragment reads and toggles.
 */
package com.vallenix.android.pickimage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ImageCompressor;
import unnamed.ImageSelectionView;
import unnamed.PermissionRequest;
import unnamed.PickPermissionCallback;

@Route(value = {"/image/pick", "/moment/images/pick"})
public class PickImagesActivity extends BaseActivity implements ImageSelectionView {

    // Both fields are annotated @RequestParam. init replaces a non-positive maxImagesCount with 9
    // and a null images with an empty list.
    @RequestParam
    private int maxImagesCount;
    @RequestParam
    private ArrayList<Image> images;

    @Override
    public Image selectImage(Image image) {
        // Relies on Image equality. It returns the stored instance, so callers see its index
        // rather than the object they passed in.
        int index = images.indexOf(image);
        return index < 0 ? null : images.get(index);
    }

    // Toggles the image's selection, then renumbers the selection order.
    @Override
    public void removeImage(Image image) {
        // An unselected image is added only while the selection is under the limit. Renumbering
        // after either change keeps the indexes contiguous: removing B from A, B, C leaves A as 1
        // and C as 2.
        if (images.contains(image)) {
            images.remove(image);
        } else if (!isAllSelected()) {
            images.add(image);
        }
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setIndex(i + 1);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isAllSelected() {
        // With the default limit of 9, the ninth selection makes this true and blocks further
        // additions.
        return images.size() >= maxImagesCount;
    }

    @Override
    public List<Image> getSelectedImages() {
        return images;
    }

    @Override
    public void setSelectedImages(List<Image> images) {
        // A non-empty list is copied into a new ArrayList, which also detaches a subList view
        // passed from onPickResult. An empty list clears the current one in place.
        if (CollectionUtils.isNotEmpty(images)) {
            this.images = new ArrayList<>(images);
        } else {
            this.images.clear();
        }
        for (int i = 0; i < this.images.size(); i++) {
            this.images.get(i).setIndex(i + 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs only from onPermissionResult after a grant, so the request fields keep their
        // raw values until the permission outcome arrives.
        PermissionRequest.with(this)
                .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(new PickPermissionCallback(PickImagesActivity.this));
    }

    private void onPickResult(ActivityResult result) {
        // No data means the pick was cancelled, so the activity finishes without setting a result.
        if (result.getData() != null) {
            ArrayList<Image> images = collectSelectedImages(result.getData());
            // Caps the merged list, keeping the existing selection first. With a limit of 9, 2
            // already selected and 10 picked make 12, and the first 9 are kept.
            if (images.size() > maxImagesCount) {
                setSelectedImages(images.subList(0, maxImagesCount));
            } else {
                setSelectedImages(images);
            }
            // Multi-item results open the review grid, while a single pick via getData returns
            // immediately. The size check uses the uncapped merged list.
            if (result.getData().getClipData() != null && result.getData().getClipData().getItemCount() > 0 && images.size() > 0) {
                showSelectedAlbum(images);
            } else {
                finishWithResult();
            }
        } else {
            finish();
        }
    }

    @NonNull
    public final ArrayList<Image> collectSelectedImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        if (this.images != null) {
            images.addAll(this.images);
        }
        // Multi-select results arrive as ClipData; a single pick comes back in getData.
        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            for (int i = 0, size = data.getClipData().getItemCount(); i < size; i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                addUriToList(images, uri);
            }
        } else if (data.getData() != null) {
            addUriToList(images, data.getData());
        }
        return images;
    }

    public final void addUriToList(List<Image> images, Uri uri) {
        List<String> paths = new ArrayList<>();
        // Duplicates are judged only against the current selection, not against images already
        // added from this same result.
        for (Image image : this.images) {
            paths.add(image.getPath());
        }
        // Content that cannot be resolved to a file is skipped without notice.
        File file = UriUtils.uri2File(uri);
        if (file == null) {
            return;
        }
        String type = ImageCompressor.getMimeType(file.getAbsolutePath());
        // Videos are dropped with a long toast. Any other file is added as a new Image, by its
        // absolute path.
        if (type.startsWith("video")) {
            ToastUtils.showLong("已过滤选择的视频,只支持图片格式");
        } else {
            String path = file.getAbsolutePath();
            if (!paths.contains(path)) {
                Image image = new Image();
                image.setPath(path);
                images.add(image);
            }
        }
    }

    public void finishWithResult() {
        Intent data = new Intent();
        // The key matches the one ImagesGridFragment reads from its preview result, so both sides
        // exchange the same serialized list.
        data.putExtra(Image.class.getName(), this.images);
        setResult(RESULT_OK, data);
        finish();
    }

    public final void showSelectedAlbum(List<Image> images) {
        Album album = new Album();
        album.setName("已选照片");
        List<Image> temp = new ArrayList<>();
        temp.addAll(images);
        album.setImages(temp);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Album.class.getName(), album);
        Fragment fragment = new ImagesGridFragment();
        fragment.setArguments(bundle);
        // Replaces the whole content view with the grid. commitAllowingStateLoss lets the commit
        // go through even after state has been saved, where commit would throw.
        getSelf().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_in, R.anim.activity_out, R.anim.activity_in, R.anim.activity_out)
                .replace(android.R.id.content, fragment, ImagesGridFragment.class.getName()).commitAllowingStateLoss();
    }

    public static void handlePermissionResult(PickImagesActivity activity, boolean granted) {
        activity.onPermissionResult(granted);
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            init();
        } else {
            ToastUtils.showShort("请在设置中开启存储权限,并重启应用");
            finish();
        }
    }

    public final void init() {
        // Defaults are applied here rather than in onCreate, so they only take effect after
        // permission is granted.
        maxImagesCount = maxImagesCount <= 0 ? 9 : maxImagesCount;
        if (images == null) {
            images = new ArrayList<>();
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The picker's result is delivered to onPickResult through the helper's launcher.
        getSelf().getHelper().launchForResult(intent, this::onPickResult);
    }
}
