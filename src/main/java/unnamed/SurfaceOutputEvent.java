/*
 * Wraps an OutputSurface as an event whose equality and hash follow the wrapped surface, and which
 * prints with a fixed event code of 0.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final OutputSurface surfaceOutput;

    public SurfaceOutputEvent(OutputSurface surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SurfaceOutputEvent)) {
            return false;
        }
        SurfaceOutputEvent surfaceOutputEvent = (SurfaceOutputEvent) o;
        return this.surfaceOutput.equals(surfaceOutputEvent.surfaceOutput);
    }

    @Override
    public final int hashCode() {
        // Mixes in a fixed constant, so wrappers of equal surfaces still hash alike, consistent
        // with equals.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
