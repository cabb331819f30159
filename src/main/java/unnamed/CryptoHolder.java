/*
 * Each of the six constructors fills one slot, sets the other references to null and sets value to
 * 0. Because the fields are final, the kind chosen at construction never changes, and the kind can
 * be found by checking which field is non-null.
 */
package unnamed;

import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Holds exactly one of the supported crypto objects, or a numeric value.
 */
public final class CryptoHolder {
    /**
     * A holder built from a null object has every reference null, so its kind cannot be told from
     * the fields alone.
     */
    public final Signature signature;
    public final Cipher cipher;
    public final Mac mac;
    public final IdentityCredential identityCredential;
    public final PresentationSession presentationSession;
    /**
     * This is 0 in every object-based holder, so only the numeric constructor can make it
     * non-zero.
     */
    public final long value;

    public CryptoHolder(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
        this.identityCredential = null;
        this.presentationSession = null;
        this.value = 0L;
    }

    public CryptoHolder(Cipher cipher) {
        this.signature = null;
        this.cipher = cipher;
        this.mac = null;
        this.identityCredential = null;
        this.presentationSession = null;
        this.value = 0L;
    }

    public CryptoHolder(Mac mac) {
        this.signature = null;
        this.cipher = null;
        this.mac = mac;
        this.identityCredential = null;
        this.presentationSession = null;
        this.value = 0L;
    }

    public CryptoHolder(IdentityCredential identityCredential) {
        this.signature = null;
        this.cipher = null;
        this.mac = null;
        this.identityCredential = identityCredential;
        this.presentationSession = null;
        this.value = 0L;
    }

    public CryptoHolder(PresentationSession presentationSession) {
        this.signature = null;
        this.cipher = null;
        this.mac = null;
        this.identityCredential = null;
        this.presentationSession = presentationSession;
        this.value = 0L;
    }

    /**
     * Numeric form: all references are null and only value carries data, so a holder built from 0L
     * cannot be told apart from one built from a null object.
     */
    public CryptoHolder(long value) {
        this.signature = null;
        this.cipher = null;
        this.mac = null;
        this.identityCredential = null;
        this.presentationSession = null;
        this.value = value;
    }

}
