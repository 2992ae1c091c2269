/*
 * Decides whether a server certificate matches the host that a connection was made to. verify
 * takes the first peer certificate from the session and passes it to matchesHostname.
 * matchesHostname uses getSubjectAltNamesByType to select either the IP-address or the DNS subject
 * alternative names, then compares the host with each one. DNS names are compared
 * case-insensitively in absolute form and may have at most one leading wildcard label, and the
 * subject common name is never consulted. getSubjectNames returns both kinds of name, with IP
 * entries first.
 */
package tls.hostname;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertHostnameVerifier implements HostnameVerifier {

  public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

  public boolean matchesHostname(String host, X509Certificate cert) {
    // Hosts that fit the platform IP-address pattern are compared as whole literals, ignoring
    // case, with no wildcard handling.
    if (android.util.Patterns.IP_ADDRESS.matcher(host).matches()) {
      // IP addresses are matched against the iPAddress (type 7) entries
      List<String> altNames = getSubjectAltNamesByType(cert, 7);
      for (String altName : altNames) {
        if (host.equalsIgnoreCase(altName)) {
          return true;
        }
      }
    } else {
      String lowerCaseHost = host.toLowerCase(Locale.US);
      // Host names are matched against the dNSName (type 2) entries
      List<String> altNames = getSubjectAltNamesByType(cert, 2);
      List<String> names = altNames;

      Iterator<String> iterator = names.iterator();

      while (iterator.hasNext()) {
        String name = iterator.next();
        // Malformed entries are skipped rather than failing the whole check. The host conditions
        // do not change between entries, so a malformed host makes every entry skip and the method
        // returns false.
        if (lowerCaseHost == null || lowerCaseHost.length() == 0 || lowerCaseHost.startsWith(".") || lowerCaseHost.endsWith("..")
            || name == null || name.length() == 0 || name.startsWith(".") || name.endsWith("..")) {
          continue;
        }

        // Both names are compared in absolute form, with a trailing dot
        String absoluteHost = !lowerCaseHost.endsWith(".") ? lowerCaseHost + "." : lowerCaseHost;
        if (!name.endsWith(".")) {
          name = name + ".";
        }
        name = name.toLowerCase(Locale.US);

        if (!name.contains("*")) {
          if (absoluteHost.equals(name)) {
            return true;
          }
          continue;
        }

        // Only a single leading "*." wildcard is accepted, and it covers exactly one label
        if (name.startsWith("*.") && name.indexOf(42, 1) == -1 && absoluteHost.length() >= name.length() && !"*.".equals(name)) {
          String suffix = name.substring(1);
          if (absoluteHost.endsWith(suffix)) {
            int prefixLength = absoluteHost.length() - suffix.length();
            // lastIndexOf(46, prefixLength - 1) searches the prefix backwards for a '.'; finding
            // one means the wildcard would span more than one label.
            if (prefixLength <= 0 || absoluteHost.lastIndexOf(46, prefixLength - 1) == -1) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  public static List<String> getSubjectNames(X509Certificate certificate) {
    List<String> subjectAltNames = getSubjectAltNamesByType(certificate, 7);
    List<String> dnsSubjectAltNames = getSubjectAltNamesByType(certificate, 2);
    List<String> names = new ArrayList(subjectAltNames.size() + dnsSubjectAltNames.size());
    names.addAll(subjectAltNames);
    names.addAll(dnsSubjectAltNames);
    return names;
  }

  public static List<String> getSubjectAltNamesByType(X509Certificate certificate, int type) {
    List<String> result = new ArrayList();

    try {
      // Each entry is a list holding an Integer type tag followed by its value. The nested loops
      // skip entries that are null, shorter than two, or have a null tag. Only entries whose tag
      // equals type contribute their non-null value, cast to String.
      Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        return Collections.emptyList();
      } else {
        Iterator iterator = subjectAltNames.iterator();

        while (true) {
          while (true) {
            List subjectAltName;
            Integer cur;
            do {
              do {
                do {
                  if (!iterator.hasNext()) {
                    return result;
                  }

                  subjectAltName = (List) iterator.next();
                } while (subjectAltName == null);
              } while (subjectAltName.size() < 2);

              cur = (Integer) subjectAltName.get(0);
            } while (cur == null);

            if (cur == type) {
              String altName = (String) subjectAltName.get(1);
              if (altName != null) {
                result.add(altName);
              }
            }
          }
        }
      }
    } catch (CertificateParsingException e) {
      // A parsing failure yields an empty list, so matchesHostname returns false instead of
      // throwing.
      return Collections.emptyList();
    }
  }

  @Override
  public boolean verify(String host, SSLSession session) {
    try {
      // Index 0 of the peer chain is the server's own certificate. An SSLException, such as an
      // unverified peer, makes verification return false.
      X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
      return this.matchesHostname(host, certificate);
    } catch (SSLException e) {
      return false;
    }
  }
}
