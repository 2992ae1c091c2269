/*
 * Checks CertHostnameVerifier's name matching with mocked certificates whose subject alternative
 * names each test chooses. The tests use the X.509 name types 2 for DNS names and 7 for IP
 * addresses. They also check that verify() returns false, rather than throwing, when the peer is
 * unverified.
 */
package tls.hostname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;

public class CertHostnameVerifierTest {
    static final CertHostnameVerifier verifier = CertHostnameVerifier.INSTANCE;

    /** A certificate with the given (type, name) subject alternative names, or none when empty. */
    static X509Certificate cert(Object... typesAndNames) throws Exception {
        X509Certificate cert = mock(X509Certificate.class);
        List<List<?>> names = new ArrayList<>();
        // Arguments come in (type, name) pairs; an odd count makes the last index run past the
        // array.
        for (int i = 0; i < typesAndNames.length; i += 2) {
            names.add(Arrays.asList(typesAndNames[i], typesAndNames[i + 1]));
        }
        // When a certificate has no alternative names, getSubjectAlternativeNames returns null,
        // not an empty list.
        when(cert.getSubjectAlternativeNames()).thenReturn(names.isEmpty() ? null : names);
        return cert;
    }

    @Test
    public void ipsMatchOnlyIpEntriesAndNamesOnlyDnsEntries() throws Exception {
        assertTrue(verifier.matchesHostname("10.1.2.3", cert(7, "10.1.2.3")));
        assertFalse(verifier.matchesHostname("10.1.2.3", cert(2, "10.1.2.3")));
        // Host names are compared without regard to case, and a trailing dot on the certificate's
        // name is ignored.
        assertTrue(verifier.matchesHostname("Example.COM", cert(2, "example.com.")));
        assertFalse(verifier.matchesHostname("example.com", cert(7, "example.com")));
    }

    @Test
    public void wildcardCoversExactlyOneLeadingLabel() throws Exception {
        X509Certificate wildcard = cert(2, "*.example.com");
        assertTrue(verifier.matchesHostname("www.example.com", wildcard));
        // The wildcard stands for exactly one whole label. Two labels, no label, a partial label,
        // a second wildcard, or a wildcard over only a top-level name all fail.
        assertFalse(verifier.matchesHostname("a.www.example.com", wildcard));
        assertFalse(verifier.matchesHostname("example.com", wildcard));
        assertFalse(verifier.matchesHostname("www.example.com", cert(2, "w*.example.com")));
        assertFalse(verifier.matchesHostname("www.example.com", cert(2, "*.*.com")));
        assertFalse(verifier.matchesHostname("com", cert(2, "*.")));
    }

    @Test
    public void emptyOrDottedNamesAndMissingNamesNeverMatch() throws Exception {
        // A name with an empty label, leading or trailing, never matches, not even itself.
        assertFalse(verifier.matchesHostname(".example.com", cert(2, ".example.com")));
        assertFalse(verifier.matchesHostname("example.com..", cert(2, "example.com..")));
        assertFalse(verifier.matchesHostname("", cert(2, "")));
        // A certificate without alternative names matches nothing.
        assertFalse(verifier.matchesHostname("example.com", cert()));
    }

    @Test
    public void unverifiedPeerIsRefused() throws Exception {
        SSLSession session = mock(SSLSession.class);
        when(session.getPeerCertificates()).thenThrow(new SSLPeerUnverifiedException("no certificate"));
        assertFalse(verifier.verify("example.com", session));
    }
}
