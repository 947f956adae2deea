package unnamed;

/**
 * Shows the screen brightness that BrightnessPresenter reports, as a value out of max (255).
 */
public interface BrightnessView {

    void onBrightnessChanged(int current, int max);
}
