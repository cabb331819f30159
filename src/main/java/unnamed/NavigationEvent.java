/*
 * Immutable sample of a navigation gesture with progress, touch position, swipe edge and frame
 * time. equals compares all five fields exactly and requires the same class. hashCode folds them
 * in a base-31 chain, and toString prints each field by name.
 */
package unnamed;

public final class NavigationEvent {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Argument order is progress, touchX, touchY, swipeEdge, frameTimeMillis, which differs from
     * the order toString prints them in.
     */
    public NavigationEvent(float f, float f2, float f3, int i, long j) {
        this.swipeEdge = i;
        this.progress = f;
        this.touchX = f2;
        this.touchY = f3;
        this.frameTimeMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && NavigationEvent.class == obj.getClass() && this.touchX == ((NavigationEvent) obj).touchX && this.touchY == ((NavigationEvent) obj).touchY && this.progress == ((NavigationEvent) obj).progress && this.swipeEdge == ((NavigationEvent) obj).swipeEdge && this.frameTimeMillis == ((NavigationEvent) obj).frameTimeMillis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.frameTimeMillis) + StringFormat.appendHash(this.swipeEdge, AppendUtil.appendHash(AppendUtil.appendHash(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
