/*
 * Supplies Git credentials from JGit's NetRC, looked up by the URI's host. install makes a new
 * instance the default provider. fill copies the host entry's login and password into the
 * requested items, supports accepts only username and password items, and isInteractive reports
 * false.
 */
package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetrcCredentialsProvider extends CredentialProvider {
  public NetRC netRc;

  public NetrcCredentialsProvider() {
    // One NetRC per provider; lookups in fill go through this instance.
    this.netRc = new NetRC();
  }

  /**
   * Install this provider instance as default.
   */
  public static void install() {
    CredentialProvider.setDefault(new NetrcCredentialsProvider());
  }

  @Override
  public boolean fill(
      URIish uri, SecretValue... items)
      throws UnsupportedCredentialItem {
    NetRC.NetRCEntry t = netRc.getEntry(uri.getHost());
    // With no entry for the host, every item stays untouched and fill reports false.
    if (t == null) {
      return false;
    }
    // Found in netrc, provide credentials
    for (SecretValue item : items) {
      if (item instanceof SecretValue.Username) {
        ((SecretValue.Username) item).setValue(t.login);
      } else if (item instanceof SecretValue.Password) {
        ((SecretValue.Password) item).setValue(t.password);
      } else if (item instanceof SecretValue.Passphrase && item.getName().equals(StringDecoder.decode(""))) {
        ((SecretValue.Passphrase) item).setValue(new String(t.password));
      } else {
        // Items are filled in array order, so items before an unsupported one keep their new
        // values when this throws.
        throw new UnsupportedCredentialItem(uri, item.getClass().getName() + StringDecoder.decode("")
            + item.getName());
      }
    }
    // The result is the inverse of isAnyNull over the same items.
    return !isAnyNull(items);
  }

  @Override
  public boolean supports(SecretValue... items) {
    for (SecretValue item : items) {
      if (item instanceof SecretValue.Username) {
        continue;
      } else if (item instanceof SecretValue.Password) {
        continue;
      }
      return false;
    }
    // An empty items array returns true, since the loop never runs.
    return true;
  }

  @Override
  public boolean isInteractive() {
    return false;
  }
}
