/*
 * Function object for createSegment: g unpacks a Number id and the previous SemaphoreSegment, and
 * builds a new segment linked after it.
 */
package unnamed;

public final class CreateSegmentFunction extends kf1 implements ze1 {
  public static final CreateSegmentFunction createSegment = new CreateSegmentFunction(2, SemaphoreSegmentOwner.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  @Override
  public final Object g(Object p1, Object p2) {
    // Any Number is accepted, since longValue() widens or truncates it to the id.
    long longValue = ((Number) p1).longValue();
    SemaphoreSegment semaphoreSegment = (SemaphoreSegment) p2;
    int i = SemaphoreSegmentOwner.segmentSize;
    return new SemaphoreSegment(longValue, semaphoreSegment, 0);
  }

  public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
