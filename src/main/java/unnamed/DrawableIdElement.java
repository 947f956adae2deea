/*
 * Element parameters that also accept a "drawable-id" attribute and parse it as a decimal integer
 * into drawableId.
 */
package unnamed;

public class DrawableIdElement extends ParamsBase {
    public int drawableId;

    @Override
    public void setAttribute(String attr, String value) {
        super.setAttribute(attr, value);
        if ("drawable-id".equals(attr)) {
            try {
                // A non-numeric value only prints the stack trace, and drawableId keeps its
                // previous value (0 if it was never set).
                setDrawableId(Integer.parseInt( value));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
