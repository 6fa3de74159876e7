// Stand-in for the Kotlin runtime's Result failure: holds the exception.
package b5;

public final class d<T> {
    public final Throwable exception;

    public d(Throwable exception) {
        this.exception = exception;
    }
}
