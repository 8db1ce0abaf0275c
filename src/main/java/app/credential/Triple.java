/*
 * Immutable holder for three strings, each set once by the constructor and read through public
 * final fields.
 */
package app.credential;

public final class Triple {
    public final String first;
    public final String second;
    public final String third;

    public Triple(int index, String first, String second, String third)  {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
