package unnamed;

public final class TranscodingBuilder<TranscodeType>
        extends BaseTransitionOptions<TranscodingBuilder<TranscodeType>, TranscodeType> {

  /**
   * Requires the same class and an equal superclass state. hashCode delegates, so it stays
   * consistent with this.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof TranscodingBuilder && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
