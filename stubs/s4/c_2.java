// Stand-in for a Glide model loader merged by the optimized build (cache, kind); it handles no model, so Glide
// passes over it (an optimized-build alias of a library internal).
package s4;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class c_2 implements ModelLoader<Object, Object> {
    public final A_2 cache;
    public final int kind;

    public c_2(A_2 cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
