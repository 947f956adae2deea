/*
 * DTD identifier matched by a single name or a list of names, together with public and system ids.
 * equals first requires the same namespace and then overlapping names. After that the expanded
 * system id and the public id must each match exactly. hashCode uses only the ids, and equal
 * objects always share both ids, so it agrees with equals. setName clears the list. setNames
 * leaves name as it is, and equals tests name first.
 */
package unnamed;

import java.util.ArrayList;

public class XmlNameDeclaration extends XmlExternalId implements DtdIdentifier
{
	public String name = null;
	/**
	 * Raw list that equals casts to String one entry at a time.
	 */
	public ArrayList names = null;
	
	
	public XmlNameDeclaration(String publicId, String literalSystemId, String baseSystemId,String expandedSystemId, String name)
	{
		super();
		setValues( publicId,  literalSystemId,  baseSystemId, expandedSystemId);
		this.name = name;
		names = null;
	}

	@Override
	public String getNamespace() {
		return "http://www.w3.org/TR/REC-xml";
	}
	
	@Override
	public boolean equals(Object other) {
		if(!(other instanceof Named))
			return false;
		if(!getNamespace().equals(((Named)other).getNamespace()))
			return false;
		XmlNameDeclaration xmlname = (XmlNameDeclaration) other;
		// A single name matches when the other's name is equal or null and the other's list, if
		// any, contains it; the other having neither also passes, e.g. "a" against an entry with
		// both unset.
		if(name != null)
		{
			if(xmlname.name != null && !xmlname.name.equals(name))
				return false;
			if(xmlname.names != null && ! xmlname.names.contains(name))
				return false;
		}
		else if(this.names != null)
		{
			if(xmlname.name != null)
			{
				if(!this.names.contains(xmlname.name))
					return false;
			}
			else if(xmlname.names != null)
			{
				boolean match = false;
				for(int i=0;i<this.names.size();i++)
				{
					String test = (String)this.names.get(i);
					if(xmlname.names.contains(test))
					{
						match = true;
						break;
					}
				}
				if(match == false)
					return false;
			}
			else
				return false;
		}
		// A null id equals only another null id.
		if(expandedSystemId != null)
		{
			if (!expandedSystemId.equals(xmlname.expandedSystemId))
				return false;
		}
		else if (xmlname.expandedSystemId != null)
				return false;
		if(publicId != null)
		{
			if (!publicId.equals(xmlname.publicId))
				return false;
		}
		else if(xmlname.publicId != null)
				return false;
		return true;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public int hashCode() {
		int result;
		// Hash comes from the expanded system id, else the public id, else 0.
		if(expandedSystemId != null)
			result = expandedSystemId.hashCode();
		else if(publicId != null)
			result = publicId.hashCode();
		else 
			result = 0;
		return result;
	}

	public void setNames(ArrayList ids)
	{
		// Name is not cleared, so while it is set equals ignores this list.
		names = ids;
		
	}

	public void setName(String name) 
	{
		this.name = name;
		// Clearing the list keeps equals on the single-name branch.
		this.names = null;
		
	}
}
