/*
 * Collects BytecodeOp steps in a growable array and later runs them in order, tracking how many
 * int and object slots the recorded steps need in total. add appends a step and grows steps,
 * intSizes and objects so each can hold the running totals. run walks the steps with one OpScope
 * whose index and offsets advance by each step's sizes, then calls reset. add, run and reset all
 * share the counters and arrays, so a chain is filled, run, then reused.
 */
package unnamed;

import java.util.Arrays;

public final class ActionChain extends BaseRecord {
    public int count;
    public int intTotal;
    public int objectTotal;
    public BytecodeOp[] steps = new BytecodeOp[16];
    public int[] intSizes = new int[16];
    public Object[] objects = new Object[16];

    public final void reset() {
        count = 0;
        intTotal = 0;
        // Nulls only the used object slots so their references are released; every array keeps its
        // capacity for reuse.
        Arrays.fill(objects, 0, objectTotal, null);
        objectTotal = 0;
    }

    public final void run(OpContext context, OpSlots slots, OpObserver observer, OpWriter writer) {
        if (isNotEmpty()) {
            OpScope scope = new OpScope();
            scope.chain = this;
            ActionChain chain = (ActionChain) scope.chain;
            do {
                BytecodeOp step = chain.steps[scope.index];
                // The key is taken before execute so the catch block can still report which step
                // failed.
                ListKey key = step.keyFor(scope);
                OpContext contextCopy = context;
                OpSlots slotsCopy = slots;
                OpObserver observerCopy = observer;
                OpWriter writerCopy = writer;
                try {
                    step.execute(scope, contextCopy, slotsCopy, observerCopy, writerCopy);
                } catch (Throwable e) {
                    if (writerCopy != null) {
                        // A failure is only reported when a writer exists; the throwable is
                        // rethrown either way, so reset below is skipped after a failure.
                        ChannelCache.record(e, new MultiTaskRunner(key, slotsCopy, writerCopy, 8));
                    }
                    throw e;
                }
                if (scope.index < chain.count) {
                    // Offsets accumulate the sizes of the steps already run: steps sized 2 and 3
                    // ints give the second step intOffset 2 and a third step 5.
                    scope.intOffset += chain.steps[scope.index].intSize;
                    scope.objectOffset += chain.steps[scope.index].objectSize;
                    scope.index++;
                }
            } while (scope.index < chain.count);
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final void add(BytecodeOp step) {
        int count = this.count;
        BytecodeOp[] oldSteps = this.steps;
        if (count == oldSteps.length) {
            // Capacity doubles until it passes 1024, then grows by 1024 each time: 16 becomes 32,
            // and 2048 becomes 3072.
            int arrayLength = count + (count > 1024 ? 1024 : count);
            BytecodeOp[] newInstructions = new BytecodeOp[arrayLength];
            System.arraycopy(oldSteps, 0, newInstructions, 0, count);
            this.steps = newInstructions;
        }
        int usedInts = this.intTotal;
        int intSize = step.intSize;
        int objectSize = step.objectSize;
        int requiredInts = usedInts + intSize;
        int intCapacity = this.intSizes.length;
        if (requiredInts > intCapacity) {
            int grownInts = intCapacity + (intCapacity > 1024 ? 1024 : intCapacity);
            // Math.max covers a step larger than the growth step: with capacity 16, 10 used and an
            // intSize of 40, 50 ints are needed, so 50 is allocated rather than 32.
            int[] resized = new int[Math.max(grownInts, requiredInts)];
            ArrayUtils.copyInts(0, 0, intCapacity, this.intSizes, resized);
            this.intSizes = resized;
        }
        int requiredObjects = this.objectTotal + objectSize;
        Object[] oldObjects = this.objects;
        if (requiredObjects > oldObjects.length) {
            int resizeTo = oldObjects.length;
            int resizeTo2 = resizeTo + (resizeTo > 1024 ? 1024 : resizeTo);
            Object[] newObjects = new Object[Math.max(resizeTo2, requiredObjects)];
            System.arraycopy(oldObjects, 0, newObjects, 0, oldObjects.length);
            this.objects = newObjects;
        }
        BytecodeOp[] currentSteps = this.steps;
        int index = this.count;
        this.count = index + 1;
        currentSteps[index] = step;
        this.intTotal += step.intSize;
        this.objectTotal += objectSize;
    }
}
