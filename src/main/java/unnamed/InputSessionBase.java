/*
 * Shared mutable state for a camera input session. It holds an ordered set of open surfaces, a
 * ref-counted frame queue, the InputConfiguration, input surface and session callback, and lists
 * of outputs, pending frames and listeners, with state starting at 0. It declares no methods.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class InputSessionBase {
  public final LinkedHashSet openSurfaces = new LinkedHashSet();
  public final RefCountedCloseable frameQueue = new RefCountedCloseable();
  public InputConfiguration inputConfiguration;
  public GuardedCallback inputSurface;
  public SessionCallback sessionCallback;
  public final ArrayList outputs = new ArrayList();
  public final ArrayList pendingFrames = new ArrayList();
  public final ArrayList listeners = new ArrayList();
  public int state = 0;
}
