/*
 * Keeps annotation-processing source elements; the builder appends one element and returns itself
 * typed as T so calls can be chained.
 */
package unnamed

import javax.lang.model.element.Element

public interface OriginatingElementsHolder {
  public val originatingElements: MutableList<Element>

  public interface Builder<out T : Builder<T>> {
    public val originatingElements: MutableList<Element>

    public fun addOriginatingElement(originatingElement: Element): T {
      originatingElements.add(originatingElement)
      return this as T
    }
  }
}
