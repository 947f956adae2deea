package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * Lays a table's children out one after another within the content width, as a paragraph does.
 */
public class TableView extends UbbDrawable {

    public TableView(UbbView ubbView, TableElement element) {
        super(ubbView, element);
    }
}
