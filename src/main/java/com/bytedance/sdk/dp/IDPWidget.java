package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * A content widget the host puts on its screen.
 */
public interface IDPWidget {
    Fragment getFragment();
}
