package unnamed;

/**
 * Whether launch times are reported (LaunchTracker). Reporting is on; where the reports go is
 * decided by Logs.logger (a no-op logger drops them).
 */
public final class ReportSwitch {
    private ReportSwitch() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
