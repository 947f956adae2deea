/*
 * A YamlNode that copies another node's tag and marks and keeps that node as its delegate.
 */
package unnamed;

public class DelegatingYamlNode extends YamlNode {
    public YamlNode delegate;

    public DelegatingYamlNode(YamlNode delegate) {
        super(delegate.getTag(), delegate.getStartMark(), delegate.getEndMark());
        this.delegate = delegate;
    }
}
