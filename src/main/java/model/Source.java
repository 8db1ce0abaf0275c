package model;

/** A data source that maps to the result it produced. */
public interface Source {
    Object toResult();
}
