package unnamed;

/**
 * The [ann] node: its code names the annotation that AnnElement marks.
 */
public class AnnotationElement extends CategoryNode {

    public AnnotationElement() {
        label = "ann";
    }
}
