package unnamed;

import org.apache.xerces.dom.d;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Node;

/**
 * DOM comment node. Its node name and node type are fixed by the DOM rules for comments.
 */
public class CommentImpl extends org.apache.xerces.dom.c
									implements CharacterData, Comment {


	//
	// Constructors
	//

	/** Constructor. */
	public CommentImpl( d ownerDocument, String data ) {
		super( ownerDocument, data );
	}


	// Node support

	/** Returns the node name. */
	@Override
	public String getNodeName() {
		return "#comment";
	} // getNodeName():String

	/** Gets the node type. */
	@Override
	public short getNodeType() {
		return Node.COMMENT_NODE;
	} // getNodeType():short

} // class CommentImpl
