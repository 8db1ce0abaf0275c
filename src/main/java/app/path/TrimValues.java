/*
 * Plain mutable holder pairing a float amount with an int count.
 */
package app.path;

public class TrimValues {
    public float amount;
    public int count;
}
