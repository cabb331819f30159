/*
 * Reports whether it is open and attempts opening for a Size2.
 */
package unnamed;

public interface Gate {

    boolean isOpen();

    boolean tryOpen(Size2 size);
}
