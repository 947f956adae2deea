/*
 * Indexes page areas so that a pen point can be mapped to the area that contains it. The
 * constructor groups areas by pageId and sorts each page's array top to bottom, then left to
 * right, with compareTopLeft. findAreaAt then looks up the point's page and binary-searches that
 * array with compareContainment, treating the point as a zero-size area.
 */
package unnamed;

import com.vallenix.android.smartpen.data.DefaultPageAreaInfo;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.smartpen.db.FbPointBean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageAreaIndex<T extends PageAreaInfo> {
    public Map<Long, T[]> areasByPage = new HashMap<>();

    /**
     * 给定若干 {@link PageAreaInfo}，建立索引
     * {@code pageId} 是查询时的第一级键，分页。
     * 每一页的所有 {@link PageAreaInfo} 根据书写顺序（自上而下，自左而右）排序。
     */
    public PageAreaIndex(List<T> areas, Class<T> tClass) {
        Map<Long, List<T>> areasIndexByPage = new HashMap<>();
        for (int i = 0; i < areas.size(); i++) {
            T area = areas.get(i);
            List<T> pageAreaList = areasIndexByPage.get(area.pageId);
            if (pageAreaList == null) {
                pageAreaList = new ArrayList<>();
                areasIndexByPage.put(area.pageId, pageAreaList);
            }
            pageAreaList.add(area);
        }
        for (Long pageId : areasIndexByPage.keySet()) {
            // A typed array is built by reflection from tClass, because a generic T[] cannot be
            // created directly.
            T[] pageAreas = areasIndexByPage.get(pageId).toArray((T[]) Array.newInstance(tClass, 0));
            Arrays.sort(pageAreas, PageAreaIndex::compareTopLeft);
            areasByPage.put(pageId, pageAreas);
        }
    }

    public static int compareTopLeft(PageAreaInfo lhs, PageAreaInfo rhs) {
        if (lhs.startYMm != rhs.startYMm) {
            return lhs.startYMm > rhs.startYMm ? 1 : -1;
        } else if (lhs.startXMm != rhs.startXMm) {
            return lhs.startXMm > rhs.startXMm ? 1 : -1;
        } else {
            return 0;
        }
    }

    /**
     * Serves as the binarySearch comparator, where areaInfo is the array element and area is the
     * searched point. It returns 0 when the point lies inside the element; otherwise it returns
     * positive when the element starts below the point or, within its rows, to the right of it.
     * For an element at y 10..20 and a point at y 5 the result is 1, so the search moves toward
     * earlier areas.
     */
    public static int compareContainment(PageAreaInfo areaInfo,
                                         PageAreaInfo area) {
        boolean xIsEqual = area.startXMm >= areaInfo.startXMm && area.endXMm <= areaInfo.endXMm;
        boolean yIsEqual = area.startYMm >= areaInfo.startYMm && area.endYMm <= areaInfo.endYMm;
        if (xIsEqual && yIsEqual) {
            return 0;
        } else if (!yIsEqual) {
            return areaInfo.startYMm > area.startYMm ? 1 : -1;
        } else {
            return areaInfo.startXMm > area.startXMm ? 1 : -1;
        }
    }

    /**
     * 从索引中找到给定{@code point}所在的{@link PageAreaInfo}。
     */
    public T findAreaAt(FbPointBean point) {
        T[] pageAreas = areasByPage.get(point.smartpenPageId);
        if (CollectionUtils.isEmpty(pageAreas)) {
            return null;
        }
        PageAreaInfo pointArea = new DefaultPageAreaInfo();
        pointArea.startXMm = point.x;
        pointArea.endXMm = point.x;
        pointArea.startYMm = point.y;
        pointArea.endYMm = point.y;
        int i = Arrays.binarySearch(pageAreas, pointArea, PageAreaIndex::compareContainment);
        // A negative index means the search found no area on this page containing the point.
        if (i < 0) {
            return null;
        } else {
            return pageAreas[i];
        }
    }
}
