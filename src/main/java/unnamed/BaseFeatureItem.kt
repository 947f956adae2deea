package unnamed

/**
 * Combines ThrowableHandler behaviour with the FeatureItem contract for subclasses.
 */
abstract class BaseFeatureItem : ThrowableHandler(), FeatureItem
