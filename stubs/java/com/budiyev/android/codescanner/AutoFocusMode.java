// Stand-in for Code Scanner (com.budiyev.android:code-scanner 2.1.0), which Maven Central does not serve.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE
}
