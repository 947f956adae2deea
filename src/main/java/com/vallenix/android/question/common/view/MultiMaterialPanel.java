package com.vallenix.android.question.common.view;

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

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.question.common.databinding.QuestionMultiMaterialsViewBinding;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.LinkedList;
import java.util.List;

import androidx.arch.core.util.Function;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ScratchItem;
import unnamed.ScratchTarget;
import unnamed.ScratchTargetProvider;
import unnamed.ViewPagerUtils;

public class MultiMaterialPanel extends FbConstraintLayout implements ScratchTargetProvider {

    public QuestionMultiMaterialsViewBinding binding;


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
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflates the tab layout and pager and attaches them to this panel. setupMaterials
        // depends on this binding.
        binding = QuestionMultiMaterialsViewBinding.inflate(inflater, this, true);
    }

    /**
     * titleMapper must be non-null, because every page title is produced through it.
     */
    public void setupMaterials(Question question,
                               List<Material> materialList,
                               MaterialPanelHelper.MaterialPanelProvider provider,
                               Function<Material, String> titleMapper) {
        ViewPager viewPager = binding.materialViewPager;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return materialList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removed pages are discarded. instantiateItem asks the provider for a fresh panel
                // each time a page comes back.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Material material = materialList.get(position);
                return titleMapper.apply(material);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The pager's context must be an Activity for this cast to succeed.
                View materialPanel = provider.createMaterialPanel(((Activity) container.getContext()), question, materialList.get(position));
                container.addView(materialPanel);
                return materialPanel;
            }
        });

        TabLayout tabLayout = binding.materialTabLayout;
        MaterialViewUtils.setupTabs(getContext(), tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The tab layout always comes first. After it comes whatever the current page exposes: its own
     * targets, the scroll view itself, or the whole pager. Nothing is added when there is no
     * current page.
     */
    @NonNull
    @Override
    public List<ScratchItem> getScratchTargets() {
        List<ScratchItem> items = new LinkedList<>();
        TabLayout tabLayout = binding.materialTabLayout;
        items.add(new ScratchTarget(tabLayout, "material_tab"));

        ViewPager viewPager = binding.materialViewPager;
        View currentView = ViewPagerUtils.getCurrentView(viewPager);
        if (currentView instanceof ScratchTargetProvider) {
            items.addAll(((ScratchTargetProvider) currentView).getScratchTargets());
        } else if (currentView instanceof ScrollView || currentView instanceof NestedScrollView) {
            // Keys carry the current page index, for example "multi_material_2", so each material
            // page is told apart.
            items.add(new ScratchTarget(currentView, "multi_material_" + viewPager.getCurrentItem()));
        } else if (currentView != null) {
            items.add(new ScratchTarget(viewPager, "multi_material_" + viewPager.getCurrentItem()));
        }
        return items;
    }
}
