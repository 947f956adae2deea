/*
 * Wraps an Intent that records which FbDialogFragment class and which component hash a dialog
 * event belongs to, storing both as extras. It later tests a candidate object and class against
 * them. The first constructor writes both extras, and the second reads them from an existing
 * intent.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;

public class DialogIntentBuilder
extends IntentHolder {
    public <T extends FbDialogFragment> DialogIntentBuilder(String action, int componentHash, Class<T> clazz) {
        super(action);
        this.setDialogClass(clazz);
        this.setComponentHash(componentHash);
    }
    
    public DialogIntentBuilder(Intent intent) {
        super(intent);
    }
    
    public final <T extends FbDialogFragment> String getClassName(Class<T> clazz) {
        return clazz.getName();
    }
    
    /**
     * Returns 0 when the extra was never set.
     */
    public final int getComponentHash() {
        return this.intent.getIntExtra("component_hash", 0);
    }
    
    public final String getDialogClassName() {
        return this.intent.getStringExtra("BUNDLE_DIALOG_CLASS");
    }
    
    public final <T extends FbDialogFragment> boolean isDialogClass(Class<T> clazz) {
        return this.getClassName(clazz).equals(this.getDialogClassName());
    }
    
    /**
     * True only when the stored class name equals the given class's name and the object's hashCode
     * equals the stored hash. For example, an object whose hashCode is 42 matches only an intent
     * built with componentHash 42.
     */
    public final <T extends FbDialogFragment> boolean matchesDialog(Object object, Class<T> clazz) {
        return this.isDialogClass(clazz) && object.hashCode() == this.getComponentHash();
    }
    
    public final void setComponentHash(int componentHash) {
        this.intent.putExtra("component_hash", componentHash);
    }
    
    public final <T extends FbDialogFragment> void setDialogClass(Class<T> clazz) {
        this.intent.putExtra("BUNDLE_DIALOG_CLASS", this.getClassName(clazz));
    }
    
    /**
     * Uses the activity itself as the object whose hashCode is compared.
     */
    public <T extends FbDialogFragment> boolean matchesActivity(FbActivity fbActivity, Class<T> clazz) {
        return this.matchesDialog(fbActivity, clazz);
    }
}
