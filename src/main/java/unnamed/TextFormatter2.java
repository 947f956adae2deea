package unnamed;

/**
 * Single-method interface, so a method reference such as DEFAULT can implement it.
 */
@ExperimentalMarker
public interface TextFormatter2 {

  String format(DataSpec cue);

  /** The default formatter. */
  TextFormatter2 DEFAULT = TextFormatterImpl::format;
}
