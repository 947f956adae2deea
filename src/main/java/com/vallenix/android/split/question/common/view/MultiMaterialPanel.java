/*
 * Shows several materials as pages of a ViewPager with a matching tab strip, and reports which of
 * its views should be scratch targets. The binding is inflated in initView, and both bindMaterials
 * and getScratchTargets read it, so initView must have run first. bindMaterials installs an
 * adapter that asks the factory for a material's view only when the pager instantiates that page.
 * The adapter takes tab titles from the name generator, and the styled tab layout is then tied to
 * the pager.
 */
package com.vallenix.android.split.question.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.split.question.common.databinding.SplitQuestionMultiMaterialsViewBinding;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.LinkedList;
import java.util.List;

import androidx.arch.core.util.Function;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ViewPagerUtils;

public class MultiMaterialPanel extends FbConstraintLayout implements ScratchContainer {

    public SplitQuestionMultiMaterialsViewBinding binding;

    public MultiMaterialPanel(@NonNull Context context) {
        super(context);
    }

    public MultiMaterialPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiMaterialPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflated with this panel as parent and attached at once, so the tab layout and the pager
        // become children of the panel.
        binding = SplitQuestionMultiMaterialsViewBinding.inflate(inflater, this, true);
    }

    public void bindMaterials(Question question,
                              List<Material> materials,
                              @NonNull QuestionViews.MaterialViewFactory factory,
                              Function<Material, String> nameGenerator) {
        ViewPager vp = binding.materialViewPager;

        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return materials.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built lazily and rebuilt after the pager drops them, so the factory
                // may be called more than once per material. The container's context must be an
                // Activity.
                View materialView = factory.createMaterialView((Activity) container.getContext(),
                        question,
                        materials.get(position));

                container.addView(materialView);
                return materialView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Material material = materials.get(position);
                // The generator must be non-null here; createMaterialView only builds this panel
                // when it has one.
                return nameGenerator.apply(material);
            }
        });

        TabLayout tl = binding.materialTabLayout;
        // Styling runs before setupWithViewPager, so the tab creator and the indicator renderer
        // are already in place when the pager is attached.
        MaterialViewUtils.setupTabLayout(getContext(), tl);
        tl.setupWithViewPager(vp);
    }

    @NonNull
    @Override
    public List<ScratchTarget> getScratchTargets() {
        List<ScratchTarget> results = new LinkedList<>();
        TabLayout tl = binding.materialTabLayout;
        // The tab strip is always the first target; what follows depends on the page currently
        // shown.
        results.add(new ScratchTarget(tl, "material_tab"));
        ViewPager vp = binding.materialViewPager;
        View currentView = ViewPagerUtils.getCurrentView(vp);
        // A page that is itself a container contributes its own targets, a scrolling page is
        // targeted directly, and any other page is covered by targeting the whole pager. Those
        // last two keys carry the current index, so page 2 gives multi_material_2. With no current
        // view only the tab strip is returned.
        if (currentView instanceof ScratchContainer) {
            results.addAll(((ScratchContainer) currentView).getScratchTargets());
        } else if (currentView instanceof ScrollView
                || currentView instanceof NestedScrollView) {
            results.add(new ScratchTarget(
                    currentView,
                    "multi_material_" + vp.getCurrentItem()));
        } else if (currentView != null) {
            results.add(new ScratchTarget(
                    vp,
                    "multi_material_" + vp.getCurrentItem()));
        }
        return results;
    }
}
