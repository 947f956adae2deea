package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The region picker's index letters (RegionSelectableGroup): a region name is grouped under the
 * first letter of its first character's pinyin; 重庆 and the 长… cities go under C, not under the
 * other reading of 重/长; "国家", "全部" and names with no pinyin get no letter.
 */
public class PinyinInitialsTest {

    @Test
    public void regionNamesGroupByFirstPinyinLetter() {
        assertEquals("B", PinyinInitials.INSTANCE.getFirstLetter("北京"));
        assertEquals("G", PinyinInitials.INSTANCE.getFirstLetter("广东省"));
        assertEquals("Z", PinyinInitials.INSTANCE.getFirstLetter("浙江省"));
        assertEquals("C", PinyinInitials.INSTANCE.getFirstLetter("重庆"));
        assertEquals("C", PinyinInitials.INSTANCE.getFirstLetter("长沙市"));
        assertEquals("", PinyinInitials.INSTANCE.getFirstLetter("国家"));
        assertEquals("", PinyinInitials.INSTANCE.getFirstLetter("全部"));
        assertEquals("", PinyinInitials.INSTANCE.getFirstLetter(""));
        assertEquals("", PinyinInitials.INSTANCE.getFirstLetter("2024"));
    }
}
