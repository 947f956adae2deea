package unnamed;

/**
 * What an [fblank] tag says of its blank: its "id" and the "code" of its answer.
 */
public class BlankStateHolder extends CategoryNode {

    @Override
    public void applyParam(String key, String value) {
        super.applyParam(key, value);
        if ("code".equals(key)) {
            code = value;
        }
    }
}
