package unnamed;

import android.graphics.Canvas;

/**
 * 用来渲染shape的接口
 */
public interface ShapeRenderer {
    /**
     * 设置shape引用的画刷
     *
     * @param brush       画刷对象
     * @param drawContext 绘制上下文
     */
    void setBrush(SvgNode2 brush, DrawContext drawContext);

    /**
     * 获得draw Shape的画刷
     */
    SvgNode2 getBrush();

    /**
     * 设置shape所占的边框
     *
     * @param left   所占边距左边值
     * @param top    所占边距上边值
     * @param right  所占边距右边值
     * @param bottom 所占边距下边值
     */
    void setBounds(int left, int top, int right, int bottom);

    /**
     * shape绘制实现
     *
     * @param canvas 画布
     */
    void draw(Canvas canvas);

    /**
     * Test for hit detection
     *
     * @param x x-coordinate of test point
     * @param y y-coordinate of test point
     * @return the node hit at (x,y)
     */
    SvgNode hitTest(float x, float y);
}
