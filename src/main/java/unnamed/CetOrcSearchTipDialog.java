/*
 * Shows a dialog that pages through three guide images and offers a dismiss button only on the
 * last page. The constructor inflates the view binding. onCreate attaches it, wires the ViewPager
 * to ImagePagerAdapter and the indicator, and shows or hides the button as pages are selected. The
 * nested adapter builds one ImageView per image resource when the pager asks for a page, and
 * removes it when the pager discards that page.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.yingyu.ocr.R;
import com.vallenix.android.module.yingyu.ocr.databinding.CetOrcSearchTipDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CetOrcSearchTipDialog extends BaseDialog {
    /**
     * Created in the constructor through initBinding, so it already exists when onCreate sets it
     * as the content view and reads its children.
     */
    public CetOrcSearchTipDialogBinding binding;
    /**
     * Order here is page order; the last entry is the page on which the done button appears.
     */
    public static final int[] GUIDE_IMAGES = {
            R.drawable.cet_ocr_search_guide1,
            R.drawable.cet_ocr_search_guide2,
            R.drawable.cet_ocr_search_guide3,
    };

    public CetOrcSearchTipDialog(@NonNull Context context, DialogManager dialogManager, BaseDialog.Listener listener) {
        super(context, dialogManager, listener);
        initBinding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        final ImagePagerAdapter adapter = new ImagePagerAdapter(GUIDE_IMAGES);
        binding.viewPager.setAdapter(adapter);
        binding.viewpagerIndicator.setupViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows the button: with three images getCount is 3, so only
                // position 2 makes it visible, and moving back to position 0 or 1 hides it again
                // with GONE.
                binding.knowBtn.setVisibility(position == adapter.getCount() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.knowBtn.setOnClickListener(v -> onDoneClick(v));
    }

    @SensorsDataInstrumented
    private void onDoneClick(View v) {
        // Dismisses first, then reports the click with the tapped view to the Sensors Data
        // auto-track helper.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initBinding() {
        binding = CetOrcSearchTipDialogBinding.inflate(LayoutInflater.from(getContext()));
    }

    public static class ImagePagerAdapter extends PagerAdapter {
        public int[] imageResIds;

        public ImagePagerAdapter(int[] images) {
            this.imageResIds = images;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // The image is set as the view background rather than its source, so it is drawn
            // scaled to the view's bounds.
            imageView.setBackgroundResource(imageResIds[position]);
            container.addView(imageView);
            // The returned view is also the page key that isViewFromObject compares by identity
            // and destroyItem removes.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // An array that CollectionUtils.isEmpty reports as empty yields zero pages instead of
            // reading its length.
            return CollectionUtils.isEmpty(imageResIds) ? 0 : imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
