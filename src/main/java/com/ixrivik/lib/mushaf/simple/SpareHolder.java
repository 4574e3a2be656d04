/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixrivik.lib.mushaf.simple;

public final class SpareHolder {

}
