/*
 * Registers the shared PDF download list screen under a course-scoped route with priority 1,
 * adding no behavior.
 */
package com.vallenix.android.module.yingyu.ti.pdf;

import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.pdf.DownloadPdfListActivity;

@Route(value = { "/{tiCourse}/download/pdf" }, priority = 1)
public class CetDownloadPdfListActivity extends DownloadPdfListActivity {
}
