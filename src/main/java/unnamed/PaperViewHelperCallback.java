/*
 * Implements ModuleListener and keeps the helper passed in; it adds no methods, so the interface's
 * own implementations answer its calls.
 */
package unnamed;

import com.vallenix.android.yingyu.tab.tiku.ModulePaperViewHelper;

/**
 * 给ModulePaperViewHelper用的回调
 */
public final class PaperViewHelperCallback implements ModulePaperViewHelper.ModuleListener {
    public final ModulePaperViewHelper paperViewHelper;

    public PaperViewHelperCallback(ModulePaperViewHelper helper) {
        this.paperViewHelper = helper;
    }
}
