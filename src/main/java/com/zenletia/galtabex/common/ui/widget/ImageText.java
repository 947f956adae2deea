/*
 * A tab-like item that inflates an image, a label and, when styled with one, a badge, then redraws
 * them from its fields through reloadRes. reloadRes runs whenever the checked state, badge count
 * or category data change. The checked state picks the label color and one of two drawable ids.
 * setCategoryParams instead loads a remote image through Fresco at 30 dp and stores an arbitrary
 * data object for getData. Only the attribute constructor inflates the child views that the other
 * methods use.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;

public class ImageText extends LinearLayout {
    private Context mContext = null;
    private SimpleDraweeView mImageView = null;
    private TextView mTextView = null;
    private TextView mTextCountView;
    private boolean mChecked = false;
    private String mDownloadCount = null;
    private int mDownloadCountTxtColor = 0;
    private int mDownloadCountTxtBg = 0;
    private String mText = null;
    private float mTextSize = 0f;
    private int mTextColorChecked = 0;
    private int mTextColorUnchecked = 0;
    public int mImageSrcChechkedResId = 0;
    public int mImageSrcUnchechkedResId = 0;

    private Object data;

    public ImageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_image_text_layout, this, true);

        mImageView = (SimpleDraweeView) findViewById(R.id.image_iamge_text);
        mTextView = (TextView) findViewById(R.id.text_iamge_text);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.imageTextView);
        // The badge view is bound only when the badge text attribute is present. Otherwise
        // mTextCountView stays null and reloadRes never touches a badge.
        if (a.hasValue(1)) {
            mTextCountView = (TextView) findViewById(R.id.image_iamge_count_text);
            mDownloadCount = a.getString(1);
            mDownloadCountTxtColor = a.getColor(3, mContext.getResources().getColor(R.color.white));
            mDownloadCountTxtBg = a.getResourceId(2, R.drawable.home_category_flag_bg);
        }
        mChecked = a.getBoolean(0, false);
        mText = a.getString(6);
        // The default of 12 is taken as pixels, because reloadRes applies the size with
        // COMPLEX_UNIT_PX.
        mTextSize = a.getDimensionPixelSize(9, 12);
        mTextColorChecked = a.getColor(7, mContext.getResources().getColor(R.color.tab_bottom_font_checked));
        mTextColorUnchecked = a.getColor(8, mContext.getResources().getColor(R.color.tab_bottom_font_unchecked));
        // Zero means no drawable for that state, so reloadRes leaves the current image as it is.
        mImageSrcChechkedResId = a.getResourceId(4, 0);
        mImageSrcUnchechkedResId = a.getResourceId(5, 0);
        a.recycle();

        reloadRes();
    }

    public ImageText(Context context) {
        super(context);
        mContext = context;

    }

    private void reloadRes() {
        if (TextUtils.isEmpty(this.mText)) {
            mTextView.setText("");
        }else{
            mTextView.setText(this.mText);
        }
        if (mTextCountView != null) {
            // The badge shows only when its text is non-empty. setDownloadCount(0) stores an empty
            // string and so hides it.
            mTextCountView.setText((TextUtils.isEmpty(mDownloadCount)) ? "" :mDownloadCount);
            mTextCountView.setTextColor(mDownloadCountTxtColor);
            mTextCountView.setBackgroundResource(this.mDownloadCountTxtBg);
            mTextCountView.setVisibility(!TextUtils.isEmpty(mDownloadCount) ? View.VISIBLE : View.GONE);
        }


        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mTextSize);
        mTextView.setTextColor(mChecked ? mTextColorChecked : mTextColorUnchecked);
        if(mChecked && mImageSrcChechkedResId!=0){
            mImageView.setImageResource(mImageSrcChechkedResId);
        }
        if(!mChecked && this.mImageSrcUnchechkedResId!=0){
            mImageView.setImageResource(mImageSrcUnchechkedResId);
        }
    }

    public Object getData() {
        return data;
    }


    /**
     * Any positive count sets the badge to a fixed one-character label instead of the number; zero
     * or less clears it. downloadCount is unboxed, so it must not be null. An empty text keeps the
     * previous label.
     */
    public void setCategoryParams(String imageUrl, Integer downloadCount, String text,
             Object data) {
    	this.data = data;
        if (downloadCount>0) {
        	mDownloadCount = "抢";
        }else{
        	mDownloadCount = null;
        }

        if (!TextUtils.isEmpty(text)) {
            this.mText = text;
        }
        reloadRes();

        // The image view is fixed at 30 dp square, and the request below is resized to the same
        // size, so the decoded image matches the view rather than the source.
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(KcApplicationDelegate.instance.getApplication(), 30.0F);
        layoutParams.height = DisplayUtils.dp2px(KcApplicationDelegate.instance.getApplication(), 30.0F);
        mImageView.setLayoutParams(layoutParams);

        // With an empty URL, the previous controller and its image stay in place.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imageUrl));
            if (mImageView.getLayoutParams().width != 0) {
                int width = DisplayUtils.dp2px(KcApplicationDelegate.instance.getApplication(), 30.0F);
                int height=DisplayUtils.dp2px(KcApplicationDelegate.instance.getApplication(), 30.0F);
                imageRequestBuilder.setResizeOptions(new ResizeOptions(width,
                        height));
            }
            ImageRequest imageRequest = imageRequestBuilder.build();

            // Passing the old controller lets Fresco reuse it instead of building a new one on
            // each call.
            PipelineDraweeControllerBuilder controller =
                    Fresco.newDraweeControllerBuilder().setOldController(
                            mImageView.getController());

            AbstractDraweeController draweeController =
                    controller.setImageRequest(imageRequest).build();

            mImageView.setController(draweeController);
        }
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        reloadRes();
    }

    public void setDownloadCount(int count) {
        // Zero stores an empty string so the badge hides. Any other value, negatives included, is
        // shown as its decimal digits.
        this.mDownloadCount =count==0?"":String.valueOf(count);
        reloadRes();
    }

}
