/*
 * A view description tied to content, identified by its numeric id. In checkSame, two
 * ContentDescription objects match when their ids are equal, even if their element lists differ;
 * any other type falls back to the parent's check.
 */
package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.business.sales_view.SalesElement;

import java.util.List;

public class ContentDescription extends SalesViewDescription {
    private int id;
    private List<SalesElement> elements;

    public int getId() {
        return id;
    }
    @Override
    public boolean checkSame(SalesViewDescription o) {
        if (o instanceof ContentDescription) {
            return id == ((ContentDescription) o).id;
        }
        return super.checkSame(o);
    }

    public List<SalesElement> getElements() {
        return elements;
    }
}
