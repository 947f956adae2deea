package com.vallenix.android.pickimage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;

import unnamed.BitmapSaver;
import unnamed.DensityUtils;

/**
 * Pages through the given images (the moment pages pass plain imageUrls) from initIndex. With action "delete" the shown image can be
 * removed, and the remaining images go back as the result under Image's class name; with action
 * "save" the shown image can be saved to the gallery.
 */
@Route(value = {"/image/view", "/view/image", "/moment/images/view"})
public class ViewImagesActivity extends BaseActivity {

    @RequestParam
    private ArrayList<Image> images;
    @RequestParam
    private int initIndex;
    @RequestParam
    private String action;
    @RequestParam
    private ArrayList<String> imageUrls;

    private ViewPager2 pager;
    private TextView indexView;

    @Override
    public int getLayoutId() {
        return R.layout.pick_image_view_images_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (images == null) {
            images = new ArrayList<>();
            if (imageUrls != null) {
                for (String url : imageUrls) {
                    Image image = new Image();
                    image.setPath(url);
                    images.add(image);
                }
            }
        }
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(this);
        int padding = DensityUtils.dp2px(15f);
        bar.setPadding(padding, padding, padding, padding);
        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        bar.addView(indexView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView actionView = new TextView(this);
        actionView.setTextColor(Color.WHITE);
        actionView.setGravity(Gravity.END);
        if ("delete".equals(action)) {
            actionView.setText("删除");
            actionView.setOnClickListener(v -> deleteCurrent());
        } else if ("save".equals(action)) {
            actionView.setText("保存");
            actionView.setOnClickListener(v -> saveCurrent());
        }
        bar.addView(actionView);
        root.addView(bar);

        pager = new ViewPager2(this);
        pager.setAdapter(new ImagesAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (initIndex > 0 && initIndex < images.size()) {
            pager.setCurrentItem(initIndex, false);
        }
        updateIndex();
    }

    private void updateIndex() {
        indexView.setText(images.isEmpty() ? "" : String.format("%s/%s", pager.getCurrentItem() + 1, images.size()));
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        images.remove(pager.getCurrentItem());
        pager.getAdapter().notifyDataSetChanged();
        Intent data = new Intent();
        data.putExtra(Image.class.getName(), images);
        setResult(RESULT_OK, data);
        if (images.isEmpty()) {
            finish();
        } else {
            updateIndex();
        }
    }

    private void saveCurrent() {
        if (images.isEmpty()) {
            return;
        }
        BitmapSaver.saveUrlImageNamed(this, images.get(pager.getCurrentItem()).getPath(), null,
                file -> ToastUtils.showShort(file != null ? "已保存到相册" : "保存失败"));
    }

    private class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView).load(images.get(position).getPath()).into(imageView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
