/*
 * A comparator with four orderings chosen by kind, each using the reference object. Kind 0 applies
 * a base comparator and breaks ties by lower-cased file name. Kind 1 puts Rationals closest to a
 * reference ratio first, and kind 2 compares keys from a KeyProvider. Any other kind applies a
 * node comparator and breaks ties by semantics node id.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import android.util.Rational;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object reference;

    /** The form without a reference (the copied helpers' SortComparator(1), SortComparator(2)). */
    public SortComparator(int kind) {
        this(kind, null);
    }

    public SortComparator(int kind, Object object) {
        this.kind = kind;
        this.reference = object;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                Comparator baseComparator = (Comparator) this.reference;
                int compare = baseComparator.compare(o, o1);
                if (compare == 0) {
                    // Names are lower-cased with the default locale, so names differing only in
                    // case still tie and keep the base result of 0.
                    String name = ((FileEntry) o).file.getName();
                    name.getClass();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String lowerCase = name.toLowerCase(locale);
                    lowerCase.getClass();
                    String name2 = ((FileEntry) o1).file.getName();
                    name2.getClass();
                    Locale locale2 = Locale.getDefault();
                    locale2.getClass();
                    String lowerCase2 = name2.toLowerCase(locale2);
                    lowerCase2.getClass();
                    compare = ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
                return compare;
            case 1:
                Rational rational = (Rational) this.reference;
                Rational rational2 = (Rational) o;
                Rational rational3 = (Rational) o1;
                float floatValue = rational2.floatValue();
                float floatValue2 = rational.floatValue();
                // The closeness is the smaller ratio over the larger one, so it is at most 1. A
                // reference of 16/9 (about 1.78) and a candidate of 4/3 (about 1.33) give 0.75,
                // while an exact match gives 1.
                float f = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
                float floatValue3 = rational3.floatValue();
                float floatValue4 = rational.floatValue();
                // Compares o1's closeness against o's, so higher closeness sorts first and the
                // order is descending.
                return Float.compare(floatValue3 > floatValue4 ? floatValue4 / floatValue3 : floatValue3 / floatValue4, f);
            case 2:
                KeyProvider keyProvider = (KeyProvider) this.reference;
                // Each Number is converted to a long, mapped through keyOf, and the keys are
                // compared; a null key sorts before a non-null one.
                return ComparisonsKt.compareValues(keyProvider.keyOf(((Number) o).longValue()), keyProvider.keyOf(((Number) o1).longValue()));
            default:
                Comparator nodeComparator = (Comparator) this.reference;
                int compare2 = nodeComparator.compare(o, o1);
                if (compare2 == 0) {
                    // Ties fall back to ascending node id.
                    compare2 = ComparisonsKt.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) o).getId()), Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) o1).getId()));
                }
                return compare2;
        }
    }
}
