// Stands in for com.exitedcode.superadapter.base.e of the superadapter library (com.exitedcode:superadapter, not
// served): one item type of a data-binding adapter, under the obfuscated names its users override.
package com.exitedcode.superadapter.base;

/** An item type: a() its layout, a(binding) once a row's binding is created, a(item, binding, position) to bind a row. */
public interface e<T, B> {
    int a();

    void a(T item, B binding, int position);

    void a(B binding);
}
