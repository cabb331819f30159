package unnamed;

public abstract class CachedStateFactory {

    public static final ChildEntry DefaultStrokeParamsCache = new ChildEntry(AlphaValues.DEFAULT, AlphaSpecs.DEFAULT);

    /**
     * The default alpha and spec pair returns the shared entry and remembers nothing. Any other
     * pair gets a remembered ChildEntry, rebuilt when an input changed or nothing is cached yet.
     */
    public static final ChildEntry remember(AlphaValue alpha, AlphaSpec spec, ComposerState composer, int changedFlags) {
        if (alpha.equals(AlphaValues.DEFAULT) && spec.equals(AlphaSpecs.DEFAULT)) {
            // Distinct group keys keep the branch that stores nothing apart from the branch that
            // remembers an entry.
            composer.startReplaceGroup(-1446604504);
            composer.end(false);
            return DefaultStrokeParamsCache;
        }
        composer.startReplaceGroup(-1446550657);
        // Alpha's flags sit under mask 0xe and spec's under 0x70, which is the same rule shifted 3
        // bits. A field of 0, or one with its top bit set, asks composer.changed. A field whose
        // lower two bits equal 4 (32 for spec) counts as changed outright.
        int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(alpha) || (changedFlags & 6) == 4 ? 1 : 0)
                | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(spec)) && (changedFlags & 0x30) != 32 ? 0 : 1);
        Object cached = composer.rememberedValue();
        if (changed != 0 || cached == EmptySentinel.INSTANCE) {
            cached = new ChildEntry(alpha, spec);
            composer.updateRememberedValue(cached);
        }
        ChildEntry entry = (ChildEntry) cached;
        composer.end(false);
        return entry;
    }
}
