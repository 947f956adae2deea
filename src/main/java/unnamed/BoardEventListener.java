/*
 * Callbacks a board source fires toward its observer: two report loaded content (the graph list
 * and resource info), and the rest report single edits or history actions such as undo, redo and
 * clear.
 */
package unnamed;

import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.Stroke;

import java.util.List;

public interface BoardEventListener {
    void onGraphsLoaded(List<Graph> graphList);
    void onResourceLoaded(ResourceInfo info);

    void onStrokeAdded(Stroke stroke);
    void onGraphAdded(Graph graph);
    void onGraphUpdated(Graph graph);
    void onGraphDeleted(GraphDelete delete);
    void onStrokesErased(List<Stroke> eraseStrokeList);
    void onUndo();
    void onRedo();
    void onClear();
}
