/*
 * Shows the user's courses as a horizontal tab strip above a ViewPager that cannot be swiped, with
 * one CetLectureListFragment page per course. onViewCreated wires TabAdapter and then calls
 * loadCourses. loadCourses fetches the course list, drops null courses and prefixes outside a
 * fixed list, and builds both the pager adapter and the tab items from that same filtered list.
 * Tapping a tab calls onTabSelected, which moves the pager and reselects the tab. The fragment's
 * single hostData reaches the adapter through a provider method reference.
 */
package com.vallenix.android.module.yingyu.ke.mylecture;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.databinding.CetLectureTabFragmentBinding;
import com.vallenix.android.module.yingyu.ke.databinding.CetLectureTabItemBinding;
import com.vallenix.android.module.yingyu.ke.mylecture.list.CetLectureListFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CollectionConverter;
import unnamed.DefaultHostDataProvider;
import unnamed.DensityUtils;
import unnamed.HostDataProvider;
import unnamed.ItemOffsetDecoration;
import unnamed.KeApiClient;
import unnamed.LoadMoreViewHolder;
import unnamed.TabItem;
import unnamed.ViewHolderBase;
import unnamed.ViewPagerFragmentAdapter;

public class CetLectureTabFragment extends CetFragment {
    /**
     * Read in onAttach from the argument keys keCourseSetPrefix and keCourseShotName, spelled as
     * they stand, so senders must use those exact keys.
     */
    public String keCoursePrefix;
    public String keCourseShortName;
    public final TabAdapter tabAdapter = new TabAdapter();
    /**
     * This one instance is handed to TabAdapter through getHostData, and every bind writes item
     * counts into it.
     */
    public final HostData hostData = new HostData();

