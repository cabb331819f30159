/*
 * An immutable set of 30 TextStyle slots: 15 base roles and an Emphasized counterpart for each.
 * equals, hashCode and toString all go through the fields one by one in declaration order. The
 * constructor takes every slot from TypographyDefaults except bodyLarge, which comes from the
 * argument unless flag bit 512 is set. Each Emphasized slot gets the same instance as its base
 * slot, so a Typography built here has only 15 distinct styles, and the Emphasized half of equals
 * and hashCode repeats the base half.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

public final class Typography {


    public final int hashCode() {
        // The hash starts from displayLarge's hash times 31. Each following field, down to
        // labelMediumEmphasized, is passed to HashCodes.accumulate with the running hash and 31,
        // and labelSmallEmphasized's hash is added last without a multiplier. displayLarge and
        // labelSmallEmphasized are dereferenced directly, so either one being null throws
        // NullPointerException. Changing the field order changes the resulting hash values.
        int hash = this.displayLarge.hashCode() * 31;
        hash = HashCodes.accumulate(this.displayMedium, hash, 31);
        hash = HashCodes.accumulate(this.displaySmall, hash, 31);
        hash = HashCodes.accumulate(this.headlineLarge, hash, 31);
        hash = HashCodes.accumulate(this.headlineMedium, hash, 31);
        hash = HashCodes.accumulate(this.headlineSmall, hash, 31);
        hash = HashCodes.accumulate(this.titleLarge, hash, 31);
        hash = HashCodes.accumulate(this.titleMedium, hash, 31);
        hash = HashCodes.accumulate(this.titleSmall, hash, 31);
        hash = HashCodes.accumulate(this.bodyLarge, hash, 31);
        hash = HashCodes.accumulate(this.bodyMedium, hash, 31);
        hash = HashCodes.accumulate(this.bodySmall, hash, 31);
        hash = HashCodes.accumulate(this.labelLarge, hash, 31);
        hash = HashCodes.accumulate(this.labelMedium, hash, 31);
        hash = HashCodes.accumulate(this.labelSmall, hash, 31);
        hash = HashCodes.accumulate(this.displayLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.displayMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.displaySmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.headlineLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.headlineMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.headlineSmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.titleLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.titleMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.titleSmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.bodyLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.bodyMediumEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.bodySmallEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.labelLargeEmphasized, hash, 31);
        hash = HashCodes.accumulate(this.labelMediumEmphasized, hash, 31);
        return this.labelSmallEmphasized.hashCode() + hash;
    }

    public final String toString() {
        // Prints all 30 fields in declaration order. A field added to the class has to be added
        // here, in equals and in hashCode together, so that equal objects keep equal hashes and
        // the printed form stays complete.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) other;
        // The fields are compared in declaration order with StringUtils.areEqual, and the method
        // returns false at the first pair that doesn't match. So two typographies that differ only
        // in labelSmallEmphasized pass 29 comparisons before failing.
        if (!StringUtils.areEqual(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!StringUtils.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!StringUtils.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!StringUtils.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!StringUtils.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!StringUtils.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!StringUtils.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!StringUtils.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!StringUtils.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!StringUtils.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!StringUtils.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!StringUtils.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!StringUtils.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!StringUtils.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!StringUtils.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        // This constructor gives each Emphasized field the same instance as its base field, but
        // the Emphasized fields are still compared on their own. Equality therefore doesn't depend
        // on that pairing holding for every instance.
        if (!StringUtils.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }
        if (!StringUtils.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    /**
     * The base roles. Only bodyLarge can differ from TypographyDefaults when this constructor is
     * used.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * The Emphasized counterparts, in the same order as the base roles. This constructor sets each
     * one to its base role's style.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Only bit 512 of flags is read, and it replaces the bodyLarge argument with
     * TypographyDefaults.bodyLarge. Examples: flags 0 keeps the argument, flags 512 discards it,
     * flags 513 also discards it because 513 & 512 = 512, and flags 511 keeps it.
     */
    public Typography(TextStyle bodyLarge, int flags) {
        // Defaults are read once into locals, so each regular field and its emphasized counterpart
        // hold the same TextStyle instance.
        TextStyle defaultDisplayLarge = TypographyDefaults.displayLarge;
        TextStyle defaultDisplayMedium = TypographyDefaults.displayMedium;
        TextStyle defaultDisplaySmall = TypographyDefaults.displaySmall;
        TextStyle defaultHeadlineLarge = TypographyDefaults.headlineLarge;
        TextStyle defaultHeadlineMedium = TypographyDefaults.headlineMedium;
        TextStyle defaultHeadlineSmall = TypographyDefaults.headlineSmall;
        TextStyle defaultTitleLarge = TypographyDefaults.titleLarge;
        TextStyle defaultTitleMedium = TypographyDefaults.titleMedium;
        TextStyle defaultTitleSmall = TypographyDefaults.titleSmall;
        // The replacement happens before any field is assigned, so bodyLarge and
        // bodyLargeEmphasized below both receive the same final value, whichever source it came
        // from.
        if ((flags & 512) != 0) {
            bodyLarge = TypographyDefaults.bodyLarge;
        }
        TextStyle defaultBodyMedium = TypographyDefaults.bodyMedium;
        TextStyle defaultBodySmall = TypographyDefaults.bodySmall;
        TextStyle defaultLabelLarge = TypographyDefaults.labelLarge;
        TextStyle defaultLabelMedium = TypographyDefaults.labelMedium;
        TextStyle defaultLabelSmall = TypographyDefaults.labelSmall;

        // The base fields are set from the locals read above, with bodyLarge taken from the
        // possibly replaced parameter.
        this.displayLarge = defaultDisplayLarge;
        this.displayMedium = defaultDisplayMedium;
        this.displaySmall = defaultDisplaySmall;
        this.headlineLarge = defaultHeadlineLarge;
        this.headlineMedium = defaultHeadlineMedium;
        this.headlineSmall = defaultHeadlineSmall;
        this.titleLarge = defaultTitleLarge;
        this.titleMedium = defaultTitleMedium;
        this.titleSmall = defaultTitleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = defaultBodyMedium;
        this.bodySmall = defaultBodySmall;
        this.labelLarge = defaultLabelLarge;
        this.labelMedium = defaultLabelMedium;
        this.labelSmall = defaultLabelSmall;
        // The Emphasized fields reuse the same locals, so each equals its base field by reference.
        // Reading TypographyDefaults again here could break that pairing if a default changed
        // between the two reads.
        this.displayLargeEmphasized = defaultDisplayLarge;
        this.displayMediumEmphasized = defaultDisplayMedium;
        this.displaySmallEmphasized = defaultDisplaySmall;
        this.headlineLargeEmphasized = defaultHeadlineLarge;
        this.headlineMediumEmphasized = defaultHeadlineMedium;
        this.headlineSmallEmphasized = defaultHeadlineSmall;
        this.titleLargeEmphasized = defaultTitleLarge;
        this.titleMediumEmphasized = defaultTitleMedium;
        this.titleSmallEmphasized = defaultTitleSmall;
        this.bodyLargeEmphasized = bodyLarge;
        this.bodyMediumEmphasized = defaultBodyMedium;
        this.bodySmallEmphasized = defaultBodySmall;
        this.labelLargeEmphasized = defaultLabelLarge;
        this.labelMediumEmphasized = defaultLabelMedium;
        this.labelSmallEmphasized = defaultLabelSmall;
    }
}
