/*
 * Runs a filter query through the supplied callbacks: performFiltering gets a new Cursor from
 * runQuery, and publishResults hands it to changeCursor. The callbacks own the cursor lifecycle,
 * and this class closes none.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

/**
 * {@link Filter} implementation that executes the
 * constraint query and returns the new {@link Cursor}.
 */
public class CursorFilter extends Filter {
    public CursorCallbacks callbacks;

    public interface CursorCallbacks {
        Cursor getCursor();
        void changeCursor(Cursor cursor);
        CharSequence convertToString(Cursor cursor);
        Cursor runQuery(CharSequence constraint);
    }

    public CursorFilter(CursorCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = callbacks.runQuery(constraint);

        FilterResults results = new FilterResults();
        // A null cursor yields count 0 and no values, which publishResults then ignores.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = callbacks.getCursor();

        // The swap is skipped when the query returned the cursor already in use, so the same
        // cursor is not passed to changeCursor again.
        if (results.values != null && results.values != oldCursor) {
            callbacks.changeCursor((Cursor)results.values);
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return callbacks.convertToString((Cursor)resultValue);
    }
}
