/*
 * Declares a parser configuration: parseInput runs a parse over an AbstractBindingMap input, and
 * setters attach the document, DTD, entity-resolver and error handlers. Features, properties and
 * the locale are read and set by id; getFeature and getProperty re-declare the XmlConfiguration
 * methods, and the string-id accessors may throw Xerces' XMLConfigurationException.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLConfigurationException;

public interface XmlParserConfig extends XmlConfiguration {

    public void parseInput(AbstractBindingMap inputSource) throws XNIException, IOException;

    public void setDocumentHandler(XmlFragmentHandler documentHandler);

    public void setDtdHandler(DtdHandler dtdHandler);

    public void setEntityResolver(XmlDocumentListener resolver);

    public void setErrorHandler(Checkable3 errorHandler);

    @Override
    public boolean getFeature(String featureId) throws XMLConfigurationException;

    public Locale getLocale();

    @Override
    public Object getProperty(String propertyId) throws XMLConfigurationException;

    public void setFeature(String featureId, boolean state) throws XMLConfigurationException;

    public void setLocale(Locale locale) throws XNIException;

    public void setProperty(String propertyId, Object value) throws XMLConfigurationException;

    public void setRecognizedFeatures(String[] featureIds);

    public void setRecognizedProperties(String[] propertyIds);

}
