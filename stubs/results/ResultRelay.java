// Stand-in for a plugin's MethodChannel.Result wrapper (a plugin internal), named under this alias: hands each answer to its delegate.
package results;

import io.flutter.plugin.common.MethodChannel;

public class ResultRelay implements MethodChannel.Result {
    public final Object delegate;

    public ResultRelay(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success(Object result) {
        ((MethodChannel.Result) delegate).success(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        ((MethodChannel.Result) delegate).error(code, message, details);
    }

    @Override
    public void notImplemented() {
        ((MethodChannel.Result) delegate).notImplemented();
    }
}
