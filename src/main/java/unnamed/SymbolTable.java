/*
 * Finds entries by name through a Hashtable and also appends each inserted entry to the inherited
 * entries array.
 */
package unnamed;

import java.util.Hashtable;

public class SymbolTable
        extends SymbolTableBase
{
    public Hashtable symbols;

    public SymbolTable(int initial_size)
    {
        super();

        // Hash capacity is 2n+1 (10 gives 21), while entries gets exactly n slots.
        symbols = new Hashtable(initial_size*2+1);
        entries = new SymbolEntry[initial_size];
    }


    @Override
    public  SymbolEntry lookup (String name)
    {
        // Look up the symbol by name in the hash table.

        return (SymbolEntry) symbols.get(name);
    }


    @Override
    public void  insert (String name,  SymbolEntry s)
    {
        symbols.put(name, s);
        // A repeated name replaces the hash entry but still takes a new array slot.
        entries[entryCount++] = s;
    }
}
