/*
 * A full-size overlay that inflates the recited-word guide layout into itself and reports taps
 * back to its owner. Both the outer root view and the inner body view send a click to the same
 * callback with the current guideText, so the owner decides what the next guide step is. Each
 * click is then logged with the analytics helper. guideText and the callback are plain public
 * fields the owner fills in; until the callback is set, taps are only logged.
 */
package com.vallenix.android.business.cet.common.word.recited;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RecitedGuideView extends FrameLayout {

    public final View rootView;
    public final View bodyView;
    public final View messagePanel;
    public final TextView messageView;
    public final View triangleView;

    public String guideText;
    public ResultCallback nextGuideCallback;

    public RecitedGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RecitedGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecitedGuideView(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated with this FrameLayout as its parent, so the findViewById lookups
        // below search the new children; moved above this line they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.cet_common_word_recited_guide, this);

        rootView = findViewById(R.id.rootView);
        // The root and the body share one behaviour, so a tap on either advances the guide the
        // same way.
        rootView.setOnClickListener(this::onRootClick);
        bodyView = findViewById(R.id.bodyView);
        messagePanel = findViewById(R.id.messagePanel);
        messageView = findViewById(R.id.messageView);
        triangleView = findViewById(R.id.triangleView);

        bodyView.setOnClickListener(this::onBodyClick);
    }

    @SensorsDataInstrumented
    private void onRootClick(View view) {
        // With no callback set, the tap is dropped but is still tracked below.
        if (nextGuideCallback != null) {
            nextGuideCallback.onResult(guideText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBodyClick(View view) {
        if (nextGuideCallback != null) {
            nextGuideCallback.onResult(guideText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setNextGuideCallback(ResultCallback nextGuideCallback) {
        this.nextGuideCallback = nextGuideCallback;
    }


    /**
     * Receives the guideText held at the moment of the tap, which is null if it was never
     * assigned.
     */
    public interface ResultCallback {
        void onResult(String text);
    }
}
