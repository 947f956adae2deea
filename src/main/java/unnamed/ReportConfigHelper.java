/*
 * Exposes a static apply method that takes an UpgradeDialog listener and performs no work.
 */
package unnamed;

public final class ReportConfigHelper {

    public static void apply(UpgradeDialog.DialogListener dialogListener) {

    }
}
