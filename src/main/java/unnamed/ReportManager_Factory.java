package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ReportManager through the module, passing it the implementation provider.
 */
public final class ReportManager_Factory implements Factory<ReportManager> {
    public final ReportLauncher module;

    public final Provider<ReportManager> reportImplProvider;

    public ReportManager_Factory(ReportLauncher module, Provider<ReportManager> reportImplProvider) {
        this.module = module;
        this.reportImplProvider = reportImplProvider;
    }

    public static ReportManager_Factory create(ReportLauncher module, Provider<ReportManager> reportImplProvider) {
        return new ReportManager_Factory(module, reportImplProvider);
    }

    public static ReportManager provideReportManager(ReportLauncher module, Provider4<ReportManager> reportImpl) {
        // The module's result passes through NullChecks.checkNotNull before it is returned.
        return NullChecks.checkNotNull(module.createReport(reportImpl));
    }

    @Override
    public ReportManager get() {
        // Each get() asks the module for a new ReportManager, with the provider wrapped by
        // LazyProviders.lazy.
        return provideReportManager(module, DoubleCheck.lazy(reportImplProvider));
    }
}
