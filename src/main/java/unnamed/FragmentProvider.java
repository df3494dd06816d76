/*
 * Supplies a Fragment on request through a single getter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment provider
 */
public interface FragmentProvider {
    Fragment getFragment();
}
