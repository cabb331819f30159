package unnamed;

/** The composition local that carries the default press indication (Compose's LocalIndication). */
public final class TransformLocal {
}
