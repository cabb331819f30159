package unnamed;

/** An int restored from saved state (MultiFunction's default kind): a is the saved value. */
public final class t74 {
    public final int a;

    public t74(int a) {
        this.a = a;
    }
}
