/*
 * Holds one node's name, namespace, schema type, flag bits, a list of Particle children and a link
 * to a parent AttrImpl. Callers fill the public fields directly or through the small setters, and
 * the TypedNode3 getters read them back. Equality is identity only, while hashCode() uses name and
 * namespace.
 */
package unnamed;

public class AttrImpl implements TypedNode3
{

	@Override
	public TypedNode3 copy ()
	{
		AttrImpl c = new AttrImpl();
		c.name = name;
		c.namespace = namespace;
		c.schemaType = schemaType;
		c.declaredType = declaredType;
		c.flags = flags;
		c.kind = kind;
		c.reference = reference;
		c.minOccurs = minOccurs;
		c.maxOccurs = maxOccurs;
		c.group = group;
		c.wildcard = wildcard;
		c.parent = parent;
		c.childCount = childCount;
		// Only the array is cloned, so the copy can add children without touching the source's
		// array, but the Particle objects themselves are shared by both.
		c.children = children.clone();
		c.ownerDefinition = ownerDefinition;
		c.cachedString = cachedString;
		return c;
	}

	public String name = null;
	public String namespace = null;

	public TypeDefinition schemaType = null;

	public AttributeSet2 declaredType = null;

	public short flags = 0;
	public short kind = 0;
	public ParseResult2 reference = null;
	public short minOccurs = 0;
	public short maxOccurs = 0;
	public ItemList group = null;
	public DomNodeImpl wildcard = null;

	public AttrImpl parent = null;
	public int childCount = 0;
	public Particle [] children = new Particle[2];

	public static final Particle[] growArray( Particle[] a, int newsize )
	{
		Particle[] tmp = new Particle[newsize];
		System.arraycopy(a, 0, tmp, 0, Math.min(a.length, newsize) );
		return tmp;
	}

	public void addChild( Particle particle )
	{
		// Doubling keeps appends cheap: 2 slots grow to 4, then 8; since every array starts at
		// length 2 and copies clone it, childCount*2 is never zero here.
		if (childCount==children.length)
			children = growArray(children, childCount*2);
		children[childCount++] = particle;
	}

	public boolean isSpecified()
	{
		return (((flags) & 8) != 0);
	}

	public short getStatus()
	{
		return ((short)((flags) & 3));
	}

	public boolean isBit4Set()
	{
		return (((flags) & 4) != 0);
	}

	public void setStatus( short status )
	{
		// flags^(flags&3) clears the two low bits and keeps the rest; e.g. flags 11 (binary 1011)
		// with status 2 gives 11^3=8, then 8|2=10.
		flags = (short)( (flags^(flags&3)) | (status&0x3) );
	}

	public void markSpecified()
	{
		flags |= 8;
	}

	public void setKindSimple()
	{
		kind = 1;
	}

	public void setKindReference( ParseResult2 ref )
	{
		kind = 2;
		reference = ref;
	}

	public void markRequired()
	{
		flags |= 4;
	}

	public Descriptor ownerDefinition = null;
	public void setOwnerDefinition( Descriptor partileAttribute )
	{
		ownerDefinition = partileAttribute;
	}

	@Override
	public Descriptor getDescriptor()
	{
		return ownerDefinition;
	}


	@Override
	public TypeDefinition getKind()
	{
		return schemaType;
	}
	@Override
	public short getCode()
	{
		return kind;
	}

	@Override
	public boolean equals( Object other )
	{
		return (other==this);
	}

	@Override
	public String getName()
	{
		return name;
	}


    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public short getType() {
        return 2;
    }


	@Override
	public int hashCode()
	{
		int h = name.hashCode();
		// With a namespace, the name hash is shifted left 16 bits before the namespace hash is
		// added.
		return ( namespace==null ? h : (h<<16)+namespace.hashCode() );
	}


	public String cachedString = null;


	@Override
	public String toString()
	{
		// Computed once and kept; later changes to name or namespace do not show, and copy()
		// carries the cached value across.
		if (cachedString==null)
			cachedString =
			namespace==null ? name :
			(new StringBuffer( (name==null?4:name.length())+3+namespace.length() ))
				.append( '"' ).append(namespace).append( '"' ).append(':').append(name).toString();
		return cachedString;
	}

}
