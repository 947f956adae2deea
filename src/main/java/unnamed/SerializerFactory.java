/*
 * Registry of serializer factories keyed by format name. The static block registers
 * SerializerFactory2 instances for xml, html, xhtml and text. It then reads a property listing
 * further class names separated by spaces, semicolons, commas or colons, and passes each name to
 * ObjectFactory.d with this class's loader. getSerializerFactory looks a factory up by format, and
 * subclasses create byte-stream or Writer serializers.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.apache.xml.serialize.ObjectFactory;

public abstract class SerializerFactory
{
    /**
     * Hashtable methods are synchronized; a later registration for the same format replaces the
     * earlier one.
     */
    public static Hashtable factories = new Hashtable();
    static
    {
        registerFactory(new SerializerFactory2("xml"));
        registerFactory(new SerializerFactory2("html"));
        registerFactory(new SerializerFactory2("xhtml"));
        registerFactory(new SerializerFactory2("text"));
        String serializers = PropertyReader.get("org.apache.xml.serialize.factories");
        if(serializers != null) {
            StringTokenizer tokenizer = new StringTokenizer(serializers, " ;,:");
            while(tokenizer.hasMoreTokens()) {
                String name = tokenizer.nextToken();
                try {
                    SerializerFactory factory = (SerializerFactory)ObjectFactory.d(name, SerializerFactory.class.getClassLoader(), true);
                    // Only a format already in the table is replaced, so a listed factory for any
                    // other format is dropped; any exception skips that name.
                    if(factories.containsKey(factory.getFormat()))
                        factories.put(factory.getFormat(), factory);
                } 
                catch(Exception e) {
                    continue;
                }
            }
        }
    }

    public SerializerFactory()
    {
    }

    /**
     * Returns null for a format name that was never registered.
     */
    public static SerializerFactory getSerializerFactory(String method)
    {
        return (SerializerFactory)factories.get(method);
    }

    public static void registerFactory(SerializerFactory factory)
    {
        synchronized (factories) {
            String format = factory.getFormat();
            factories.put(format, factory);
        }
    }

    public abstract DocumentSerializer createByteSerializer(OutputStream outputstream, SerializerOptions outputformat) throws UnsupportedEncodingException;

    public abstract DocumentSerializer createWriterSerializer(Writer writer, SerializerOptions outputformat);

    public abstract String getFormat();
}
