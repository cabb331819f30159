/*
 * A BaseController subclass that passes its ControllerBlock to the superclass and adds nothing.
 */
package unnamed;

public final class WrappedFlow2 extends BaseController {
    public WrappedFlow2(ControllerBlock block) {
        super(block);
    }
}
