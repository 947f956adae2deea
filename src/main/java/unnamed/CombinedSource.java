package unnamed;

/**
 * Both a {@link AnnotatedDescriptor annotated descriptor} and a {@link Nameable}.
 * @see AnnotatedDescriptor
 * @see Nameable
 */
public interface CombinedSource extends AnnotatedDescriptor, Nameable {}
