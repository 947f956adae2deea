/*
 * Holds one drawn shape as parsed data. The shape-specific part sits in graph as a plain Object,
 * so a reader must check graphType and turn it into one of the nested shape types, while
 * commonParam carries the stroke color and width kept beside it. id and resourceId have getters
 * only; the other fields also have setters.
 */
package com.vallenix.android.truman.common.data;

/**
 * One shape drawn on a live room's resource (a keynote page when resourceType is 0, another
 * resource when 1): graph holds the shape's parameters, of the nested type its graphType names.
 * Coordinates are fractions of the page's width and height.
 */
public class Graph {

    private String id;
    private int resourceId;
    private int resourceType;
    private int graphType;
    /**
     * Typed as Object, so nothing here ties its content to graphType; a mismatch surfaces only
     * where a caller casts it.
     */
    private Object graph;
    private CommonParam commonParam;

    public String getId() {
        return id;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getGraphType() {
        return graphType;
    }

    public void setGraphType(int graphType) {
        this.graphType = graphType;
    }

    public Object getGraph() {
        return graph;
    }

    public void setGraph(Object graph) {
        this.graph = graph;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public static class CommonParam {
        private int lineColor;
        private int lineWidth;

        public int getLineColor() {
            return lineColor;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        public int getLineWidth() {
            return lineWidth;
        }

        public void setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
        }
    }

    /**
     * Line and Arrows hold the same fields, two points (x1, y1) and (x2, y2).
     */
    public static class Line {
        public float x1;
        public float y1;
        public float x2;
        public float y2;
    }

    public static class Arrows {
        public float x1;
        public float y1;
        public float x2;
        public float y2;
    }

    /**
     * cx and cy give the center and r the radius.
     */
    public static class Circle {
        public float cx;
        public float cy;
        public float r;
    }

    public static class Rectangle {
        public float x;
        public float y;
        public float width;
        public float height;
    }

    /**
     * A text box places its text in a Rectangle, reusing x, y, width and height rather than fields
     * of its own.
     */
    public static class TextBox {
        private Rectangle rect;
        private String text;

        public Rectangle getRect() {
            return rect;
        }

        public void setRect(Rectangle rect) {
            this.rect = rect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
