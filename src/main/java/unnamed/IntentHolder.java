package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * An event sent through the local broadcasts: an intent with an action and extras.
 */
public class IntentHolder {

    public final Intent intent;

    public IntentHolder(String action) {
        this(new Intent(action));
    }

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    public IntentHolder putExtras(Bundle extras) {
        intent.putExtras(extras);
        return this;
    }

    public Intent getIntent() {
        return intent;
    }
}
