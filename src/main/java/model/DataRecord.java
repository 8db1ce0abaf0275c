package model;

/** A stored record that maps to the value it holds. */
public interface DataRecord {
    Object toValue();
}
