/*
 * Three enum constants naming column traits: indexed, primary key and required.
 */
package h3.b;

public enum k {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
