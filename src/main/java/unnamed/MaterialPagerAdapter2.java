/*
 * ViewPager adapter that gives each material of an exercise its own page. Each page is a UbbView
 * rendering the material content, wrapped in a NestedScrollView. The page count is the material
 * list size, and each title is "材料" followed by the page number formatted by
 * ChineseNumberFormatter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class MaterialPagerAdapter2 extends PagerAdapter {
    public final Exercise exercise;
    public final List<Material> materials;
    /**
     * Passed unchanged to every page's render call.
     */
    public final UbbView.ImageProcessor2 ubbListener;
    /**
     * Makes one mark processor per page, keyed by material id and a composite id.
     */
    public final UbbMarkProcessorFactory processorFactory;

    public MaterialPagerAdapter2(Exercise exercise,
                                 List<Material> materials,
                                 UbbView.ImageProcessor2 ubbListener,
                                 UbbMarkProcessorFactory processorFactory) {
        super();
        this.exercise = exercise;
        this.materials = materials;
        this.ubbListener = ubbListener;
        this.processorFactory = processorFactory;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        UbbView ubbView = QuestionViewUtils.createContentUbbView(container.getContext());
        // Padding is 20dp on all four sides, converted to pixels.
        ubbView.setPadding(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F));
        ubbView.setIndent(2);
        Material material = materials.get(position);
        // Builds an id unique to a material within an exercise, e.g. material 5 in exercise 12
        // gives "material_5_in_exercise_12".
        String id = String.format("material_%s_in_exercise_%s", material.getId(), exercise.getId());
        UbbMarkProcessor markProcessor = processorFactory.create(material.getId(), id);
        UbbRenderer.render(ubbView, material.getContent(), ubbListener, markProcessor);

        NestedScrollView scrollView = new NestedScrollView(container.getContext());
        ubbView.setScrollView(scrollView);
        scrollView.addView(ubbView);
        scrollView.setPadding(0, 0, 0, DensityUtils.dp2px(30.0F));
        // With clipping turned off, content can draw into the 30dp bottom padding instead of being
        // cut at it.
        scrollView.setClipChildren(false);
        scrollView.setClipToPadding(false);

        container.addView(scrollView);

        // The scroll view itself is the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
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
        // Titles count from one, so position 0 is passed as 1.
        return "材料" + ChineseNumberFormatter.formatNumber(position + 1);
    }
}
