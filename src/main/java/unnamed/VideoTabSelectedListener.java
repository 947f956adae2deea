/*
 * Implements VideoTabLayout.TabListener and keeps the VideoTabLayout passed to its constructor in
 * a final field.
 */
package unnamed;

import com.vallenix.android.yingyu.tab.lecture.view.VideoTabLayout;

public final class VideoTabSelectedListener implements VideoTabLayout.TabListener {

    public final VideoTabLayout tabLayout;

    public VideoTabSelectedListener(VideoTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
