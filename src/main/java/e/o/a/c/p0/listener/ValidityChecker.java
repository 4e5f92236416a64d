/*
 * Decides whether a stream, identified by type and id, is valid.
 */
package e.o.a.c.p0.listener;

public interface ValidityChecker {
    boolean isValid(int streamType, String streamId);
}
