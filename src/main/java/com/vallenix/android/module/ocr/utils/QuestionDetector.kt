/*
 * Finds one question region in a photo with a TensorFlow Lite detector loaded lazily from a model
 * file path. detect drives the flow: runInference letterboxes the bitmap to a 640x640 square,
 * turns it into a normalized RGB tensor, runs the interpreter, keeps candidates scoring at least
 * 0.5 and thins them with nms. detect then maps each surviving box back to source pixels with
 * toImageRect and picks the one nearest the image's vertical centre. The interpreter is shared
 * state, created on first use and released by close.
 */
package com.vallenix.android.module.ocr.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import kotlin.math.abs
import kotlin.math.max
import org.tensorflow.lite.Interpreter
import unnamed.OcrLogger

class QuestionDetector(private val modelFile: String) : Closeable {

    /**
     * 检测输出框封装
     */
    data class Box(val cx: Float, val cy: Float, val w: Float, val h: Float, val score: Float)

    /**
     * Lazy with the default synchronized mode, so the model is mapped at most once; a failed load
     * caches null and is never retried.
     */
    private val _interpreterDelegate = lazy {
        createInterpreter(modelFile)
    }

    private val interpreter: Interpreter?
        get() = _interpreterDelegate.value

    /**
     * 缩放到 640x640
     * @return 填充灰色边框
     */
    private fun letterbox(source: Bitmap, maxSize: Int = 640): Bitmap {
        val w = source.width
        val h = source.height
        // A bitmap already 640x640 is passed through without copying or padding.
        if (w == maxSize && h == maxSize) {
            return source
        }
        val isLandscape = w > h
        val outWidth: Int
        val outHeight: Int
        // Example: 1280x720 is landscape, so outHeight = 720*640/1280 = 360 and outWidth = 640;
        // the scaled image is drawn 140 pixels down, leaving grey bands above and below.
        if (isLandscape) {
            outHeight = h * maxSize / w
            outWidth = maxSize
        } else {
            outWidth = w * maxSize / h
            outHeight = maxSize
        }
        val scaledBitmap = Bitmap.createScaledBitmap(source, outWidth, outHeight, false)
        val letterboxBitmap = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ARGB_8888)
        Canvas(letterboxBitmap).apply {
            drawColor(Color.argb(255, 114, 114, 114))
            drawBitmap(
                scaledBitmap,
                ((maxSize - outWidth) / 2).toFloat(),
                ((maxSize - outHeight) / 2).toFloat(),
                null
            )
        }
        return letterboxBitmap
    }

    /**
     * 框坐标转原图坐标
     */
    private fun toImageRect(box: Box, bitmap: Bitmap): RectF {
        // Undoes letterbox for box coordinates given as fractions of the padded square. For
        // 1280x720, size is 1280, so fractions scale to a 1280 square, then shift up by
        // (1280-720)/2 = 280, matching the 140-pixel pad at 640 scale.
        val size = max(bitmap.width, bitmap.height)
        val rect = box.toRect()
        rect.set(rect.left * size, rect.top * size, rect.right * size, rect.bottom * size)
        rect.offset(-(size - bitmap.width) / 2f, -(size - bitmap.height) / 2f)
        // Clamps to the image so boxes reaching into the grey padding end at the real edges.
        rect.set(
            rect.left.coerceAtLeast(0f),
            rect.top.coerceAtLeast(0f),
            rect.right.coerceAtMost(bitmap.width.toFloat()),
            rect.bottom.coerceAtMost(bitmap.height.toFloat())
        )
        return rect
    }

    /**
     * 封装 [Bitmap] 为模型输入
     */
    private fun toInputTensor(bitmap: Bitmap): Array<Array<Array<FloatArray>>> {
        val h = bitmap.height
        val w = bitmap.width
        // Layout is [batch][row][column][channel] with one batch; alpha is dropped and each
        // channel is scaled to 0..1.
        val input = Array(1) { Array(h) { Array(w) { FloatArray(3) } } }
        for (y in 0 until h) {
            for (x in 0 until w) {
                val pixel = bitmap.getPixel(x, y)
                input[0][y][x][0] = Color.red(pixel) / 255f
                input[0][y][x][1] = Color.green(pixel) / 255f
                input[0][y][x][2] = Color.blue(pixel) / 255f
            }
        }
        return input
    }

    override fun close() {
        // Checking isInitialized first keeps close from loading the model just to close it.
        if (_interpreterDelegate.isInitialized()) {
            interpreter?.close()
        }
    }

    /**
     * 交集面积与两框外接矩形面积之比
     */
    private fun iou(rectA: RectF, rectB: RectF): Float {
        val overlapWidth = minOf(rectA.right, rectB.right) - maxOf(rectA.left, rectB.left)
        val overlapHeight = minOf(rectA.bottom, rectB.bottom) - maxOf(rectA.top, rectB.top)
        if (overlapWidth <= 0 || overlapHeight <= 0) return 0f
        val intersection = overlapWidth * overlapHeight
        val enclosingWidth =
            maxOf(rectA.right, rectB.right) - minOf(rectA.left, rectB.left)
        val enclosingHeight =
            maxOf(rectA.bottom, rectB.bottom) - minOf(rectA.top, rectB.top)
        // Example: two 10x10 squares offset by 5 on x overlap 5x10 = 50 and enclose 15x10 = 150,
        // giving 0.33.
        return intersection / (enclosingWidth * enclosingHeight)
    }

    private fun boxIou(box1: Box, box2: Box): Float {
        return iou(box1.toRect(), box2.toRect())
    }

    /**
     * 非极大抑制
     */
    fun nms(boxes: List<Box>, iouThreshold: Float = 0.1f): List<Box> {
        val results = mutableListOf<Box>()
        if (boxes.isEmpty()) {
            return results
        }
        // 按分数降序遍历，与已保留的框比较
        val sortedBoxes = boxes.sortedBy { -it.score }
        var next = 0
        while (next < sortedBoxes.size) {
            val index = next++
            val box1 = sortedBoxes[index]
            var keep = true
            for (j in results.indices) {
                if (!keep) {
                    break
                }
                val box2 = results[j]
                if (boxIou(box1, box2) > iouThreshold) {
                    keep = false
                }
            }
            if (keep) {
                results.add(box1)
            }
        }
        return results
    }

    private fun Box.toRect(): RectF = RectF(
        cx - w / 2,
        cy - h / 2,
        cx + w / 2,
        cy + h / 2
    )

    private fun detectBoxes(interpreter: Interpreter, bitmap: Bitmap): List<Box> {
        return runInference(bitmap, interpreter)
    }

    /**
     * Returns null when the model failed to load or no box passed the score threshold.
     */
    fun detect(bitmap: Bitmap): RectF? {
        val interpreter = interpreter ?: return null
        val boxes = detectBoxes(interpreter, bitmap)
        var rect: RectF? = null
        var score = 0f
        var yDiff = Float.MAX_VALUE
        // Integer division, so for an odd height the centre is rounded down.
        val cy = bitmap.height / 2
        for (box in boxes) {
            val r = toImageRect(box, bitmap)
            val diff = abs(r.centerY() - cy)
            // Boxes arrive in descending score order, so a box nearer the centre may replace the
            // current choice only if it scores no more than 0.1 below it. Example: 0.9 at distance
            // 200 is taken (score starts at 0), 0.82 at distance 50 replaces it, and 0.7 at
            // distance 10 is rejected because 0.7 - 0.82 = -0.12.
            if (diff < yDiff) {
                val s = box.score - score
                if (s > -0.1f) {
                    score = box.score
                    rect = r
                    yDiff = diff
                }
            }
        }
        return rect
    }

    private fun createInterpreter(modelFile: String): Interpreter? {
        val options = Interpreter.Options()
        options.setNumThreads(4)

        return try {
            val file = File(modelFile)
            // Closing the stream after mapping is fine, because a mapped buffer stays valid once
            // its channel is closed.
            val modelByteBuffer = FileInputStream(file).use { stream ->
                stream.channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    0,
                    file.length()
                )
            }
            Interpreter(modelByteBuffer, options)
        } catch (e: Exception) {
            null
        }
    }

    private fun runInference(bitmap: Bitmap, interpreter: Interpreter): List<Box> {
        // 1. 图像预处理
        val startPrep = SystemClock.elapsedRealtime()
        val socBitmap = letterbox(bitmap)
        val inputImage = toInputTensor(socBitmap)
        // Output holds 6 values for each of 8400 candidates; rows 0 to 3 are read as cx, cy, w, h
        // and row 4 as score.
        val output = Array(1) { Array(6) { FloatArray(8400) } }
        val preprocessingTime = SystemClock.elapsedRealtime() - startPrep
        OcrLogger.logDetectStage("preprocess", preprocessingTime)

        // 2. 模型推理（矩阵计算）
        val startInference = SystemClock.elapsedRealtime()

        interpreter.run(inputImage, output)
        val inferenceTime = SystemClock.elapsedRealtime() - startInference
        OcrLogger.logDetectStage("detect", inferenceTime)

        // 3. 后处理（NMS等）
        val  startPost = SystemClock.elapsedRealtime()

        // 转置
        val transposedOutput = Array(8400) { FloatArray(6) }
        for (col in 0 until 8400) {
            for (row in 0 until 6) {
                transposedOutput[col][row] = output[0][row][col]
            }
        }

        val result = mutableListOf<Box>()
        for (col in 0 until 8400) {
            val score = transposedOutput[col][4]
            // The 0.5 cutoff is inclusive.
            if (score >= 0.5f) {
                result.add(
                    Box(
                        transposedOutput[col][0],
                        transposedOutput[col][1],
                        transposedOutput[col][2],
                        transposedOutput[col][3],
                        score
                    )
                )
            }
        }

        val boxes = nms(result).sortedBy { -it.score }
        OcrLogger.logDetectStage("postprocess", SystemClock.elapsedRealtime() - startPost)
        return boxes
    }
}
