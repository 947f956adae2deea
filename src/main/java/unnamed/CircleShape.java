package unnamed;

/** {@link ShapeBase2} whose type is "circle". */
public class CircleShape extends ShapeBase2 {
    @Override
    public String getType() {
        // Every instance returns the same literal, so types can be compared as strings.
        return "circle";
    }
}
