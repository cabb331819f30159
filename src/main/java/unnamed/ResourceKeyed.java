/*
 * A ContinuationFrame carrying an int key exposed through HasKey. toString renders through
 * LambdaStrings when completion is null and defers to the superclass otherwise.
 */
package unnamed;

public abstract class ResourceKeyed extends ContinuationFrame implements HasKey {
    public final int key;

    @Override
    public final String toString() {
        if (completion == null) {
            // The getClass result is ignored; the call only dereferences the instance.
            ReflectionSupport.instance.getClass();
            return LambdaStrings.render(this);
        } else {
            return super.toString();
        }
    }

    public ResourceKeyed(int key, qj0 completion) {
        super(completion);
        this.key = key;
    }

    @Override
    public final int getKey() {
        return key;
    }
}
