/*
 * Combines the path contents that come before it in a layer's content list into one Path,
 * following the MergePaths mode. visit takes the earlier PathHolder entries out of the list into
 * pathContents, nearest first. getPath then either appends all paths or runs Path.op between the
 * nearest path and the union of the rest. The three Path fields are reused on every call, so a
 * returned path is overwritten by the next getPath.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)  // Path.op requires API 19
public class PathMergeContent implements PathHolder, ListIteratorVisitor {

    public final String name;
    public final MergePaths mergePaths;
    public final Path firstPath = new Path();
    public final Path otherPaths = new Path();
    public final Path resultPath = new Path();
    /**
     * visit is the only method that fills this. The collected entries are removed from the layer's
     * list, so they are no longer in it.
     */
    public final List<PathHolder> pathContents = new ArrayList<>();

    public PathMergeContent(MergePaths mergePaths) {
        this.name = mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    @Override
    public void updateContents(List<LayerContent> contentsBefore, List<LayerContent> contentsAfter) {
        // Forwards the same before and after lists to each collected child.
        for (int i = 0; i < pathContents.size(); i++) {
            pathContents.get(i).updateContents(contentsBefore, contentsAfter);
        }
    }

    public final void mergeAllPaths() {
        for (int i = 0; i < pathContents.size(); i++) {
            // MERGE appends paths without a boolean operation, so overlaps stay as separate
            // subpaths.
            resultPath.addPath(pathContents.get(i).getPath());
        }
    }

    @Override
    public Path getPath() {
        // Reset comes first because resultPath is reused, so the hidden branch gives an empty path
        // rather than the previous result.
        resultPath.reset();
        if (mergePaths.isHidden()) {
            // A hidden merge returns an empty path.
            return resultPath;
        }
        switch (mergePaths.getMode()) {
            case MERGE:
                mergeAllPaths();
                break;
            case ADD:
                applyPathOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE keeps the second operand minus the first, that is, the
                // farther paths minus the nearest one.
                applyPathOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyPathOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyPathOp(Path.Op.XOR);
                break;
            default:
                break;
        }
        return resultPath;
    }

    @TargetApi(19)
    public final void applyPathOp(Path.Op op) {
        otherPaths.reset();
        firstPath.reset();
        // Every content after index 0 is appended into otherPaths, walking from the farthest
        // inward. Group children are transformed by the group's matrix before being added.
        for (int i = pathContents.size() - 1; i >= 1; i--) {
            PathHolder content = pathContents.get(i);
            if (content instanceof AnimatedContentGroup) {
                AnimatedContentGroup contentGroup = (AnimatedContentGroup) content;
                List<PathHolder> pathList = contentGroup.getContents();
                for (int j = pathList.size() - 1; j >= 0; j--) {
                    Path path = pathList.get(j).getPath();
                    path.transform(contentGroup.getTransformMatrix());
                    otherPaths.addPath(path);
                }
            } else {
                otherPaths.addPath(content.getPath());
            }
        }
        // Index 0, the content nearest this merge, alone becomes the first operand.
        PathHolder content = pathContents.get(0);
        if (content instanceof AnimatedContentGroup) {
            AnimatedContentGroup contentGroup = (AnimatedContentGroup) content;
            List<PathHolder> pathList = contentGroup.getContents();
            for (int i = 0; i < pathList.size(); i++) {
                Path path = pathList.get(i).getPath();
                path.transform(contentGroup.getTransformMatrix());
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(content.getPath());
        }
        resultPath.op(firstPath, otherPaths, op);
    }

    @Override
    public void visit(ListIterator<LayerContent> programStack) {
        // Rewinds the cursor until it has stepped over this content, so the next loop only sees
        // entries before it.
        while (programStack.hasPrevious() && programStack.previous() != this) {
            // Move the iterator back to this content.
        }
        while (programStack.hasPrevious()) {
            LayerContent content = programStack.previous();
            if (content instanceof PathHolder) {
                pathContents.add((PathHolder) content);
                // Removing through the iterator keeps it valid while the loop keeps moving
                // backward.
                programStack.remove();
            }
        }
    }
}
