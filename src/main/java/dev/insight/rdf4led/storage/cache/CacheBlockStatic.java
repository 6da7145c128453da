/*
 * Declares an empty class with no fields, methods or supertype.
 */
package dev.insight.rdf4led.storage.cache;

public class CacheBlockStatic {

}
