/*
 * Holds the values a sale guide card displays, filled through setters and read through getters.
 * Three getters have different names from their setters: getSubtitle returns the slogan, getPrice
 * the price text and getSaleInfo the sale status.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.Teacher;

import java.util.List;

/**
 * What a sale guide card shows: title, slogan as the subtitle, price text, sale status text,
 * teachers and highlights.
 */
public class SaleGuideViewModel {
    private String title;
    private String slogan;
    /**
     * CharSequence rather than String, so styled text such as spans can be kept.
     */
    private CharSequence priceText;
    private CharSequence saleStatus;
    /**
     * Every field stays null until its setter runs, and no getter substitutes a default.
     */
    private List<Teacher> teachers;
    private List<Highlight> highlights;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public CharSequence getPrice() {
        return priceText;
    }

    public void setPriceText(CharSequence priceText) {
        this.priceText = priceText;
    }

    public CharSequence getSaleInfo() {
        return saleStatus;
    }

    public void setSaleStatus(CharSequence saleStatus) {
        this.saleStatus = saleStatus;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<Highlight> highlights) {
        this.highlights = highlights;
    }
}
