/*
 * Partitions a container's child widgets into LayoutGroup objects, one set per orientation, so
 * that wrap-content dimensions can be turned into fixed sizes taken from the groups. solve is the
 * entry point: it gives up unless every child passes isFlexible and none is an e, then seeds
 * assignGroup from several starting sets for each orientation. assignGroup recursively pulls
 * connected widgets into one group, merging groups when a widget already carries another group's
 * id. It records that id in the widget's S0 or T0 field. The groups list passed through every call
 * and the ids written on widgets are the shared state, and findGroupById later resolves those ids
 * back to groups.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.a;
import androidx.constraintlayout.core.widgets.d;
import androidx.constraintlayout.core.widgets.e;
import androidx.constraintlayout.core.widgets.f;

import java.util.ArrayList;

public class ConstraintGroupSolver {

    /**
     * Puts the widget into a group for the given orientation, merging groups when the widget
     * already belongs to another one, and spreads the group to the widget's connected anchors.
     */
    public static LayoutGroup assignGroup(ConstraintWidget widget, int orientation, ArrayList<LayoutGroup> groups, LayoutGroup currentGroup) {
        // S0 holds the widget's group id for orientation 0 and T0 for orientation 1; the checks
        // below treat -1 as not yet assigned.
        int id = orientation == 0 ? widget.S0 : widget.T0;
        // When a widget is tagged with a different group, two groups touch. currentGroup is passed
        // to mergeInto with the group that owns the id and is removed from the list, and that
        // owner becomes the current group. If no listed group has the id, currentGroup stays as it
        // was.
        if (id != -1 && (currentGroup == null || id != currentGroup.id)) {
            for (int i = 0; i < groups.size(); i++) {
                LayoutGroup group = groups.get(i);
                if (group.getId() == id) {
                    if (currentGroup != null) {
                        currentGroup.mergeInto(orientation, group);
                        groups.remove(currentGroup);
                    }
                    currentGroup = group;
                    break;
                }
            }
        } else if (id != -1) {
            // The id matches currentGroup, so the widget was already visited for this group;
            // returning here is what stops the walk from cycling through connected widgets.
            return currentGroup;
        }
        // There is still no group. A WidgetList may reuse the listed group whose id equals
        // getChildrenDimension for this orientation; otherwise a fresh LayoutGroup of this
        // orientation is created. Either way the group is appended to groups.
        if (currentGroup == null) {
            if (widget instanceof WidgetList) {
                int listId = ((WidgetList) widget).getChildrenDimension(orientation);
                if (listId != -1) {
                    for (int i = 0; i < groups.size(); i++) {
                        LayoutGroup group = groups.get(i);
                        if (group.getId() == listId) {
                            currentGroup = group;
                            break;
                        }
                    }
                }
            }
            if (currentGroup == null) {
                currentGroup = new LayoutGroup(orientation);
            }
            groups.add(currentGroup);
        }
        // Propagation runs only when add returns true, so a widget the group does not accept pulls
        // in nothing further.
        if (currentGroup.add(widget)) {
            // For an f widget the call on v1() uses the opposite of w1(): a w1() of 0 passes
            // orientation 1, and any other value passes 0.
            if (widget instanceof f) {
                ((f) widget).v1().c(((f) widget).w1() == 0 ? 1 : 0, groups, currentGroup);
            }
            // The group's getId value is written before the calls to c, and a later visit to this
            // widget compares it with currentGroup.id at the top. Orientation 0 walks Q and S,
            // orientation 1 walks R, U and T, and X is walked in both.
            if (orientation == 0) {
                widget.S0 = currentGroup.getId();
                widget.Q.c(orientation, groups, currentGroup);
                widget.S.c(orientation, groups, currentGroup);
            } else {
                widget.T0 = currentGroup.getId();
                widget.R.c(orientation, groups, currentGroup);
                widget.U.c(orientation, groups, currentGroup);
                widget.T.c(orientation, groups, currentGroup);
            }
            widget.X.c(orientation, groups, currentGroup);
        }
        return currentGroup;
    }

    /**
     * Linear scan that returns the first group whose id field equals id, or null when none
     * matches; solve uses the null to skip widgets that lack a group in either orientation.
     */
    public static LayoutGroup findGroupById(ArrayList<LayoutGroup> groups, int id) {
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            LayoutGroup group = groups.get(i);
            if (id == group.id) {
                return group;
            }
        }
        return null;
    }

    /**
     * Splits the container's children into independent groups; for wrap-content dimensions the
     * container gets the size of the largest group. Returns whether such a size was applied.
     */
    public static boolean solve(d container, LayoutMeasure.Measurer measurer) {
        // This first loop only validates. A single widget failing isFlexible, or any e widget,
        // returns false before any group is built.
        ArrayList<ConstraintWidget> widgets = container.v1();
        int widgetCount = widgets.size();
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = widgets.get(i);
            if (!isFlexible(container.C(), container.V(), widget.C(), widget.V())) {
                return false;
            }
            if (widget instanceof e) {
                return false;
            }
        }
        // Seed lists are created lazily, so a null list means that category had no widgets and its
        // loop below is skipped.
        ArrayList<ConstraintWidget> horizontalConstraintWidgets = null;
        ArrayList<ConstraintWidget> horizontalList = null;
        ArrayList<ConstraintWidget> verticalConstraintWidgets = null;
        ArrayList<ConstraintWidget> verticalList = null;
        ArrayList<ConstraintWidget> noHorizontalDep = null;
        ArrayList<ConstraintWidget> noVerticalDep = null;
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = widgets.get(i);
            if (!isFlexible(container.C(), container.V(), widget.C(), widget.V())) {
                d.W1(0, widget, measurer, container.z1, LayoutMeasure.Measure.DEFAULT_MODE);
            }
            // f widgets are split by w1(). A w1() of 0 goes to verticalConstraintWidgets, which
            // are grouped with orientation 1; a w1() of 1 goes to horizontalConstraintWidgets,
            // which use orientation 0.
            if (widget instanceof f) {
                f guideLine = (f) widget;
                if (guideLine.w1() == 0) {
                    if (verticalConstraintWidgets == null) {
                        verticalConstraintWidgets = new ArrayList<>();
                    }
                    verticalConstraintWidgets.add(guideLine);
                }
                if (guideLine.w1() == 1) {
                    if (horizontalConstraintWidgets == null) {
                        horizontalConstraintWidgets = new ArrayList<>();
                    }
                    horizontalConstraintWidgets.add(guideLine);
                }
            }
            if (widget instanceof WidgetList) {
                // An a widget joins the single list chosen by B1(): 0 for the horizontal list, 1
                // for the vertical one. Any other WidgetList joins both lists.
                if (widget instanceof a) {
                    a barrier = (a) widget;
                    if (barrier.B1() == 0) {
                        if (horizontalList == null) {
                            horizontalList = new ArrayList<>();
                        }
                        horizontalList.add(barrier);
                    }
                    if (barrier.B1() == 1) {
                        if (verticalList == null) {
                            verticalList = new ArrayList<>();
                        }
                        verticalList.add(barrier);
                    }
                } else {
                    WidgetList list = (WidgetList) widget;
                    if (horizontalList == null) {
                        horizontalList = new ArrayList<>();
                    }
                    horizontalList.add(list);
                    if (verticalList == null) {
                        verticalList = new ArrayList<>();
                    }
                    verticalList.add(list);
                }
            }
            // Widgets whose Q.f and S.f are both null get their own horizontal seed. f and a
            // widgets are left out because they are seeded from their own lists.
            if (widget.Q.f == null && widget.S.f == null && !(widget instanceof f) && !(widget instanceof a)) {
                if (noHorizontalDep == null) {
                    noHorizontalDep = new ArrayList<>();
                }
                noHorizontalDep.add(widget);
            }
            if (widget.R.f == null && widget.T.f == null && widget.U.f == null && !(widget instanceof f) && !(widget instanceof a)) {
                if (noVerticalDep == null) {
                    noVerticalDep = new ArrayList<>();
                }
                noVerticalDep.add(widget);
            }
        }
        // The horizontal pass seeds in a fixed order: f widgets, then WidgetLists, then widgets
        // reached from the container's LEFT, RIGHT and CENTER anchors, then the widgets gathered
        // in noHorizontalDep. Every seed starts with a null group, so it opens a new group unless
        // the widget already carries an id found in the list.
        ArrayList<LayoutGroup> orientationGroups = new ArrayList<>();
        if (horizontalConstraintWidgets != null) {
            for (ConstraintWidget guideWidget : horizontalConstraintWidgets) {
                assignGroup(guideWidget, 0, orientationGroups, null);
            }
        }
        if (horizontalList != null) {
            for (ConstraintWidget wl : horizontalList) {
                // After a WidgetList is grouped, updateChildren and collect run with that group
                // and the shared list before the next seed is processed.
                LayoutGroup group = assignGroup(wl, 0, orientationGroups, null);
                ((WidgetList) wl).updateChildren(orientationGroups, 0, group);
                group.collect(orientationGroups);
            }
        }
        ConstraintAnchor leftAnchor = container.q(ConstraintAnchor.Type.LEFT);
        // d() may return null, hence the check. The d field of each returned anchor is the widget
        // used as a seed.
        if (leftAnchor.d() != null) {
            for (ConstraintAnchor next : leftAnchor.d()) {
                assignGroup(next.d, 0, orientationGroups, null);
            }
        }
        ConstraintAnchor rightAnchor = container.q(ConstraintAnchor.Type.RIGHT);
        if (rightAnchor.d() != null) {
            for (ConstraintAnchor next : rightAnchor.d()) {
                assignGroup(next.d, 0, orientationGroups, null);
            }
        }
        ConstraintAnchor centerAnchor = container.q(ConstraintAnchor.Type.CENTER);
        if (centerAnchor.d() != null) {
            for (ConstraintAnchor next : centerAnchor.d()) {
                assignGroup(next.d, 0, orientationGroups, null);
            }
        }
        if (noHorizontalDep != null) {
            for (ConstraintWidget noDepWidget : noHorizontalDep) {
                assignGroup(noDepWidget, 0, orientationGroups, null);
            }
        }
        // The vertical pass mirrors the horizontal one with orientation 1 and reaches widgets from
        // TOP, BASELINE, BOTTOM and CENTER. CENTER is visited in both passes, each time with that
        // pass's orientation.
        if (verticalConstraintWidgets != null) {
            for (ConstraintWidget guideWidget : verticalConstraintWidgets) {
                assignGroup(guideWidget, 1, orientationGroups, null);
            }
        }
        if (verticalList != null) {
            for (ConstraintWidget wl : verticalList) {
                LayoutGroup group = assignGroup(wl, 1, orientationGroups, null);
                ((WidgetList) wl).updateChildren(orientationGroups, 1, group);
                group.collect(orientationGroups);
            }
        }
        ConstraintAnchor topAnchor = container.q(ConstraintAnchor.Type.TOP);
        if (topAnchor.d() != null) {
            for (ConstraintAnchor next : topAnchor.d()) {
                assignGroup(next.d, 1, orientationGroups, null);
            }
        }
        ConstraintAnchor baselineAnchor = container.q(ConstraintAnchor.Type.BASELINE);
        if (baselineAnchor.d() != null) {
            for (ConstraintAnchor next : baselineAnchor.d()) {
                assignGroup(next.d, 1, orientationGroups, null);
            }
        }
        ConstraintAnchor bottomAnchor = container.q(ConstraintAnchor.Type.BOTTOM);
        if (bottomAnchor.d() != null) {
            for (ConstraintAnchor next : bottomAnchor.d()) {
                assignGroup(next.d, 1, orientationGroups, null);
            }
        }
        ConstraintAnchor centerAnchor2 = container.q(ConstraintAnchor.Type.CENTER);
        if (centerAnchor2.d() != null) {
            for (ConstraintAnchor next : centerAnchor2.d()) {
                assignGroup(next.d, 1, orientationGroups, null);
            }
        }
        if (noVerticalDep != null) {
            for (ConstraintWidget noDepWidget : noVerticalDep) {
                assignGroup(noDepWidget, 1, orientationGroups, null);
            }
        }
        // Widgets tied in both directions join their horizontal and vertical groups.
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = widgets.get(i);
            // For a widget where u0() is true and both of its ids resolve, the horizontal group
            // goes to mergeInto with the vertical one. The vertical group gets state 2, and the
            // horizontal group leaves the list.
            if (widget.u0()) {
                LayoutGroup horizontalGroup = findGroupById(orientationGroups, widget.S0);
                LayoutGroup verticalGroup = findGroupById(orientationGroups, widget.T0);
                if (!(horizontalGroup == null || verticalGroup == null)) {
                    horizontalGroup.mergeInto(0, verticalGroup);
                    verticalGroup.setState(2);
                    orientationGroups.remove(horizontalGroup);
                }
            }
        }
        // With zero or one group, false is returned before any group is deactivated or the
        // container is touched.
        if (orientationGroups.size() <= 1) {
            return false;
        }
        LayoutGroup minHorizontal = null;
        // Each group whose orientation is not 1 is deactivated and measured with
        // computeSize(container.O1(), 0). minSize keeps the largest strictly positive size, and
        // minHorizontal keeps its group. Example: sizes 120, 80 and 0 pick the 120 group; T0 is
        // then called with FIXED, o1 receives 120, and only that group is reactivated. If every
        // size is 0, no group is picked and all of them stay inactive.
        if (container.C() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            int minSize = 0;
            for (LayoutGroup group : orientationGroups) {
                if (group.getOrientation() != 1) {
                    group.setActive(false);
                    int size = group.computeSize(container.O1(), 0);
                    if (size > minSize) {
                        minHorizontal = group;
                        minSize = size;
                    }
                }
            }
            if (minHorizontal != null) {
                container.T0(ConstraintWidget.DimensionBehaviour.FIXED);
                container.o1(minSize);
                minHorizontal.setActive(true);
            }
        }
        LayoutGroup minVertical = null;
        // The same selection runs over groups whose orientation is not 0, measured on axis 1. k1
        // is called with FIXED, and the winning size goes to P0.
        if (container.V() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            int minSize = 0;
            for (LayoutGroup group : orientationGroups) {
                if (group.getOrientation() != 0) {
                    group.setActive(false);
                    int size = group.computeSize(container.O1(), 1);
                    if (size > minSize) {
                        minVertical = group;
                        minSize = size;
                    }
                }
            }
            if (minVertical != null) {
                container.k1(ConstraintWidget.DimensionBehaviour.FIXED);
                container.P0(minSize);
                minVertical.setActive(true);
            }
        }
        // The result is true only when at least one axis received a size. When neither dimension
        // is WRAP_CONTENT, or all sizes are 0, the result is false even though groups were built.
        if (minHorizontal != null || minVertical != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when at least one axis qualifies: that axis is FIXED or WRAP_CONTENT, or it is
     * MATCH_PARENT while the container is not WRAP_CONTENT on the same axis. Example: a widget
     * that is MATCH_PARENT on both axes, inside a container that wraps both axes, yields false,
     * which makes solve give up. Any other behaviour value fails on its axis.
     */
    public static boolean isFlexible(ConstraintWidget.DimensionBehaviour containerHorizontal, ConstraintWidget.DimensionBehaviour containerVertical, ConstraintWidget.DimensionBehaviour widgetHorizontal, ConstraintWidget.DimensionBehaviour widgetVertical) {
        boolean horizontalFlexible = false;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
        if (widgetHorizontal == dimensionBehaviour || widgetHorizontal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (widgetHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && containerHorizontal != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            horizontalFlexible = true;
        }
        boolean verticalFlexible = false;
        if (widgetVertical == dimensionBehaviour || widgetVertical == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (widgetVertical == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && containerVertical != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            verticalFlexible = true;
        }
        if (horizontalFlexible || verticalFlexible) {
            return true;
        }
        return false;
    }
}
