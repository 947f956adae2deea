/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.vallenix.android.truman.common.data;

public class PKSummary {
}
