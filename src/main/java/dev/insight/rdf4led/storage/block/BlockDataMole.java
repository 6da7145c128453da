/*
 * Declares an empty class with no fields, methods or supertype.
 */
package dev.insight.rdf4led.storage.block;

public class BlockDataMole {
    
}
