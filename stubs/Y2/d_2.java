// Stand-in for profileinstaller's empty diagnostics callback (kind 0; package-private there) that the code names under this alias.
package Y2;

import androidx.profileinstaller.ProfileInstaller;

public final class d_2 implements ProfileInstaller.DiagnosticsCallback {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /** Diagnostics are not reported. */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
    }

    /** Results are not reported. */
    @Override
    public void onResultReceived(int code, Object data) {
    }
}
