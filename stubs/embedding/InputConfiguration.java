// Stand-in for the Flutter engine TextInputChannel.Configuration that the code names under this alias: inputType holds the initial editing value.
package embedding;

import values.ValueHolder;

public class InputConfiguration {
    public ValueHolder inputType;
}
