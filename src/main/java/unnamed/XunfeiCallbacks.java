/*
 * Four static methods, one per recognizer event, that take the listener and, for results, the
 * text, and do nothing with them.
 */
package unnamed;

import com.vallenix.android.speech.xunfei.XunfeiSpeechRecognizer;

/**
 * 讯飞语音识别回调的默认空实现
 */
public final class XunfeiCallbacks {

    public static void onResult(XunfeiSpeechRecognizer.RecognizeListener listener, String result) {}

    public static void onBegin(XunfeiSpeechRecognizer.RecognizeListener listener) {}

    public static void onEnd(XunfeiSpeechRecognizer.RecognizeListener listener) {}

    public static void onCancel(XunfeiSpeechRecognizer.RecognizeListener listener) {}
}
