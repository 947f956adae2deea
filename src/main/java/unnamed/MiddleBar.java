/*
 * Drives the side bar's buttons through one inflated binding. markEnabled and screenshotEnabled
 * remember what the page asked for, and locked gates them: whenever either an enable call or
 * setLocked runs, each of those two buttons is recomputed as enabled && !locked, so unlocking
 * brings back exactly what was enabled before. The lock, pk and note buttons follow only their
 * visible argument and ignore the lock. The mark menu's views are always shown or hidden together
 * through setMarkMenuVisibility.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.video.common.databinding.VideoMiddleBarBinding;

/**
 * The bar at the side of the video: the lock button, the screenshot button and the mark button
 * with its menu (keypoint, doubt, self-defined). Each button stays hidden until its page turns it
 * on. While locked only the lock button is shown.
 */
public class MiddleBar implements BarStateListener {
    public final ViewGroup container;
    public final VideoMiddleBarBinding binding;
    public boolean locked;
    public boolean markEnabled;
    public boolean screenshotEnabled;

    public MiddleBar(ViewGroup container) {
        this.container = container;
        // Clears the container first, so building another MiddleBar on the same container replaces
        // the earlier bar's views instead of adding to them; inflate then attaches the new layout
        // itself.
        container.removeAllViews();
        binding = VideoMiddleBarBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.lockScreenIcon.setVisibility(View.GONE);
        binding.markIcon.setVisibility(View.GONE);
        binding.screenshotIcon.setVisibility(View.GONE);
        binding.pkIcon.setVisibility(View.GONE);
        binding.userStrokeIcon.setVisibility(View.GONE);
        // The menu starts closed as well, so every control begins hidden until its page enables
        // it.
        hideMarkMenu();
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    public void setLockButton(boolean visible, View.OnClickListener listener) {
        binding.lockScreenIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.lockScreenIcon.setOnClickListener(listener);
    }

    /**
     * Locking closes the mark menu, but unlocking does not reopen it. Example: markEnabled true
     * and screenshotEnabled false, then setLocked(false) shows the mark button and keeps the
     * screenshot button hidden.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        binding.lockScreenIcon.setSelected(locked);
        if (locked) {
            hideMarkMenu();
        }
        binding.markIcon.setVisibility(markEnabled && !locked ? View.VISIBLE : View.GONE);
        binding.screenshotIcon.setVisibility(screenshotEnabled && !locked ? View.VISIBLE : View.GONE);
    }

    public void setPkButton(boolean visible, View.OnClickListener listener) {
        binding.pkIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.pkIcon.setOnClickListener(listener);
    }

    /** The note (student stroke) button; its selected state shows stroke mode. */
    public void setNoteButton(boolean visible, View.OnClickListener listener) {
        binding.userStrokeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.userStrokeIcon.setOnClickListener(listener);
    }

    public void setNoteSelected(boolean selected) {
        binding.userStrokeIcon.setSelected(selected);
    }

    /**
     * Reads the view's real visibility, so it reflects the last setNoteButton call.
     */
    public boolean isNoteButtonShown() {
        return binding.userStrokeIcon.getVisibility() == View.VISIBLE;
    }

    /**
     * The flag is stored even while locked, so the button appears on the next setLocked(false).
     */
    public void setOnScreenshotClick(boolean enabled, View.OnClickListener listener) {
        screenshotEnabled = enabled;
        binding.screenshotIcon.setVisibility(enabled && !locked ? View.VISIBLE : View.GONE);
        binding.screenshotIcon.setOnClickListener(listener);
    }

    /**
     * The mark button reports a simple mark; the menu's three entries report their mark types.
     */
    public void setMarkEnabled(boolean enabled, MiddleBarListener listener) {
        // The four click listeners are wired whatever enabled is; the menu entries can only be
        // clicked after showMarkMenu has made them visible.
        markEnabled = enabled;
        binding.markIcon.setVisibility(enabled && !locked ? View.VISIBLE : View.GONE);
        binding.markIcon.setOnClickListener(v -> listener.onSimpleMark());
        binding.keyText.setOnClickListener(v -> listener.onKeypointMark());
        binding.questionText.setOnClickListener(v -> listener.onDoubtMark());
        binding.customText.setOnClickListener(v -> listener.onSelfDefinedMark());
    }

    public void showMarkMenu() {
        setMarkMenuVisibility(View.VISIBLE);
    }

    public void hideMarkMenu() {
        setMarkMenuVisibility(View.GONE);
    }

    /**
     * Checks only the container; setMarkMenuVisibility keeps it in step with the other menu views.
     */
    public boolean isMarkMenuShowing() {
        return binding.addMarkContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Group, container, three entries and arrow all take the same value, so the menu never shows
     * only in part.
     */
    private void setMarkMenuVisibility(int visibility) {
        binding.addMarkGroup.setVisibility(visibility);
        binding.addMarkContainer.setVisibility(visibility);
        binding.keyText.setVisibility(visibility);
        binding.questionText.setVisibility(visibility);
        binding.customText.setVisibility(visibility);
        binding.rightArrow.setVisibility(visibility);
    }

    public interface MiddleBarListener {
        void onSimpleMark();

        void onKeypointMark();

        void onDoubtMark();

        void onSelfDefinedMark();
    }
}
