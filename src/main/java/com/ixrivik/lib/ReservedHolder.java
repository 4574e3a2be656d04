/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixrivik.lib;

public final class ReservedHolder {

}
