/*
 * Abstracts a text sequence with length, subranges and code point access.
 */
package unnamed;

public interface TextSource2 {
    
    CharSequence getText();
    
    int length();
    
    TextSource2 subSequence(int start, int end);
    
    int getCodePoint(int index, int sizeHint);
}
