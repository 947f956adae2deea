/*
 * Pages through a list of ResumeGroup views: each page is the list's view itself, added to the
 * container on instantiate and removed on destroy. The view also serves as the page key, so
 * isViewFromObject matches by identity.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.ResumeGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * page adapter
 */
public class ResumeGroupPagerAdapter extends PagerAdapter {

    public List<ResumeGroup> groups = new ArrayList<ResumeGroup>();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ResumeGroup itemView = groups.get(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 数据变化时总是重建页面
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setGroups(List<ResumeGroup> groups) {
        // Only swaps the list reference; notifyDataSetChanged is not called here.
        this.groups = groups;
    }

}
