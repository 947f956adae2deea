/*
 * Mutable record of public fields: counts, ids, sizes, texts, a flag short, two Vectors and
 * several object references. clearActions nulls exactly twelve references, the ten ExtendedScope
 * action fields plus extraInfo and extraData. It leaves every number, string and both Vectors
 * unchanged.
 */
package unnamed;

import java.util.Vector;

public class SalesOrderDetail 
{
    public int count;
    public String description;
    public int height;
    public int id;
    public String iconUrl;
    public ItemList extraData;
    public ExtendedScope headerAction;
    public ExtendedScope footerAction;
    public ExtendedScope cancelAction;
    public ExtendedScope confirmAction;
    public ExtendedScope primaryAction;
    public ExtendedScope secondaryAction;
    public ExtendedScope tertiaryAction;
    public ExtendedScope quaternaryAction;
    public ExtendedScope leftAction;
    public ExtendedScope rightAction;
    public DomNodeListImpl extraInfo;
    public short flags;
    public Vector items;
    public String linkUrl;
    public Vector options;
    public int status;
    public String subtitle;
    public String title;
    public int width;

    public void clearActions() 
    {
        primaryAction = null;
        secondaryAction = null;
        tertiaryAction = null;
        quaternaryAction = null;
        leftAction = null;
        rightAction = null;
        extraInfo = null;
        extraData = null;
        headerAction = null;
        footerAction = null;
        cancelAction = null;
        confirmAction = null;
    }
}
