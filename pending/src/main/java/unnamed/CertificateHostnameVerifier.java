/*
 * Decides whether a TLS peer certificate is valid for a host name. verify takes the first peer
 * certificate from the session and passes it to verifyHostname. If the host matches
 * IP_ADDRESS_PATTERN, verifyHostname compares it only against subject alternative names of
 * GeneralName type 7 (IP address). Otherwise it lowercases the host and tests each type-2 (DNS)
 * entry with matchesDomainName. getSubjectAltNames supplies those entries as strings filtered by
 * type. Only when the certificate holds no type-2 entry at all does verifyHostname walk the
 * subject distinguished name with a FixedConstraint cursor, attribute by attribute, and match the
 * value of the first cn attribute.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
    /**
     * The class has only static fields, so this single object can serve as the verifier.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Returns the value of every subject alternative name entry whose type equals i, in the order
     * the certificate reports them. A certificate whose extension fails to parse, or that has no
     * such extension, yields the shared immutable empty list, so callers must only read the
     * result. Entries with fewer than two elements, a null type or a null value are skipped.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        Collection collection;
        List listEmptyList = Collections.EMPTY_LIST;

        try {
            collection = x509Certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException unused) {
            return listEmptyList;
        }
        if (collection == null) {
            return listEmptyList;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // Each entry from the JDK is a list of [Integer type, value]; the size check guards
            // the two reads below.
            if (list != null && list.size() >= 2) {
                Integer num = (Integer) list.get(0);
                if (num != null && num.intValue() == i) {
                    String str = (String) list.get(1);
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
        }
        return arrayList;
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        String strSubstring;

        // Address path: an exact, case-insensitive text comparison with the type-7 entries, so the
        // hex digits of an IPv6 address may differ in case. Addresses never use wildcards or the
        // subject common name, and no match returns false.
        if (IP_ADDRESS_PATTERN.matcher(str).matches()) {
            List subjectAltNames2 = getSubjectAltNames(x509Certificate, 7);
            int size2 = subjectAltNames2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                if (str.equalsIgnoreCase((String) subjectAltNames2.get(i2))) {
                    return true;
                }
            }
            return false;
        }
        // Locale.US keeps lowercasing independent of the device locale, where rules such as the
        // Turkish dotted and dotless i would change letters.
        String lowerCase = str.toLowerCase(Locale.US);
        List subjectAltNames3 = getSubjectAltNames(x509Certificate, 2);
        int size3 = subjectAltNames3.size();
        // z turns true as soon as one DNS entry exists; from then on a miss returns false and the
        // subject common name is never consulted.
        boolean z = false;
        for (int i3 = 0; i3 < size3; i3++) {
            z = true;
            if (matchesDomainName(lowerCase, (String) subjectAltNames3.get(i3))) {
                return true;
            }
        }
        if (z) {
            return false;
        }
        // No DNS names in the certificate: fall back to the subject's common name.
        X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
        // The cursor fields are reset and the name text is copied into chars before parsing,
        // because value parsing rewrites this buffer in place: characters, including unescaped
        // ones, are written back at end, starting from beg.
        FixedConstraint fixedConstraint = new FixedConstraint(x500Principal);
        fixedConstraint.pos = 0;
        fixedConstraint.beg = 0;
        fixedConstraint.end = 0;
        fixedConstraint.trailingEnd = 0;
        String str2 = fixedConstraint.name;
        fixedConstraint.chars = str2.toCharArray();
        // A null first attribute type means there is nothing to parse, which leads to the final
        // return false.
        String strNextAttributeType = fixedConstraint.nextAttributeType();
        if (strNextAttributeType != null) {
            while (true) {
                // A type followed by the end of the text has no value, so the search gives up with
                // false.
                int i4 = fixedConstraint.pos;
                if (i4 != fixedConstraint.limit) {
                    char c2 = fixedConstraint.chars[i4];
                    // The first character of the value picks its form: a double quote starts a
                    // quoted value, '#' a hex value, an immediate '+', ',' or ';' an empty value,
                    // and anything else an unquoted value.
                    if (c2 != '\"') {
                        if (c2 != '#') {
                            if (c2 == '+' || c2 == ',' || c2 == ';') {
                                strSubstring = "";
                            } else {
                                // Unquoted value: characters are copied to end as they are read,
                                // so the value is always the span from beg to end (or to
                                // trailingEnd). It stops at the end of the text or at an unescaped
                                // ',', '+' or ';'.
                                fixedConstraint.beg = i4;
                                fixedConstraint.end = i4;
                                while (true) {
                                    int i5 = fixedConstraint.pos;
                                    if (i5 >= fixedConstraint.limit) {
                                        char[] cArr2 = fixedConstraint.chars;
                                        int i1 = fixedConstraint.beg;
                                        strSubstring = new String(cArr2, i1, fixedConstraint.end - i1);
                                        break;
                                    }
                                    char[] cArr3 = fixedConstraint.chars;
                                    char c3 = cArr3[i5];
                                    // A space run is copied, but trailingEnd remembers where it
                                    // began. If the run reaches the end of the text or a
                                    // separator, the value is cut at trailingEnd, so trailing
                                    // spaces are dropped; otherwise the spaces stay as inner text
                                    // and the loop continues. For "a b ,O" the first space is kept
                                    // because 'b' follows, and the second is dropped, giving "a
                                    // b".
                                    if (c3 == ' ') {
                                        int i6 = fixedConstraint.end;
                                        fixedConstraint.trailingEnd = i6;
                                        fixedConstraint.pos = i5 + 1;
                                        fixedConstraint.end = i6 + 1;
                                        cArr3[i6] = ' ';
                                        int i7 = fixedConstraint.pos;
                                        while (true) {
                                            if (i7 >= fixedConstraint.limit || fixedConstraint.chars[i7] != ' ') {
                                                break;
                                            }
                                            char[] cArr4 = fixedConstraint.chars;
                                            int i8 = fixedConstraint.end;
                                            fixedConstraint.end = i8 + 1;
                                            cArr4[i8] = ' ';
                                            i7 = fixedConstraint.pos + 1;
                                            fixedConstraint.pos = i7;
                                        }
                                        if (i7 != fixedConstraint.limit) {
                                            char c4 = fixedConstraint.chars[i7];
                                            if (c4 != ',' && c4 != '+' && c4 != ';') {
                                                continue;
                                            }
                                        }
                                        char[] cArr5 = fixedConstraint.chars;
                                        int i9 = fixedConstraint.beg;
                                        strSubstring = new String(cArr5, i9, fixedConstraint.trailingEnd - i9);
                                        break;
                                    }
                                    // A ';' ends the value just like ',' and '+' below.
                                    if (c3 == ';') {
                                        char[] cArr6 = fixedConstraint.chars;
                                        int i10 = fixedConstraint.beg;
                                        strSubstring = new String(cArr6, i10, fixedConstraint.end - i10);
                                        break;
                                    }
                                    // An escape: readEscaped supplies the character stored at end,
                                    // then pos advances one more.
                                    if (c3 == '\\') {
                                        char[] cArr7 = fixedConstraint.chars;
                                        int i11 = fixedConstraint.end;
                                        fixedConstraint.end = i11 + 1;
                                        cArr7[i11] = fixedConstraint.readEscaped();
                                        fixedConstraint.pos++;
                                    } else if (c3 == '+' || c3 == ',') {
                                        char[] cArr8 = fixedConstraint.chars;
                                        int i12 = fixedConstraint.beg;
                                        strSubstring = new String(cArr8, i12, fixedConstraint.end - i12);
                                        break;
                                    } else {
                                        char[] cArr9 = fixedConstraint.chars;
                                        int i13 = fixedConstraint.end;
                                        fixedConstraint.end = i13 + 1;
                                        cArr9[i13] = c3;
                                        fixedConstraint.pos++;
                                    }
                                }
                            }
                        } else {
                            // Hex value: '#' needs at least four following characters before the
                            // limit, otherwise the name is rejected with an exception. The scan
                            // lowercases A to F in place and stops at a separator, or at a space,
                            // in which case the run of spaces after it is skipped.
                            int i14 = i4 + 4;
                            if (i14 >= fixedConstraint.limit) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(str2));
                            }
                            fixedConstraint.beg = i4;
                            fixedConstraint.pos = i4 + 1;
                            while (true) {
                                int i15 = fixedConstraint.pos;
                                if (i15 != fixedConstraint.limit) {
                                    char[] cArr10 = fixedConstraint.chars;
                                    if (cArr10[i15] != '+' && cArr10[i15] != ',' && cArr10[i15] != ';') {
                                        if (cArr10[i15] == ' ') {
                                            fixedConstraint.end = i15;
                                            fixedConstraint.pos = i15 + 1;
                                            while (true) {
                                                int i16 = fixedConstraint.pos;
                                                if (i16 >= fixedConstraint.limit || fixedConstraint.chars[i16] != ' ') {
                                                    break;
                                                }
                                                fixedConstraint.pos = i16 + 1;
                                            }
                                            break;
                                        }
                                        // (c + 'a') - 65 adds 32, so 'B' (66) becomes 98, which is
                                        // 'b'.
                                        if (cArr10[i15] >= 'A' && cArr10[i15] <= 'F') {
                                            cArr10[i15] = (char) ((cArr10[i15] + 'a') - 65);
                                        }
                                        fixedConstraint.pos++;
                                        continue;
                                    }
                                }
                                fixedConstraint.end = i15;
                                break;
                            }
                            int i17 = fixedConstraint.end;
                            int i18 = fixedConstraint.beg;
                            int i19 = i17 - i18;
                            // The span includes '#', so it must be odd and at least 5: '#' plus an
                            // even count of at least four hex digits. For "#abcd" the length is 5,
                            // getByte is read at offsets beg+1 and beg+3, and the value passed on
                            // is the literal text "#abcd".
                            if (i19 < 5 || (i19 & 1) == 0) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(str2));
                            }
                            byte[] bArr = new byte[i19 / 2];
                            int i20 = i18 + 1;
                            for (int i21 = 0; i21 < bArr.length; i21++) {
                                bArr[i21] = (byte) fixedConstraint.getByte(i20);
                                i20 += 2;
                            }
                            strSubstring = new String(fixedConstraint.chars, fixedConstraint.beg, i19);
                        }
                    } else {
                        // Quoted value: the span starts after the opening quote, escapes go
                        // through readEscaped, and reaching the limit before a closing quote
                        // throws. Spaces after the closing quote are skipped so pos rests on the
                        // next separator; the quotes are not part of the value.
                        int i22 = i4 + 1;
                        fixedConstraint.pos = i22;
                        fixedConstraint.beg = i22;
                        fixedConstraint.end = i22;
                        while (true) {
                            int i23 = fixedConstraint.pos;
                            if (i23 == fixedConstraint.limit) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(str2));
                            }
                            char c5 = fixedConstraint.chars[i23];
                            if (c5 == '\"') {
                                fixedConstraint.pos = i23 + 1;
                                while (true) {
                                    int i24 = fixedConstraint.pos;
                                    if (i24 >= fixedConstraint.limit || fixedConstraint.chars[i24] != ' ') {
                                        break;
                                    }
                                    fixedConstraint.pos = i24 + 1;
                                }
                                char[] cArr11 = fixedConstraint.chars;
                                int i25 = fixedConstraint.beg;
                                strSubstring = new String(cArr11, i25, fixedConstraint.end - i25);
                                break;
                            } else if (c5 == '\\') {
                                char[] cArr12 = fixedConstraint.chars;
                                cArr12[fixedConstraint.end] = fixedConstraint.readEscaped();
                                fixedConstraint.pos++;
                                fixedConstraint.end++;
                            } else {
                                char[] cArr13 = fixedConstraint.chars;
                                int i27 = fixedConstraint.end;
                                fixedConstraint.end = i27 + 1;
                                cArr13[i27] = c5;
                                fixedConstraint.pos++;
                            }
                        }
                    }
                    // The first attribute whose type is cn in any letter case decides the whole
                    // result; attributes after it, including any further cn attributes, are never
                    // read.
                    if ("cn".equalsIgnoreCase(strNextAttributeType)) {
                        return matchesDomainName(lowerCase, strSubstring);
                    }

                    // Otherwise a separator must follow. End of text means no cn was found, so the
                    // result is false; any other character leaves the loop and reaches the
                    // malformed-name exception.
                    int i28 = fixedConstraint.pos;
                    if (i28 >= fixedConstraint.limit) {
                        return false;
                    }
                    char c6 = fixedConstraint.chars[i28];
                    if (c6 != ',' && c6 != ';' && c6 != '+') {
                        break;
                    }

                    // Skip the separator and read the next type; a separator with no type after it
                    // is rejected.
                    fixedConstraint.pos = i28 + 1;
                    strNextAttributeType = fixedConstraint.nextAttributeType();
                    if (strNextAttributeType == null) {
                        throw new IllegalStateException("Malformed DN: ".concat(str2));
                    }
                } else {
                    return false;
                }
            }
            throw new IllegalStateException("Malformed DN: ".concat(str2));
        }
        return false;
    }

    /**
     * Both names must be non-null and non-empty, must not start with a dot and must not end with
     * two dots; anything else returns false. Each then gets a trailing dot, so "example.com" and
     * "example.com." compare equal. The pattern is lowercased, while the host is expected to be
     * lowercase already, as verifyHostname passes it.
     */
    public static boolean matchesDomainName(String str, String str2) {
        if (str != null && str.length() != 0 && !str.startsWith(".") && !str.endsWith("..") && str2 != null && str2.length() != 0 && !str2.startsWith(".") && !str2.endsWith("..")) {
            if (!str.endsWith(".")) {
                str = str + '.';
            }
            if (!str2.endsWith(".")) {
                str2 = str2 + '.';
            }
            String lowerCase = str2.toLowerCase(Locale.US);
            // Without '*', only exact equality after that normalisation counts.
            if (!lowerCase.contains("*")) {
                return str.equals(lowerCase);
            }
            // A wildcard is accepted only as a leading "*." with no other '*' (42 is '*'). The
            // host must also be at least as long as the pattern, and the pattern must not be just
            // "*.". So "example.com." is shorter than "*.example.com." and does not match.
            if (lowerCase.startsWith("*.") && lowerCase.indexOf(42, 1) == -1 && str.length() >= lowerCase.length() && !"*.".equals(lowerCase)) {
                String strSubstring = lowerCase.substring(1);
                if (str.endsWith(strSubstring)) {
                    int length = str.length() - strSubstring.length();
                    if (length <= 0 || str.lastIndexOf(46, length - 1) == -1) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Checks the first peer certificate, which is the peer's own, and maps an SSLException from
     * reading the peer chain, such as an unverified peer, to false.
     */
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
            X509Certificate x509Certificate = (X509Certificate) peerCertificates[0];

            return verifyHostname(str, x509Certificate);
        } catch (SSLException unused) {
            return false;
        }
    }
}
