package app.settings;

import E7.A_2;
import E7.V_2;
import E7.y_2;

public final class OptionListBuilder extends y_2 implements V_2 {
    @Override
    public final A_2 a() {
        return a;
    }

    @Override
    public final Object clone() {
        return d_4();
    }

    public OptionListBuilder(A_2 defaultInstance) {
        super(defaultInstance);
    }
}
