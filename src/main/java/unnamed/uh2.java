package unnamed;

import java.util.function.Supplier;

/**
 * A selectable text (Compose's Selectable) under its short code, over the program's
 * TextPositionMapper: a = its id, e() = its text, c = its text layout source (c.a()).
 */
public final class uh2 {
    public final TextPositionMapper mapper;
    public final long a;
    public final LayoutSource c;

    public uh2(TextPositionMapper mapper) {
        this.mapper = mapper;
        this.a = mapper.id;
        this.c = new LayoutSource(mapper.layoutProvider);
    }

    public final Object e() {
        return this.mapper.getText();
    }

    /** The selectable's current text layout: a() reads it. */
    public static final class LayoutSource {
        public final Supplier provider;

        public LayoutSource(Supplier provider) {
            this.provider = provider;
        }

        public final Object a() {
            return this.provider.get();
        }
    }
}
