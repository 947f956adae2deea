package unnamed;

/**
 * Whether the question screens show the AI interpretation button. A BaseInfoProvider supplies it;
 * with none, the button keeps the visibility set in its layout.
 */
public class AiInterpretationConfig {
    public final boolean enabled;

    public AiInterpretationConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
