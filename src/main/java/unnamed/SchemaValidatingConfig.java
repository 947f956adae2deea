/*
 * Wraps another XmlConfiguration and answers a few feature and property names itself, passing
 * every other lookup to the delegate. The validation and schema features always read true, and the
 * use-grammar-pool-only feature returns the flag taken from GrammarPoolSettings. The grammar pool
 * and validation-manager properties return the objects captured at construction. The constructor
 * also registers a schema message formatter on the delegate's error reporter when one is present.
 */
package unnamed;

import org.apache.xerces.xni.parser.XMLConfigurationException;

/**
 * Forces schema validation and supplies its own grammar pool and validation manager;
 * everything else is read from the delegate.
 */
public final class SchemaValidatingConfig implements XmlConfiguration {
   public final XmlConfiguration delegate;
   public final HandlerRegistry grammarPool;
   public final boolean useGrammarPoolOnly;
   public final EventBroadcaster validationManager;

   public SchemaValidatingConfig(XmlConfiguration delegate, GrammarPoolSettings staticProperties, EventBroadcaster validationManager) {
      this.delegate = delegate;
      // The pool and the pool-only flag are read once here, so later changes to staticProperties
      // are not seen by this object.
      this.grammarPool = staticProperties.getGrammarPool();
      this.useGrammarPoolOnly = staticProperties.isUseGrammarPoolOnly();
      this.validationManager = validationManager;

      // An XMLConfigurationException from the delegate is ignored, so a delegate without an error
      // reporter still produces a usable config.
      try {
         XmlDocumentHandler handler = (XmlDocumentHandler)delegate.getProperty("http://apache.org/xml/properties/internal/error-reporter");
         if (handler != null) {
            handler.setMessageFormatter("http://www.w3.org/TR/xml-schema-1", new SchemaMessageFormatter());
         }
      } catch (XMLConfigurationException ignored) {
      }

   }

   @Override
   public boolean getFeature(String name) throws XMLConfigurationException {
      // The parser-settings feature is checked first and always comes from the delegate, never
      // from this wrapper.
      if ("http://apache.org/xml/features/internal/parser-settings".equals(name)) {
         return this.delegate.getFeature(name);
      } else if ("http://xml.org/sax/features/validation".equals(name) || "http://apache.org/xml/features/validation/schema".equals(name)) {
         return true;
      } else {
         return "http://apache.org/xml/features/internal/validation/schema/use-grammar-pool-only".equals(name)?this.useGrammarPoolOnly:this.delegate.getFeature(name);
      }
   }

   @Override
   public Object getProperty(String name) throws XMLConfigurationException {
      if ("http://apache.org/xml/properties/internal/grammar-pool".equals(name)) {
         return this.grammarPool;
      } else {
         return "http://apache.org/xml/properties/internal/validation-manager".equals(name)?this.validationManager:this.delegate.getProperty(name);
      }
   }
}
