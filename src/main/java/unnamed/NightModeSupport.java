package unnamed;

/**
 * A page whose theme the more menu can switch: it stores the chosen mode (1 night, 0 day) and
 * tells its theme type.
 */
public interface NightModeSupport {

    void setExerciseNightMode(int isNightMode);

    int getThemeType();
}
