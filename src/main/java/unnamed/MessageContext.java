/*
 * Holds the state of one message: its direction specs, flags, options, label, path segments and a
 * DomNode. Node queries are forwarded to that node. reset clears every field and resets the node
 * in place rather than replacing it, so one instance can be reused.
 */
package unnamed;

public class MessageContext implements MessageInfo {
    public short options;
    public EgressSpec egress;
    public ItemSpec ingress;
    public boolean finished;
    /**
     * Created once with the object and never reassigned. reset only clears its contents.
     */
    public DomNode node = new DomNode();
    public String label;
    public short flags;

    public String[] pathSegments;

    @Override
    public Object getNodeValue() {
        return this.node.getNodeValue();
    }

    @Override
    public NodeInfo getNodeInfo() {
        return this.node.getNodeInfo();
    }

    @Override
    public short getNodeType() {
        return this.node.getNodeType();
    }

    @Override
    public String getNodeName() {
        return this.node.getNodeName();
    }

    @Override
    public ItemSpec getIngress() {
        return this.ingress;
    }

    @Override
    public EgressSpec getEgress() {
        return this.egress;
    }

    @Override
    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public short getFlags() {
        return this.flags;
    }

    @Override
    public short getOptions() {
        return this.options;
    }

    @Override
    public StringList getPathSegments() {
        String[] segments = this.pathSegments;
        // Null and empty arrays both return the shared empty list, so callers never get null.
        return (segments == null || segments.length == 0) ? StringLists.EMPTY_ARRAY : new ArrayStringList(this.pathSegments, false);
    }

    @Override
    public StringList getPathSegmentsMarked() {
        String[] segments = this.pathSegments;
        // Same as getPathSegments, except the wrapper is built with the flag set to true.
        return (segments == null || segments.length == 0) ? StringLists.EMPTY_ARRAY : new ArrayStringList(this.pathSegments, true);
    }

    @Override
    public ChildNode getLastChild() {
        return this.node.getLastChild();
    }

    @Override
    public NodeAccess getNode() {
        return this.node;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * After reset the fields match a newly built instance. The node keeps its identity, so
     * references taken from getNode stay valid but see cleared contents.
     */
    public void reset() {
        this.node.reset();
        this.ingress = null;
        this.egress = null;
        this.finished = false;
        this.flags = (short) 0;
        this.options = (short) 0;
        this.pathSegments = null;
        this.label = null;
    }

}
