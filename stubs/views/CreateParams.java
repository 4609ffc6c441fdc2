// Stand-in for the Flutter engine PlatformViewsChannel2.PlatformViewCreationRequest that the code names under this alias.
package views;

import java.nio.ByteBuffer;

public class CreateParams {
    public final int kind;
    public int id;
    public String viewType;
    public int direction;
    public ByteBuffer data;

    public CreateParams(int kind) {
        this.kind = kind;
    }
}
