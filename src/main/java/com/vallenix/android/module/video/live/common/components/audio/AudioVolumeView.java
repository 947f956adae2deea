/*
 * Draws a microphone volume indicator whose look depends on a State. For DISABLE, CLOSE and
 * FILTERED, a drawable picked in the constructor from XML attributes or built-in defaults is
 * stretched over the whole view. For OPEN, the open background is drawn and a microphone-shaped
 * area is filled from the bottom up in proportion to volume. setState and setVolume store their
 * value and invalidate. Window attach and detach are passed on to an optional AudioVolumeListener.
 */
package com.vallenix.android.module.video.live.common.components.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

/**
 * 声音音量视图
 *
 */
public class AudioVolumeView extends View {

    public enum State {
        OPEN,
        CLOSE,
        DISABLE,
        FILTERED
    }

    //音频状态的值
    public State state = State.OPEN;
    //代表音量级别的值,范围为0到1
    public float volume;
    //麦克风和监听的颜色
    public int microphoneColor = 0xFF09D511;
    public int handleColor = 0xFF09D511;
    //未打开麦克风时显示的样式
    public final Drawable closeDrawable;
    //没有音频权限时显示的样式
    public final Drawable disableDrawable;
    //麦克风处于打开状态的背景图
    public final Drawable openDrawable;
    //被滤音后的背景图
    public final Drawable filteredDrawable;
    //绘制麦克风各部分时复用的矩形
    public final RectF arcRect;
    //麦克风和监听使用的画笔
    public final Paint paint;
    //用于绘制麦克风和监听强度的路径
    public final Path path;
    public AudioVolumeListener listener;

    /**
     * 设置状态值,触发重新刷新界面
     */
    public void setState(State state) {
        this.state = state;
        invalidate();
    }

    /**
     * 设置音量级别,限制在0到1之间
     */
    public void setVolume(float volume) {
        // Clamps into 0..1, so -0.2 becomes 0 and 1.3 becomes 1, which keeps the fill in drawOpen
        // inside the microphone.
        if (volume < 0) {
            volume = 0;
        }
        this.volume = volume > 1 ? 1 : volume;
        invalidate();
    }

    /**
     * 视图被添加到当前的控件树上时,回调监听
     */
    @Override
    public void onAttachedToWindow() {
        // The superclass runs first on attach; on detach the listener runs before it.
        super.onAttachedToWindow();

        if (listener != null) {
            listener.onAttachedToWindow();
        }
    }

    /**
     * 视图从当前的控件树上分离时,回调监听
     */
    @Override
    public void onDetachedFromWindow() {
        if (listener != null) {
            listener.onDetachedFromWindow();
        }

        super.onDetachedFromWindow();
    }

