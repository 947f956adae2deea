/*
 * Builds PageInfo lambdas for word search. Each lambda makes a new SearchWordData on every call,
 * set to the given course with collect type 1.
 */
package unnamed;

import com.vallenix.android.business.cet.common.word.search.data.SearchWordData;

public final class SearchWordSourceFactory {
    
    // 创建搜索词源的工厂方法
    public static PageInfo createSearchWordSource(String tiCourse) {
        // tiCourse is captured when the factory is called, but the data object is rebuilt each
        // time the lambda runs.
        return () -> {
            SearchWordData data = new SearchWordData();
            data.setTiCourse(tiCourse);
            data.setCollectType(1);
            return data;
        };
    }
    
    // 创建已收集词汇的搜索词源
    public static PageInfo createCollectedWordSource(String tiCourse) {
        return () -> {
            SearchWordData data = new SearchWordData();
            data.setTiCourse(tiCourse);
            data.setCollectType(1);
            return data;
        };
    }
}
