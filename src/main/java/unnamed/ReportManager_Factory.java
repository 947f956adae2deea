/*
 * Dagger factory for a RouteOpener. Each get call wraps the stored provider with DoubleCheck.lazy
 * and passes it, together with the module, to provideReportManager. That method delegates creation
 * to the module's createReport. The create method is only a static alias of the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportManager_Factory implements Factory<RouteOpener> {
    public final ReportLauncher module;

    public final Provider<RouteOpener> reportImplProvider;

    public ReportManager_Factory(ReportLauncher module, Provider<RouteOpener> reportImplProvider) {
        this.module = module;
        this.reportImplProvider = reportImplProvider;
    }

    public static ReportManager_Factory create(ReportLauncher module, Provider<RouteOpener> reportImplProvider) {
        return new ReportManager_Factory(module, reportImplProvider);
    }

    public static RouteOpener provideReportManager(ReportLauncher module, Provider4<RouteOpener> reportImpl) {
        // The module's result passes through NullChecks.requireNonNull before it is returned.
        return NullChecks.requireNonNull(module.createReport(reportImpl));
    }

    @Override
    public RouteOpener get() {
        return provideReportManager(module, DoubleCheck.lazy(reportImplProvider));
    }
}