    @ViewBinding
    public CetLectureTabFragmentBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments, both fields stay null.
        if (args != null) {
            keCoursePrefix = args.getString("keCourseSetPrefix");
            keCourseShortName = args.getString("keCourseShotName");
        }
    }


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // With swiping off, the page changes only through onTabSelected.
        binding.viewPager.setPagingEnabled(false);// 禁止 ViewPager 滑动

        // Copies the inherited tiCourse into hostData before the adapter can read it.
        hostData.tiCourse = tiCourse;

        RecyclerView tabView = binding.tabView;
        // Supplying the provider keeps getDataProvider from falling back to a new
        // DefaultHostDataProvider with separate state.
        tabAdapter.setDataProvider(this::getHostData);
        tabAdapter.setOnItemClickListener(this::onTabSelected);
        // dp2px converts 20dp to pixels for the first offset argument. The remaining three offsets
        // are 0.
        tabView.addItemDecoration(new ItemOffsetDecoration(0).setOffsets(DensityUtils.dp2px(20.0F), 0, 0, 0));
        tabView.setLayoutManager(new LinearLayoutManager(tabView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabView.setAdapter(tabAdapter);

        // Called after the adapter is attached, so the setData in the response lands on a live
        // RecyclerView.
        loadCourses();
    }


    public void loadCourses() {
        // onErrorReturn replaces any stream error with a fresh BaseRsp. Its data then goes through
        // the orDefault guard below instead of the error reaching onError.
        KeApiClient.getApiService().getMyCourses()
                .compose(CollectionConverter.schedulerTransformer())
                .onErrorReturn(CetLectureTabFragment::emptyOnError)
                .subscribe(new BaseApiObserver<BaseRsp<List<LectureCourse>>>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<List<LectureCourse>> rsp) {
                        // Null data becomes an empty list, which yields no tabs and a pager with
                        // zero pages.
                        List<LectureCourse> courses = CollectionConverter.orDefault(rsp.getData(), new ArrayList<>());
                        List<LectureCourse> filtered = new ArrayList<>();

                        // Only these prefixes survive. For example, courses with prefixes yingyu,
                        // gwy and kaoyan plus a null course filter down to yingyu and kaoyan. A
                        // null prefix is also dropped, because the list holds no null.
                        List<String> yingyuKe = Arrays.asList("yingyu", "kaoyan", "zj", "bangong");
                        for (LectureCourse course : courses) {
                            if (course == null) {
                                continue;
                            } else if (!yingyuKe.contains(course.getPrefix())) {
                                continue;
                            }

                            filtered.add(course);
                        }

                        List<TabItem<LectureCourse>> tabs = new ArrayList<>();
                        // Tab i and pager page i come from the same filtered list in the same
                        // order, which is why a tab's position can be used as the page index. The
                        // first tab starts selected.
                        for (int i = 0; i < filtered.size(); i++) {
                            LectureCourse course = filtered.get(i);
                            TabItem<LectureCourse> tab = new TabItem<>();
                            tab.setData(course);
                            tab.setSelected(i == 0);
                            tabs.add(tab);
                        }

                        // tiCourse becomes the adapter's courseSetPrefix and is passed to every
                        // page fragment.
                        binding.viewPager.setAdapter(new LectureTabPagerAdapter(getChildFragmentManager(), tiCourse, filtered));
                        tabAdapter.setData(tabs);
                        // Re-applies selection of index 0 across all items and notifies the
                        // adapter. With an empty list it does nothing.
                        tabAdapter.setSelectedIndex(0);
                    }
                });
    }

    /**
     * position is the tab's bound adapter position, which matches the pager page because of the
     * shared ordering.
     */
    public final void onTabSelected(LectureCourse course, int position) {
        binding.viewPager.setCurrentItem(position);
        tabAdapter.setSelectedIndex(position);
    }

    /**
     * Serves one page per course. getItem builds a new CetLectureListFragment from the course
     * prefix, its short name and the shared courseSetPrefix.
     */
    public static class LectureTabPagerAdapter extends ViewPagerFragmentAdapter {

        @NonNull
        public final List<LectureCourse> courses;
        public final String courseSetPrefix;

        public LectureTabPagerAdapter(@NonNull FragmentManager fm, String courseSetPrefix, @Nullable List<LectureCourse> courses) {
            super(fm);
            this.courseSetPrefix = courseSetPrefix;
            // A null list becomes empty, so getCount returns 0 and getItem is never asked for a
            // page.
            this.courses = CollectionConverter.orDefault(courses, new ArrayList<>());
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            LectureCourse course = this.courses.get(position);

            String shortName = course.getShortName();
            return CetLectureListFragment.newInstance(course.getPrefix(), shortName, this.courseSetPrefix);
        }

        @Override
        public int getCount() {
            return courses.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return courses.get(position).getShortName();
        }
    }

    public interface OnTabSelectListener {
        void onSelected(LectureCourse item, int position);
    }

    /**
     * Adapter for the tab strip. getItemViewType returns 0 for every position, so
     * onCreateViewHolder builds a TabViewHolder for each row. Selection lives in each TabItem, and
     * clicks go to itemClickListener.
     */
    public static class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public HostDataProvider dataProvider;
        public List<TabItem<LectureCourse>> tabItems = new ArrayList<>();
        public boolean loadingMore;
        public boolean footerLoaded;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public OnTabSelectListener itemClickListener;

        @NonNull
        public HostDataProvider getDataProvider() {
            // Created lazily, so getHostData never returns null even if no provider was set.
            if (dataProvider == null) {
                dataProvider = new DefaultHostDataProvider();
            }
            return dataProvider;
        }

        public void setDataProvider(@NonNull HostDataProvider dataProvider) {
            this.dataProvider = dataProvider;
        }

        public void setOnItemClickListener(@NonNull OnTabSelectListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            }
            return new TabViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Each bind writes the current counts into the shared HostData. footerCount and
            // headerCount are read back from that same object.
            HostData data = getHostData();
            data.itemCount = getItemCount();
            data.footerCount = getFooterCount();
            data.headerCount = getHeaderCount();

            if (viewHolder instanceof TabViewHolder) {
                ((TabViewHolder) viewHolder).bindData(tabItems.get(position), dataProvider, itemClickListener);
            } else if (viewHolder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) viewHolder).bind(footerLoaded);
            }

            // load more
            int startLoadMore = getItemCount();
            if (startLoadMore > 20) {
                startLoadMore = startLoadMore - 4;
                if ((position == startLoadMore) && !(loadingMore) && !(footerLoaded)) {
                    loadingMore = true;
                    footerLoaded = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return tabItems.size();
        }

        /**
         * Null becomes empty, and the items are copied into a new list so later edits to the
         * caller's list do not change the adapter.
         */
        public void setData(@Nullable List<TabItem<LectureCourse>> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            this.tabItems = new ArrayList<>();
            this.tabItems.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Every item is rewritten, so an out-of-range position deselects all tabs. A full
         * notifyDataSetChanged then rebinds every holder.
         */
        public void setSelectedIndex(int position) {
            for (int i = 0; i < tabItems.size(); i++) {
                tabItems.get(i).setSelected(position == i);
            }
            notifyDataSetChanged();
        }

        public int getFooterCount() {
            return getHostData().footerCount;
        }

        public int getHeaderCount() {
            return getHostData().headerCount;
        }

        @NonNull
        public HostData getHostData() {
            return getDataProvider().getHostData();
        }
    }

    public static class TabViewHolder extends ViewHolderBase<LectureCourse> {

        @ViewBinding
        public CetLectureTabItemBinding binding;

        public TabViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_lecture_tab_item, parent, false));
            binding = CetLectureTabItemBinding.bind(this.itemView);
        }

        /**
         * Applies the same styling as bindData but installs no click listener.
         */
        @Override
        public void bind(@NonNull TabItem<LectureCourse> tabItem) {
            final LectureCourse course = tabItem.getData();
            getBindingAdapterPosition();

            binding.cardView.setSelected(tabItem.isSelected());
            binding.titleView.setText(course.getShortName());
            // The unselected color is set first and replaced only when the tab is selected, so a
            // recycled holder never keeps the selected color.
            binding.titleView.setTextColor(-12827057);
            if (tabItem.isSelected()) {
                binding.titleView.setTextColor(-34560);
            }

        }

        public void bindData(TabItem<LectureCourse> tabItem,
                             HostDataProvider provider,
                             CetLectureTabFragment.OnTabSelectListener itemClickListener) {
            // Returns before touching the views when the item, its course or the provider is
            // missing.
            if (tabItem == null || tabItem.getData() == null || provider == null) {
                return;
            }
            final LectureCourse course = tabItem.getData();
            provider.getHostData();
            // The position is captured at bind time. setData and setSelectedIndex both trigger a
            // full rebind, which refreshes it.
            final int position = getBindingAdapterPosition();

            binding.cardView.setSelected(tabItem.isSelected());
            binding.titleView.setText(course.getShortName());
            binding.titleView.setTextColor(-12827057);
            if (tabItem.isSelected()) {
                binding.titleView.setTextColor(-34560);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onSelected(course, position);
                    }
                    // The click is reported to the selection listener first and then to the
                    // Sensors auto-tracker.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }
    }

    /**
     * Matches the onErrorReturn signature by turning any throwable into a new, empty response
     * object.
     */
    public static BaseRsp emptyOnError(Throwable error) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Exposed to TabAdapter only as a method reference, so adapter and fragment share one
     * HostData.
     */
    private HostData getHostData() {
        return hostData;
    }


}
