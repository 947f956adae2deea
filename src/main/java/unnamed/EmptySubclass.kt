package unnamed

/**
 * {@link EmptySubclassBase} 的子类, 内部没有特殊逻辑
 */
class EmptySubclass : EmptySubclassBase()
