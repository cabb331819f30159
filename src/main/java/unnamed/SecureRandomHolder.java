/*
 * Gives each thread its own SecureRandom, created on first use through the shared INSTANCE, so
 * threads never share one generator.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * One SecureRandom per thread (AppProvider kind 5 draws a random port from it).
 */
public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {
    public static final SecureRandomHolder INSTANCE = new SecureRandomHolder();

    @Override
    protected SecureRandom initialValue() {
        return new SecureRandom();
    }
}
