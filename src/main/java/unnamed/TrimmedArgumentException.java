package unnamed;

import java.util.ArrayList;

public final class TrimmedArgumentException extends IllegalArgumentException {
    public static final String FRAMEWORK_CLASS_NAME = org.jsoup.helper.Validate.class.getName();

    /**
     * Drops every frame whose class name equals jsoup Validate's exactly, so the trace points at the
     * caller. Frames from nested classes of Validate, whose names contain '$', are kept.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        super.fillInStackTrace();
        StackTraceElement[] stackTrace = getStackTrace();
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (!stackTraceElement.getClassName().equals(FRAMEWORK_CLASS_NAME)) {
                arrayList.add(stackTraceElement);
            }
        }
        setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
        return this;
    }

    public TrimmedArgumentException(String str) {
        super(str);
    }
}
