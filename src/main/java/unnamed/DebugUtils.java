package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.nio.CharBuffer;

@SuppressLint("LogConditional")
public class DebugUtils {
    public static String getCallerMethodInfo() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ") " + stackTraceElement.getMethodName() + "()";
    }

    public static String getCallerInfo() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")";
    }

    public static String getResourceEntryName2(Context context, int i) {
        try {
            if (i == -1) {
                return "UNKNOWN";
            }
            return context.getResources().getResourceEntryName(i);
        } catch (Exception e) {
            return "?" + i;
        }
    }

    public static String getViewResourceName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public static String getAbbreviatedResourceName(MotionLayout motionLayout, int i, int maxLength) {
        if (i == -1) {
            return "UNDEFINED";
        }
        String resourceEntryName = motionLayout.getContext().getResources().getResourceEntryName(i);
        if (maxLength != -1) {
            if (resourceEntryName.length() > maxLength) {
                resourceEntryName = resourceEntryName.replaceAll("([^_])[aeiou]+", "$1");
            }
            if (resourceEntryName.length() > maxLength) {
                String replaceAll = resourceEntryName.replaceAll("[^_]", "");
                if (replaceAll.length() > 0) {
                    resourceEntryName = resourceEntryName.replaceAll(CharBuffer.allocate((resourceEntryName.length() - maxLength) / replaceAll.length()).toString().replace('\u0000', '.') + "_", "_");
                }
            }
        }
        return resourceEntryName;
    }

    public static String getLayoutResourceName(MotionLayout motionLayout, int i) {
        return getAbbreviatedResourceName(motionLayout, i, -1);
    }

    public static void logCallStack(String str, String message, int i) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int min = Math.min(i, stackTrace.length - 1);
        String indent = " ";
        for (int i2 = 1; i2 <= min; i2++) {
            StringBuilder sb = new StringBuilder();
            sb.append(".(");
            sb.append(stackTrace[i2].getFileName());
            sb.append(":");
            sb.append(stackTrace[i2].getLineNumber());
            sb.append(") ");
            sb.append(stackTrace[i2].getMethodName());
            String frameInfo = sb.toString();
            // Indentation grows with each deeper frame
            indent = indent + " ";
            Log.v(str, message + indent + frameInfo + indent);
        }
    }
}
