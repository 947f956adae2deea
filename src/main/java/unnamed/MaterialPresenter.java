/*
 * Backs a ViewPager with one page per entry of materials. instantiateItem builds a static UbbView
 * showing the material's UBB content, hooks a mark processor to it, wraps it in a NestedScrollView
 * and adds that to the container. The scroll view is both the page view and the key object, which
 * is why isViewFromObject compares by identity and destroyItem removes the object directly.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

/**
 * The split subjective exercise's materials pager (split twin of MaterialPagerAdapter2): one
 * scrolling UBB page per material, its marks kept per material and exercise.
 */
public class MaterialPresenter extends PagerAdapter {
    public final Exercise exercise;
    public final List<Material> materials;
    public final UbbView.ImageProcessor2 imageProcessor;
    public final NoteMarkFactory noteMarkFactory;

    public MaterialPresenter(Exercise exercise,
                             List<Material> materials,
                             UbbView.ImageProcessor2 imageProcessor,
                             NoteMarkFactory noteMarkFactory) {
        this.exercise = exercise;
        this.materials = materials;
        this.imageProcessor = imageProcessor;
        this.noteMarkFactory = noteMarkFactory;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        UbbView ubbView = QuestionViews.createStaticUbbView(container.getContext());
        ubbView.setPadding(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F));
        ubbView.setIndent(2);
        Material material = materials.get(position);
        // For example, material 12 in exercise 345 gives "material_12_in_exercise_345".
        String key = String.format("material_%s_in_exercise_%s", material.getId(), exercise.getId());
        UbbMarkProcessor markProcessor = noteMarkFactory.createQuestionProcessor(material.getId(), key);
        // The content is set on the view before bindView and attachView run, so the mark processor
        // is hooked to a view that already holds the material's text.
        ubbView.setImageProcessor(imageProcessor);
        ubbView.setUbb(material.getContent());
        markProcessor.bindView(ubbView);
        markProcessor.attachView(ubbView);

        NestedScrollView scrollView = new NestedScrollView(container.getContext());
        ubbView.setScrollView(scrollView);
        scrollView.addView(ubbView);
        // The 30dp bottom padding with clipping turned off lets the last lines scroll clear of the
        // page edge while children can still draw into the padding and outside their bounds.
        scrollView.setPadding(0, 0, 0, DensityUtils.dp2px(30.0F));
        scrollView.setClipChildren(false);
        scrollView.setClipToPadding(false);
        container.addView(scrollView);
        // Returns the scroll view itself, so destroyItem can cast the key to View and remove it
        // from the container.
        return scrollView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return materials.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position is 0-based, so the first page is numbered 1; for example, position 2 gives 材料
        // followed by formatNumber(3).
        return "材料" + ChineseNumberFormatter.formatNumber(position + 1);
    }
}