    /**
     * 确定音频的状态
     * 其余状态调用drawOpen绘制打开状态图标
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Any state not matched here, OPEN included, goes to drawOpen.
        if (State.DISABLE == state) {
            disableDrawable.setBounds(0, 0, getWidth(), getHeight());
            disableDrawable.draw(canvas);
        } else if (State.CLOSE == state) {
            closeDrawable.setBounds(0, 0, getWidth(), getHeight());
            closeDrawable.draw(canvas);
        } else if (State.FILTERED == state) {
            filteredDrawable.setBounds(0, 0, getWidth(), getHeight());
            filteredDrawable.draw(canvas);
        } else {
            // 处在OPEN状态
            drawOpen(canvas);
        }
    }

    /**
     * 绘制打开状态的背景,并按音量自下而上填充麦克风:
     * 底部半圆、中间矩形、顶部半圆依次填充
     */
    private void drawOpen(Canvas canvas) {
        openDrawable.setBounds(0, 0, getWidth(), getHeight());
        openDrawable.draw(canvas);

        // At volume 0 only the open background is drawn.
        if (volume > 0) {
            // 先计算麦克风的region
            //占View宽的16.07/36
            float microphoneWidth = getWidth() * 16.07f / 36;
            //占View高的22.49/36
            float microphoneHeight = getHeight() * 22.49f / 36;
            //麦克风左边的x坐标
            float microphoneLeft = (getWidth() - microphoneWidth) / 2;
            //麦克风顶部的y坐标
            float microphoneTop = getHeight() * 2.74f / 36;
            //麦克风右边的x坐标
            float microphoneRight = microphoneLeft + microphoneWidth;
            //麦克风底部的y坐标
            float microphoneBottom = microphoneTop + microphoneHeight;
            //麦克风两端半圆的半径,为宽的一半
            float microphonePointRadius = microphoneWidth / 2;
            //一个半圆的高度占麦克风高度的比例
            float ratio = microphonePointRadius / microphoneHeight;

            path.reset();
            // A square of side microphoneWidth at the bottom, so the arc lies on the bottom cap's
            // circle.
            arcRect.set(microphoneLeft, microphoneBottom - microphoneWidth, microphoneRight, microphoneBottom);
            // The arc is centred on 90 degrees, straight down in canvas angles, and path.close
            // turns it into a filled segment. The sweep grows from 60 at volume 0 to 180 at volume
            // ratio: volume 0.2 with ratio 0.357 gives about 60 + 0.56 * 120, or 127 degrees,
            // starting near 26 degrees.
            float sweepAngle = volume > ratio ? 180 : (60 + (volume / ratio) * 120);
            path.addArc(arcRect, 90 - sweepAngle / 2, sweepAngle);

            if (volume > ratio) {
                // 音量超过底部半圆所占比例时,绘制麦克风中间的矩形
                float microphoneBodyTop = volume > 1 - ratio ?
                        microphoneTop + microphonePointRadius :
                        microphoneBottom - microphonePointRadius - (volume - ratio) * microphoneHeight;
                // The body runs up from the bottom cap's centre line, and its top rises by (volume
                // - ratio) * microphoneHeight. It reaches microphoneTop + radius exactly at volume
                // 1 - ratio; volume 0.5 with the 36 px sizes lifts it about 3.2 px.
                arcRect.set(microphoneLeft, microphoneBodyTop, microphoneRight, microphoneBottom - microphonePointRadius);
                path.addRect(arcRect, Path.Direction.CW);
            }

            //绘制麦克风顶部半圆
            if (volume > 1 - ratio) {
                // 当音量级别超过1 - ratio时,绘制麦克风顶部半圆
                arcRect.set(microphoneLeft, microphoneTop, microphoneRight, microphoneTop + microphoneWidth);
                // Sweeps from 180 degrees (left) through 270 to 360 (right), covering the upper
                // half of the top circle.
                path.addArc(arcRect, 180, 180);
            }
            path.close();

            // One fill in microphoneColor covers every piece added to the path above.
            paint.setColor(microphoneColor);
            canvas.drawPath(path, paint);

            if (volume > 1 - ratio && volume < 1) {
                // 顶部半圆未填满时,再补画一段圆弧
                arcRect.set(microphoneLeft, microphoneTop, microphoneRight, microphoneTop + microphoneWidth);
                // The sweep falls from 180 at volume 1 - ratio toward 60 as volume nears 1,
                // centred on 270 degrees, straight up. The path is reset first so the earlier
                // shapes are not drawn a second time.
                float handleSweepAngle = 60 + ((1 - volume) / ratio) * 120;
                path.reset();
                path.addArc(arcRect, 270 - handleSweepAngle / 2, handleSweepAngle);
                path.close();

                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * 设置AudioVolume监听器
     *
     * @param listener 监听器
     * @return 返回自身实例
     */
    public AudioVolumeView setListener(AudioVolumeListener listener) {
        this.listener = listener;
        return this;
    }

    public AudioVolumeView(Context context) {
        this(context, null);
    }

    public AudioVolumeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioVolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values come only from the XML attrs, with 0 for both the default style attribute and the
        // default style resource.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AudioVolumeView, 0, 0);

        openDrawable = context.getDrawable(a.getResourceId(R.styleable.AudioVolumeView_status_open, R.drawable.video_audio_state_volume_bg_white_ic));
        closeDrawable = context.getDrawable(a.getResourceId(R.styleable.AudioVolumeView_status_close, R.drawable.video_audio_state_normal_close_ic));
        disableDrawable = context.getDrawable(a.getResourceId(R.styleable.AudioVolumeView_status_disable, R.drawable.video_audio_state_normal_disable_ic));
        filteredDrawable = context.getDrawable(a.getResourceId(R.styleable.AudioVolumeView_status_filtered, R.drawable.video_audio_state_normal_filtered_ic));
        microphoneColor = a.getColor(R.styleable.AudioVolumeView_microphone_color, microphoneColor);
        handleColor = a.getColor(R.styleable.AudioVolumeView_handle_color, handleColor);

        // Recycled once every value has been read, as TypedArray requires.
        a.recycle();

        // Created once and reset on each draw, so onDraw reuses them instead of allocating.
        arcRect = new RectF();
        paint = new Paint();
        path = new Path();
    }

    /**
     * AudioVolume监听器
     */
    public interface AudioVolumeListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }
}
