// Stand-in for the diagnostic half of ProfileInstaller.DiagnosticsCallback (renamed InstallDiagnostics).
package profile;

public interface InstallDiagnostics {
    /**
     * Takes no arguments, unlike ProfileInstaller's callback, which passes a diagnostic code and
     * data.
     */
    void onDiagnosticReceived();
}
